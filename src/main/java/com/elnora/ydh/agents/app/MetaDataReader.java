/*
 * Reads one string value from the app's manifest meta-data by key.
 */
package com.elnora.ydh.agents.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class MetaDataReader {
    /**
     * Returns null for a null context or key, a missing package, absent meta-data or an absent
     * key. Bundle.getString also returns null when the entry holds a non-string value, such as an
     * android:value that parses as an integer.
     */
    public static String readMetaData(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        try {
            String resultValue = null;
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = appInfo != null ? appInfo.metaData : null;
            if (metaData != null) {
                resultValue = metaData.getString(key);
            }
            return resultValue;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
