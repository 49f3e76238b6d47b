/*
 * Drives activities and the application through Robolectric. It checks AppApplication's activity
 * record, the background timeout that brings up the lock screen, and that upgrade setup happens
 * only after privacy consent. The record is inspected through its private static activityStack
 * field, and onCreate is called again by hand to re-run start-up with a changed preference.
 */
package com.elnora.ydh.agents.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ckr.upgrade.c;
import com.ckr.upgrade.e;
import com.elnora.ydh.agents.AppConstants;
import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.ui.activity.OpenMallActivity;
import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockUnlockForStartActivity;
import com.elnora.ydh.agents.ui.activity.login.LoginActivity;
import com.elnora.ydh.agents.utils.simple.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void finishAllActivitiesFinishesTheRecordedOnesAndEmptiesTheRecord() throws Exception {
        Activity kept = Robolectric.buildActivity(CordovaMainActivity.class).setup().get();
        // One activity stays alive and one is destroyed first, so the assertions show that finish
        // is called on the live activity but not on the destroyed one.
        Activity destroyed = Robolectric.buildActivity(LoginActivity.class).setup().destroy().get();

        AppApplication.finishAllActivities();

        assertTrue(kept.isFinishing());
        assertFalse(destroyed.isFinishing());
        Field stack = AppApplication.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        // The record itself must be empty afterwards, not merely its activities finished.
        assertTrue(((List<?>) stack.get(null)).isEmpty());
    }

    @Test
    public void returnAfterTheTimeoutStartsTheLockScreen() {
        ActivityController<CordovaMainActivity> controller = Robolectric.buildActivity(CordovaMainActivity.class).setup();
        // No lock screen is started on the first start.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        // Four minutes in the background is under the timeout, so resuming starts nothing.
        controller.restart().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        controller.pause().stop();
        // Advancing by exactly TIMEOUT_MS lands on the boundary; LockScreenChecker compares with
        // >=, so the lock screen is started.
        ShadowSystemClock.advanceBy(Duration.ofMillis(AppKeys.TIMEOUT_MS));
        controller.restart().resume();
        assertEquals(PasswordLockUnlockForStartActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upgradeServiceIsSetUpOnlyAfterPrivacyConsent() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // Clearing e.config first lets the next assertion show that onCreate without the privacy
        // preference leaves it unset.
        e.config = null;
        app.onCreate();
        assertNull(e.config);

        // Storing privacy as true and running onCreate again is what makes e.config appear.
        PreferenceHelper.getInstance(app).put("privacy", true);
        app.onCreate();

        // The configuration is expected to hold this app ID, the build's version name, no channel
        // and the launcher icon.
        assertEquals("YOUR_UPGRADE_APP_ID", e.config.appId);
        assertEquals(AppConstants.VERSION_NAME, e.config.versionName);
        assertNull(e.config.channel);
        assertEquals(R.mipmap.ic_launcher, e.config.icon);
        assertTrue(c.諿葅另袔簅祵奴賉锾顿鏺決魨埀 && c.葶垳捩弽嘩蒪攳雡崸嵙丑答挱働 && c.闃槯蹭鬑全刻邵馜);
        assertTrue(c.緧號财闊區促徕碵煙冑出姻.containsAll(List.of(CordovaMainActivity.class, LoginActivity.class, OpenMallActivity.class)));
    }
}
