/*
 * Wraps the Umeng share library and the WeChat open SDK for the hybrid pages. shareImage and
 * shareLink each wrap a link, a title and a thumbnail in a j object and hand it to a ShareAction.
 * shareImage shares straight to one given platform; shareLink opens a platform picker limited by
 * plat_value. The install checks each scan the installed package list for one fixed package name,
 * and launchMiniProgram sends a launch request through a newly created IWXAPI. Every method is
 * static and keeps no state between calls.
 */
package com.elnora.ydh.hybrid.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.utils.simple.LogHelper;
import com.elnora.ydh.agents.utils.simple.StringUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.j;

import java.util.List;
import java.util.Locale;

/**
 * 链接分享，只需调用shareLink()
 */

public class ShareHelper {

    /**
     * 分享图片
     *
     * @param activity   activity
     * @param hasUrl     是否带图片
     * @param title      分享标题
     * @param shareUrl   分享图片地址
     * @param named      分享链接
     * @param plat_value 分享平台
     */
    public static void shareImage(final Activity activity, boolean hasUrl, final String title, String shareUrl, final String named, final SHARE_MEDIA plat_value) {
        // The bundled drawable is used whenever shareUrl is null or hasUrl is false, so a URL
        // alone is not enough to get a remote thumbnail.
        UMImage shareImage;
        if (shareUrl != null && hasUrl) {
            shareImage = new UMImage(activity, shareUrl);
        } else {
            shareImage = new UMImage(activity, R.drawable.the_picture);
        }
        // named, not shareUrl, is passed to j; shareUrl only feeds the thumbnail.
        final j web = new j(named);
        web.茵靌怦幠棰梗岲嵮辧帮俇熁蔽凨(title);
        web.蝾蒀宙餖罐硊牕佂柇蛦("");
        web.蝾蒀宙餖罐硊牕佂柇蛦(shareImage);


        // setPlatform with share() sends directly to plat_value without a picker. Every outcome,
        // including cancel, is shown as a short toast.
        new ShareAction(activity).setPlatform(plat_value).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Toast.makeText(activity, "分享开始", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
            }
        }).share();
    }

    /**
     * 分享网页
     *
     * @param activity
     * @param title
     * @param target_url
     */
    public static void shareLink(final Activity activity, final String title, final String detail, final String images_url, final String target_url, final String plat_value) {
        UMImage shareImage;
        String url;
        // An empty images_url falls back to the bundled drawable, as in shareImage.
        if (StringUtils.isEmpty(images_url)) {
            shareImage = new UMImage(activity, R.drawable.the_picture);
        } else {
            if (!images_url.startsWith("http://") && !images_url.startsWith("https://")) {
                url = "https:" + images_url;
            } else {
                url = images_url;
            }

            shareImage = new UMImage(activity, url);
        }
        final j web = new j(target_url);
        web.茵靌怦幠棰梗岲嵮辧帮俇熁蔽凨(title);
        web.蝾蒀宙餖罐硊牕佂柇蛦(detail);
        web.蝾蒀宙餖罐硊牕佂柇蛦(shareImage);

        ShareAction shareAction = new ShareAction(activity);
        // plat_value 为 "4,5" 时只显示微信和朋友圈
        if (!StringUtils.isEmpty(plat_value) && plat_value.equals("4,5")) {
            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            shareAction.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        // open() shows the picker built from the display list. Unlike shareImage, success is only
        // logged and a cancel is silent.
        shareAction.withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Toast.makeText(activity, "分享开始", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                LogHelper.logMessage("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        }).open();


    }

    //检测手机是否安装微信
    public static boolean isWeixinInstalled(Context context) {
        boolean result = false;
        PackageManager pack_manager = context.getPackageManager();
        // Flag 0 asks for basic package info, which is enough to read packageName. A null list
        // gives false. On Android 11 and later the list holds only packages visible to this app,
        // so the result also depends on its package visibility declarations.
        List<PackageInfo> packages = pack_manager.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.tencent.mm")) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    //检测手机是否安装QQ
    public static boolean isQQInstalled(Context context) {
        // Same linear scan as isWeixinInstalled with a different exact package name; the loop
        // stops at the first match.
        boolean result = false;
        PackageManager pack_manager = context.getPackageManager();
        List<PackageInfo> packages = pack_manager.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.tencent.mobileqq")) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 判断当前设备是否安装微博，根据客户端的包名判断
     *
     * @param context 上下文
     * @return true 表示已安装，false 表示未安装
     */
    public static boolean isWeiboInstalled(@NonNull Context context) {
        // Uses the application context's PackageManager; a null manager gives false.
        PackageManager pkgManager = context.getApplicationContext().getPackageManager();
        if (pkgManager != null) {
            List<PackageInfo> pkgList = pkgManager.getInstalledPackages(0);
            for (PackageInfo pkg : pkgList) {
                // Each package name is lower-cased with Locale.ENGLISH before comparing, so this
                // match ignores case, unlike the two checks above.
                if ("com.sina.weibo".equals(pkg.packageName.toLowerCase(Locale.ENGLISH))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 唤起小程序
     *
     * @param context
     * @param userName      小程序原始id
     * @param path          小程序开启的页面
     * @param miniProgType: 小程序版本 0-正式版 1-测试版 2-体验版
     */
    public static void launchMiniProgram(@NonNull final Context context, final String userName, final String path, final int miniProgType) {
        // A new IWXAPI is created on every call, and the boolean returned by sendReq is discarded,
        // so a failed launch is not reported to the caller.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;  // 填小程序原始id
        // TextUtils.isEmpty treats null and empty alike, so either one leaves req.path unset.
        if (!TextUtils.isEmpty(path)) {
            req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        // miniProgType is passed through without any range check.
        req.miniprogramType = miniProgType;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
