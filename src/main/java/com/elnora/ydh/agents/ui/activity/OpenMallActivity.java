package com.elnora.ydh.agents.ui.activity;

import android.app.Activity;

/**
 * Plain Activity subclass declaring nothing beyond what Activity provides.
 */
public class OpenMallActivity extends Activity {
}
