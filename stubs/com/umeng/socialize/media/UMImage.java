package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the Umeng share service's image: a picture by url or by drawable resource.
 */
public class UMImage {

    public final String url;
    public final int resourceId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resourceId = 0;
    }

    public UMImage(Context context, int resourceId) {
        this.url = null;
        this.resourceId = resourceId;
    }
}
