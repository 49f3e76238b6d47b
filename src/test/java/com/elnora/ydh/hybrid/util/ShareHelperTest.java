/*
 * Tests ShareHelper's sharing paths on a Robolectric activity, with a fake app registered to
 * accept plain-text shares. They check the start, success and failure toasts, the SEND or chooser
 * intent built and its text, how a comma list of codes selects platforms, the installed-app checks
 * by package name, that no mini program is launched without WeChat, and that ShareUrlParams
 * subclasses carry their fields through a Bundle.
 */
package com.elnora.ydh.hybrid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.web.ShareUrlParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets its own activity and no
     * started intents carry over.
     */
    private final Activity activity = Robolectric.buildActivity(CordovaMainActivity.class).setup().get();

    /** Installs an app that takes shared text. */
    private void installSharer() throws Exception {
        // The filter matches ACTION_SEND with the default category and text/plain, which an
        // implicit share intent needs in order to resolve.
        ComponentName sharer = new ComponentName("com.example.sharer", "com.example.sharer.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        // The activity must be known to the package manager before a filter can be attached to it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(sharer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(sharer, filter);
    }

    @Test
    public void shareImageSharesTheLinkStraightToThePlatform() throws Exception {
        // With no app able to receive the share, the start toast is shown, then the failure toast,
        // and no activity starts.
        ShareHelper.shareImage(activity, true, "Title", "https://img.example/p.png", "https://link.example", SHARE_MEDIA.WEIXIN);
        assertTrue(ShadowToast.showedToast("分享开始"));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        installSharer();
        // With the sharer installed, the text is the title, a blank line and then the link; a null
        // image does not block the share.
        ShareHelper.shareImage(activity, false, "Title", null, "https://link.example", SHARE_MEDIA.WEIXIN);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("Title\n\nhttps://link.example", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareLinkOpensThePanelWithThePlatformsAsked() throws Exception {
        installSharer();
        // A null platform list opens the chooser with all four platforms, whose names are joined
        // into the chooser title.
        ShareHelper.shareLink(activity, "Title", "Detail", "//img.example/p.png", "https://target.example", null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("QQ, QZONE, WEIXIN, WEIXIN_CIRCLE", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The link share puts title, detail and target on separate lines.
        assertEquals("Title\nDetail\nhttps://target.example", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享开始", ShadowToast.getTextOfLatestToast());

        // Codes 4 and 5 narrow the panel to the two WeChat targets; an empty image string is
        // accepted.
        ShareHelper.shareLink(activity, "Title", "Detail", "", "https://target.example", "4,5");
        assertEquals("WEIXIN, WEIXIN_CIRCLE", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void installedChecksLookForEachPackage() {
        // Each check looks for its own package, so installing one app flips only its own check.
        assertFalse(ShareHelper.isWeixinInstalled(activity) || ShareHelper.isQQInstalled(activity) || ShareHelper.isWeiboInstalled(activity));
        install("com.tencent.mm");
        assertTrue(ShareHelper.isWeixinInstalled(activity));
        assertFalse(ShareHelper.isQQInstalled(activity) || ShareHelper.isWeiboInstalled(activity));
        install("com.tencent.mobileqq");
        install("com.sina.weibo");
        assertTrue(ShareHelper.isQQInstalled(activity) && ShareHelper.isWeiboInstalled(activity));
    }

    /**
     * Registers only a PackageInfo carrying the name, which is enough for a lookup of that package
     * to succeed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void launchMiniProgramIsDeclinedWithoutWeChat() {
        // With no WeChat package installed, nothing is started from either the application or the
        // activity.
        ShareHelper.launchMiniProgram(activity, "gh_mini", "pages/index", 0);

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareUrlParamsRoundTripThroughABundle() {
        // Local subclass adding one field, which is written and read through the Bundle hooks.
        class Params extends ShareUrlParams {
            String extra;

            Params() {
                super(activity);
            }

            @Override
            public void launch(Activity act, int resultcodeRequest) {
            }

            @Override
            protected void onReadBundle(Bundle bundle) {
                extra = bundle.getString("extra");
            }

            @Override
            protected void onWriteBundle(Bundle bundle) {
                bundle.putString("extra", extra);
            }
        }
        Params written = new Params();
        written.setUrl("https://link.example");
        // An empty title comes back as null after the round trip.
        written.setTitle("");
        written.extra = "own";

        Params read = new Params();
        read.fromBundle(written.toBundle());
        assertEquals("https://link.example", read.getUrl());
        assertNull(read.getTitle());
        // The subclass field survives because toBundle calls onWriteBundle and fromBundle calls
        // onReadBundle.
        assertEquals("own", read.extra);
    }
}
