package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.j;

/**
 * Stand-in for the Umeng share service's share action: it hands the link (title, description and
 * url as text) to the system's share, straight with share() and through the system chooser, titled
 * with the display list, with open(). The listener hears onStart, then onResult, or onError when
 * nothing can take the share.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private j media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction withMedia(j media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Umeng's share() sends straight to the set platform's app; this one ignores the platform and
     * always uses the system share.
     */
    public void share() {
        Intent send = sendIntent();
        start(send, send);
    }

    /**
     * Umeng's open() shows its own share board listing these platforms; here the list is only the
     * chooser's title.
     */
    public void open() {
        Intent send = sendIntent();
        start(send, Intent.createChooser(send, TextUtils.join(", ", displayList)));
    }

    private Intent sendIntent() {
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, media.title)
                .putExtra(Intent.EXTRA_TEXT, media.title + "\n" + media.description + "\n" + media.url);
    }

    private void start(Intent send, Intent shown) {
        listener.onStart(platform);
        if (send.resolveActivity(activity.getPackageManager()) == null) {
            listener.onError(platform, new ActivityNotFoundException("Nothing takes " + send));
            return;
        }
        activity.startActivity(shown);
        // onResult comes once the activity starts, not when the share ends, and onCancel is never
        // called.
        listener.onResult(platform);
    }
}
