package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.SysPermissionDetailDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

//系统权限
public interface SysPermissionService {
    /**
     * 查询用户的权限树(工作台)
     *
     * @param status
     * @return
     */
    @POST("/base/sysPermission/selectAllTreeByWorkBench")
    public Flowable<HttpResult<List<SysPermissionDetailDo>>> getPermissionTree(@Body List<String> status);
}
