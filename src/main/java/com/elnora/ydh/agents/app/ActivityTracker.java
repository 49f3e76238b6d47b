/*
 * Counts started activities to tell when the whole app goes to the background, then checks on the
 * next resume whether the gesture-password unlock screen should open. onActivityStopped records
 * the time when the count reaches zero. onActivityResumed passes that time to
 * LockScreenChecker.shouldLock and then clears it.
 */
package com.elnora.ydh.agents.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockUnlockForStartActivity;
import com.elnora.ydh.agents.utils.simple.LockScreenChecker;

import java.util.ArrayList;
import java.util.List;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Zero means the app has not been in the background since the last resume. It is set only when
     * the started count drops to zero.
     */
    public long backgroundTimeMillis = 0L;
    public int activeActivityCount = 0;
    public boolean inBackground = false;

    /**
     * Activities are added on create and removed on destroy.
     */
    private List<Activity> createdActivities = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (LockScreenChecker.shouldLock(backgroundTimeMillis, activity)) {
            PasswordLockUnlockForStartActivity.start(activity);
        }
        // Cleared only after the check, because the check needs the stored background time.
        inBackground = false;
        backgroundTimeMillis = 0L;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeActivityCount--;
        // Moving between screens starts the next activity before the old one stops, so the count
        // goes 1, 2, 1 and does not reach zero. Only leaving the app brings it to zero.
        if (activeActivityCount == 0) {
            inBackground = true;
            backgroundTimeMillis = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdActivities.remove(activity);
    }
}
