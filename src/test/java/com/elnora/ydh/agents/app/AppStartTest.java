/*
 * Boots the app the way Robolectric does from the manifest, resolves the launcher intent and
 * builds that activity through create, start and resume. It then checks what AppApplication set up
 * along the way: its static instance, the isBrand preference, the tracked count of active
 * activities, and Logger being enabled.
 */
package com.elnora.ydh.agents.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.utils.simple.LogHelper;
import com.elnora.ydh.agents.utils.simple.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: the host creates AppApplication from the manifest, then the
 * launcher activity is launched.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsTheAppAndItsLauncherActivity() throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // The launcher class is read from the package manager instead of being named, so the test
        // follows whatever the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + app.getClass().getName() + ", launched " + activity.getClass().getName());

        assertEquals(CordovaMainActivity.class, activity.getClass());
        assertEquals(app, AppApplication.getInstance());
        // The default of true makes this check meaningful: false can only come from a stored
        // value.
        assertFalse(PreferenceHelper.getInstance(app).getBoolean("isBrand", true));
        // setup() runs create, start and resume, so exactly one activity counts as active.
        assertEquals(1, app.activityTracker.activeActivityCount);
        LogHelper.log("started");
        // This passes only if start-up enabled Logger, since LogHelper writes nothing before that.
        assertTrue(ShadowLog.getLogsForTag("YDHLog").stream().anyMatch(log -> log.msg.equals("logger-->started")));
    }
}
