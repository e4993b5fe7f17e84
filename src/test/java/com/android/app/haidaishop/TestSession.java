package com.android.app.haidaishop;

import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.base.StaffService;
import com.android.app.haidaishop.service.base.SysMarketService;
import com.android.app.haidaishop.service.data.CustomerDeptDetailDo;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerUserDo;
import com.android.app.haidaishop.service.data.SysMarketBean;
import com.android.app.haidaishop.service.req.CheckSendCodeReq;
import com.android.app.haidaishop.service.req.CustomerUserRegisterReq;
import com.android.app.haidaishop.service.req.DeptAndRelationReq;
import com.android.app.haidaishop.service.req.LoginByPasswordReq;
import com.android.app.haidaishop.service.req.SendCodeReq;
import com.android.app.haidaishop.service.req.SysMarketPageReq;
import com.android.app.haidaishop.service.req.UpdateCustomerDeptReq;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.experience.DueType;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import android.os.Looper;

import com.android.app.haidaishop.utils.oss.OssHelper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Flowable;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test fixture: a user registered in the stand-in server (SMS code read from the stand-in,
 * as no SMS is sent), logged in through the calls LoginRegistActivity makes, owning a store made
 * as EditStoreActivity makes one, and working in it as the store list (RvStoreStAdapter) enters
 * it. The session is kept where the app keeps it (UserUtils, PermissionHelper). Call from a
 * Robolectric test, after StubServer.startAndPointAppAtIt().
 */
public final class TestSession {

    private static final AtomicLong PHONES = new AtomicLong(13900000000L + System.nanoTime() % 9_000_000L);

    public final StubServer server;
    public final String phone;
    public final String password = "abc12345";
    public final String userName;
    public long userId;
    /** The company (UserUtils.getParentDeptId()), once the user has a store. */
    public long companyId;
    /** The store the session works in (UserUtils.getCurrStoreId()), or -1. */
    public long storeId = -1;

    private TestSession(StubServer server, String userName) {
        this.server = server;
        this.phone = String.valueOf(PHONES.incrementAndGet());
        this.userName = userName;
    }

    /** A new user, logged in, with a new store (named storeName) that he works in as its boss. */
    public static TestSession newUserWithStore(StubServer server, String storeName) {
        TestSession session = newUser(server);
        session.enterStore(session.createStore(storeName));
        return session;
    }

    public static TestSession newUserWithStore(StubServer server) {
        return newUserWithStore(server, "测试门店");
    }

    /** A new user registered through the app's registration calls and logged in; no store yet. */
    public static TestSession newUser(StubServer server) {
        enableClicks();
        startOss();
        TestSession session = new TestSession(server, "测试用户");
        LoginService login = RetrofitUtils.createService(LoginService.class);
        call(login.sendCode(new SendCodeReq(session.phone, "CUSTOMER_REGISTER")));
        String code = server.store().smsCode(session.phone, "CUSTOMER_REGISTER");
        if (!call(login.checkCodeByPhone(new CheckSendCodeReq(session.phone, code, "CUSTOMER_REGISTER")))) {
            throw new AssertionError("stand-in refused its own SMS code");
        }
        call(login.registerCustomer(new CustomerUserRegisterReq(session.userName, session.phone, session.password, code)));
        session.login();
        return session;
    }

    /** Logs in as LoginRegistActivity.pwLogin does: token, password and phone, then id and name. */
    public void login() {
        LoginService login = RetrofitUtils.createService(LoginService.class);
        UserUtils.putUserToken(call(login.loginByPwd(new LoginByPasswordReq(phone, password))));
        UserUtils.putUserPsw(password);
        UserUtils.putUserPhone(phone);
        UserUtils.putCustomerPrivacy(true);
        UserUtils.putFirstStartFlag(false);
        CustomerUserDo user = call(login.getUserInfo());
        UserUtils.putUserId(user.id);
        UserUtils.putUserName(user.name);
        userId = user.id;
    }

