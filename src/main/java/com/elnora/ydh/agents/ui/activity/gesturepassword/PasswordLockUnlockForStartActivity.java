/*
 * Activity with a static launcher. LockScreenChecker excludes this class, so resuming this screen
 * never triggers another lock.
 */
package com.elnora.ydh.agents.ui.activity.gesturepassword;

import android.app.Activity;
import android.content.Intent;

/**
 * The lock screen shown when the app returns from the background.
 */
public class PasswordLockUnlockForStartActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PasswordLockUnlockForStartActivity.class));
    }
}
