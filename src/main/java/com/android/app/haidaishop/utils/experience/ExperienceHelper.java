/*
 * Decides whether a store's trial or paid period for a feature has run out and, if it has, shows
 * ExperienceDueDialog. The networked checkExperience fetches the store detail, caches it per
 * deptId, chooses the base check or the per-module check, and reports the DueType through
 * LiveData. On a network failure it reuses the cached detail instead. Both checks fall back to the
 * store's creation date when no expiry date is set, and all date arithmetic goes through
 * getDateSpace, which counts the days remaining.
 */
package com.android.app.haidaishop.utils.experience;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.bus.login.dialog.ExperienceDueDialog;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.data.CustomerDeptDetailDo;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpException;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.NetWorkException;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ExperienceHelper {

    /**
     * Holds the last fetched detail for each store id. It is filled on every successful request,
     * read only on network errors, and never cleared within this class.
     */
    private static final Map<Long, CustomerDeptDetailDo> deptDetailMap = new HashMap<>();

    /**
     * Returns at once; the LiveData receives a value later, and only when no dialog is shown. With
     * a FragmentManager and a result other than NONE, the dialog appears and observers receive
     * nothing. Errors other than network failures also leave the LiveData without a value. Passing
     * null as the FragmentManager means every handled result is delivered.
     */
    public static LiveData<DueType> checkExperience(ExperienceType experienceType, long deptId, FragmentManager fragmentManager) {
        MutableLiveData<DueType> result = new MutableLiveData<>();
        RetrofitUtils.createService(CustomerUserService.class)
                .selectStallDetail(deptId)
                .compose(HttpTransformer.with(false))
                .map(data -> {
                    // The detail is cached before the check runs, so a later offline call for this
                    // store can reuse it.
                    deptDetailMap.put(deptId, data.customerDeptDetailDo);
                    // BASE uses the base-version check, the five module types share the per-module
                    // check, and any other type returns NONE.
                    switch (experienceType) {
                        case BASE:
                            return checkBaseExperience(data.customerDeptDetailDo);
                        case APP_BI:
                        case OFFLINE:
                        case QUOTATION:
                        case SUBSTANDARD_STOCK:
                        case TRANSFER:
                            return checkExperience(data.customerDeptDetailDo, experienceType);
                        default:
                            return DueType.NONE;
                    }
                })
                .subscribe(new HttpSubscriber<DueType>(null) {
                    @Override
                    public void onNext(DueType dueType) {
                        if(null != fragmentManager && dueType != DueType.NONE){
                            ExperienceDueDialog.newInstance(dueType.getType()).show(fragmentManager);
                        }else {
                            result.setValue(dueType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HttpException httpException = new HttpException(e);
                        // Only network failures are handled. The detail cached for deptId by an
                        // earlier successful call is then checked exactly as in map.
                        if (httpException.getThrowable() instanceof NetWorkException) {
                            // 网络异常时使用上次缓存的档口信息
                            DueType dueType = null;
                            switch (experienceType) {
                                case BASE:
                                    dueType = checkBaseExperience(deptDetailMap.get(deptId));
                                    break;
                                case APP_BI:
                                case OFFLINE:
                                case QUOTATION:
                                case SUBSTANDARD_STOCK:
                                case TRANSFER:
                                    dueType = checkExperience(deptDetailMap.get(deptId), experienceType);
                                    break;
                            }
                            if(null != fragmentManager && dueType != DueType.NONE){
                                ExperienceDueDialog.newInstance(dueType.getType()).show(fragmentManager);
                            }else {
                                result.setValue(dueType);
                            }
                        }
                    }
                });
        return result;
    }

    /**
     * 模块到期日期或创建档口的日期和设备的时间比较
     */
    public static DueType checkExperience(CustomerDeptDetailDo deptDo, ExperienceType experienceType) {
        // Takes the chosen module's expiry date. If that date is null, the store counts as on
        // trial from its creation date, and DEPT is returned once the trial is over. Otherwise
        // MODULE is returned once the expiry date has passed. Example: an expiry date of yesterday
        // gives getDateSpace 0, so MODULE; today gives 1, so NONE.
        String experienceDate = null;
        switch (experienceType) {
            case APP_BI:
                experienceDate = deptDo.appBiExpiryDate;
                break;
            case OFFLINE:
                experienceDate = deptDo.offlineExpiryDate;
                break;
            case QUOTATION:
                experienceDate = deptDo.customerQuotationExpiryDate;
                break;
            case SUBSTANDARD_STOCK:
                experienceDate = deptDo.substandardStockExpiryDate;
                break;
            case TRANSFER:
                experienceDate = deptDo.transferExpiryDate;
                break;
        }
        if (null == experienceDate) {
            if (checkCreateDateDue(deptDo)) {
                return DueType.DEPT;
            }
        } else {
            if (getDateSpace(experienceDate, 0) <= 0) {
                return DueType.MODULE;
            }
        }
        return DueType.NONE;
    }


    /**
     * 基础版到期日期或创建档口的日期和设备的时间比较
     */
    public static DueType checkBaseExperience(CustomerDeptDetailDo deptDo) {
        // The staff flag is checked before the expiry date, so an unset flag returns STAFF even if
        // the base period has already ended. A null base date skips both steps and uses the
        // creation-date trial instead.
        if (null == deptDo.baseExpiryDate) {
            if (checkCreateDateDue(deptDo)) {
                return DueType.DEPT;
            }
        } else {
            boolean selStaff = UserUtils.getCheckStaff();
            if (!selStaff) {
                return DueType.STAFF;
            } else {
                if (getDateSpace(deptDo.baseExpiryDate, 0) <= 0) {
                    return DueType.MODULE;
                }
            }
        }
        return DueType.NONE;
    }

    /**
     * Days left in the base period. With no base expiry date, the extra 9 days make the trial end
     * 10 days after creation; for example, a store created 4 days ago gives -4 + 1 + 9 = 6.
     */
    public static long getBaseDate(CustomerDeptDetailDo deptDo) {
        if (null == deptDo.baseExpiryDate) {
            return getDateSpace(deptDo.createdTime, 9);
        } else {
            return getDateSpace(deptDo.baseExpiryDate, 0);
        }
    }

    /**
     * Stores the flag that checkBaseExperience reads before it checks the date.
     */
    public static void saveCheckStaff(boolean isCheck) {
        UserUtils.putCheckStaff(isCheck);
    }

    private static boolean checkCreateDateDue(CustomerDeptDetailDo deptDo) {
        // The trial is due once the store is 10 or more days old: created N days ago gives 10 - N,
        // which is at most 0 from N = 10 on.
        return getDateSpace(deptDo.createdTime, 9) <= 0;
    }

    /**
     * 距离给定日期(yyyy-MM-dd开头)还剩的天数，再加上体验天数
     */
    public static long getDateSpace(String beforeDate, int createType) {
        // Only the text before the first space is used, and it must be year, month and day
        // separated by "-". Any other shape makes parseInt or the array index throw.
        String time = beforeDate.split(" ")[0];
        String[] split = time.split("-");
        int yearBf = Integer.parseInt(split[0]);
        int monthBf = Integer.parseInt(split[1]);
        int dayBf = Integer.parseInt(split[2]);

        Calendar instance = Calendar.getInstance();
        long timeInMillis = instance.getTimeInMillis();
        // set changes only the date fields and keeps the current time of day, so the two instants
        // differ only by their date.
        instance.set(yearBf, monthBf - 1, dayBf);
        long timeInMillis1 = instance.getTimeInMillis();
        // Division truncates toward zero, and 1 is added so the given date itself still counts:
        // before createType is added, today gives 1, yesterday 0, and three days ahead 4.
        return (timeInMillis1 - timeInMillis) / (1000 * 60 * 60 * 24) + 1 + createType;
    }

}