    /** Creates a store of this user as EditStoreActivity does (first reviewed market); returns its id. */
    public long createStore(String name) {
        List<SysMarketBean> markets = call(RetrofitUtils.createService(SysMarketService.class).selectByParam(new SysMarketPageReq()));
        CustomerDeptDetailDo detail = new CustomerDeptDetailDo();
        detail.address = "测试地址";
        detail.phone = phone;
        detail.marketId = markets.get(0).id;
        String id = call(RetrofitUtils.createService(CustomerUserService.class)
                .saveOrUpdate(new UpdateCustomerDeptReq("SHOP_AND_STOREHOUSE", "ENABLE", name, detail)));
        return Long.parseLong(id);
    }

    /**
     * Works in the store as a tap in the store list does: company and staff check, the trial check
     * (which stays in force: an AssertionError when the store's trial is due), the store's and the
     * company's permissions, then the current store in UserUtils.
     */
    public void enterStore(long deptId) {
        CustomerDeptDo store = null;
        for (CustomerDeptDo d : call(RetrofitUtils.createService(CustomerUserService.class)
                .selectByLoginCustomer(DeptAndRelationReq.createShop(true, null)))) {
            if (d.id == deptId) store = d;
        }
        if (store == null) throw new AssertionError("not a store of this user: " + deptId);
        CustomerDeptDo company = call(RetrofitUtils.createService(StaffService.class).selectCompanyByLoginCustomerUser());
        companyId = company.id;
        UserUtils.putParentDeptId(company.id);
        ExperienceHelper.saveCheckStaff(company.checkStaff());
        DueType due = ExperienceHelper.checkBaseExperience(store.customerDeptDetailDo);
        if (due != DueType.NONE) throw new AssertionError("store trial is due: " + due);
        CustomerUserService users = RetrofitUtils.createService(CustomerUserService.class);
        for (String tag : new String[]{"STORE_WORKBENCH", "WAREHOUSE_WORKBENCH"}) {
            PermissionHelper.getInstance().savePermissionByTag(tag, call(users.selectUserPermissionsByUserId(userId, deptId, tag)));
        }
        Set<String> management = call(users.selectUserPermissionsByUserId(userId, company.id, "MANAGEMENT_WORKBENCH"));
        PermissionHelper.getInstance().savePermissionByTag("MANAGEMENT_WORKBENCH", management);
        UserUtils.putCurrStoreId(store.id);
        UserUtils.putCurrStoreName(store.name);
        UserUtils.putCurrStoreLogo(store.customerDeptDetailDo.logo);
        UserUtils.putCurrStore(store.customerDeptDetailDo);
        UserUtils.putLastPageIsStoreList(false);
        storeId = store.id;
    }

    /**
     * ButterKnife's @OnClick listeners ignore clicks until a runnable they post to the main looper
     * has run; Robolectric drops that runnable when a test ends, so a new test turns clicks on again.
     * SystemUtility.isFastClick drops a tap within 500 ms of the last one, of any earlier test too:
     * a new test starts with no last tap.
     */
    public static void enableClicks() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastClick = SystemUtility.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The OSS settings the splash screen loads (OssHelper.initOss) before any screen shows an image. */
    public static void startOss() {
        boolean[] done = new boolean[1];
        OssHelper.initOss(() -> done[0] = true, e -> {
            throw new AssertionError(e);
        });
        for (int i = 0; i < 400 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done[0]) throw new AssertionError("OSS settings did not load");
    }

    /** The data of a call of the app's Retrofit services, or an AssertionError with the server's message. */
    public static <T> T call(Flowable<HttpResult<T>> request) {
        HttpResult<T> result = request.blockingFirst();
        if (!result.isSuccessful()) {
            throw new AssertionError("stand-in answered " + result.getErrorCode() + ": " + result.getErrorMsg());
        }
        return result.getData();
    }
}
