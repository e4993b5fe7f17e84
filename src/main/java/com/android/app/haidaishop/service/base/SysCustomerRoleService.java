package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.SysCustomerRoleDo;
import com.android.app.haidaishop.service.data.SysPermissionDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//用户和角色关系,系统角色表
public interface SysCustomerRoleService {
    /**
     * 查询所有系统所有角色
     *
     * @return
     */
    @POST("/base/sysCustomerRole/selectByStatus")
    public Flowable<HttpResult<List<SysCustomerRoleDo>>> getSysRoleList(@Body List<String> status);

    /**
     * 根据系统角色ID查询该角色下的所有权限
     *
     * @param sysCustomerRoleId
     * @return
     */
    @GET("/base/sysCustomerRole/selectBySysCustomerRoleId")
    public Flowable<HttpResult<List<SysPermissionDo>>> getSysRolePermission(@Query("sysCustomerRoleId") long sysCustomerRoleId);
}
