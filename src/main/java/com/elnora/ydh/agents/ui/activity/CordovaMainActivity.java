/*
 * Plain Activity with no overrides; the tests start it as the launcher.
 */
package com.elnora.ydh.agents.ui.activity;

import android.app.Activity;

public class CordovaMainActivity extends Activity {
}
