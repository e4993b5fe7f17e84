package com.android.app.haidaishop.staff;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.android.app.haidaishop.base.JGService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The push SDK finds the app's push service by its action and can start it (the push host is a stand-in). */
@RunWith(AppTestRunner.class)
public class PushServiceTest {

    @Test
    public void pushSdkAction_resolvesToJGService() {
        Intent action = new Intent("cn.jiguang.user.service.action").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(action, 0);
        assertEquals(1, found.size());
        assertEquals(JGService.class.getName(), found.get(0).serviceInfo.name);
        Robolectric.buildService(JGService.class, action).create().destroy();
    }
}
