package com.elnora.ydh.agents.ui.activity.login;

import android.app.Activity;

/**
 * Plain Activity with no overrides; the tests use it as a second recorded activity.
 */
public class LoginActivity extends Activity {
}
