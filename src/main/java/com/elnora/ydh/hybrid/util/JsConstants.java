/*
 * Shared string constants for the hybrid layer. They hold the event names that page-side
 * JavaScript sends to the native side, a few payment and mini-program event names, and storage
 * paths. The paths are computed once, when the class is first loaded. ImageSaver builds its
 * per-merchant save folder from CAMERA_PATH.
 */
package com.elnora.ydh.hybrid.util;

import android.os.Environment;

public class JsConstants {

    // HTML 端向 Java 端传递 JavaScript 事件类型
    public static final String OPEN_LOGIN_ACTIVITY = "openLoginActivity";
    /**
     * Some constant names differ in case from their values, for example GET_APP_MOLD holds
     * getAPPMold. A page has to send the value exactly, not the constant name.
     */
    public static final String OPEN_MAIN_ACTIVITY = "openMainActivity";
    public static final String OPEN_PAGE = "openPage";
    public static final String GET_ACCOUNT_DATA ="getAccountData";
    public static final String OPEN_SERVICE ="openService";
    public static final String SET_ACCOUNT_DATA ="setAccountData";
    public static final String PAY ="pay";
    public static final String GET_CHANNEL_VALUE ="getChannelValue";
    public static final String SHOW_TOAST ="showToast";
    public static final String GET_STORE_INFO ="getStoreInfo";
    public static final String SET_STORE_INFO ="setStoreInfo";
    public static final String CALL ="call";
    public static final String OPEN_BLUETOOTH_SETTING ="openBluetoothSetting";
    public static final String ORDER_BLUETOOTH_PRINT ="orderBluetoothPrint";
    public static final String CHECK_UPGRADE ="checkUpgrade";
    public static final String COPY_TEXT ="copyText";
    public static final String SHARE_CONTENT ="shareContent";
    public static final String UPDATE_TOKEN ="updateToken";
    public static final String EVOKE_KEYBOARD ="evokeKeyboard";
    public static final String GET_UUID ="getUuid";
    public static final String GET_NETWORK_TYPE ="getNetworkType";
    public static final String GET_APP_VERSION ="getAppVersion";
    public static final String FREE_LOGIN ="freeLogin";
    public static final String UPLOAD_FILE ="uploadFile";
    public static final String SAVE_IMAGE ="saveImage";
    public static final String OPEN_BROWSER ="openBrowser";
    public static final String SCAN_CODE ="scanCode";
    public static final String TO_DOWNLOAD_ATTACHMENT ="toDownloadAttachment";
    public static final String GET_LOGOUT_DATA ="getLogoutData";
    public static final String SEND_MESSAGE ="sendMessage";
    public static final String UPLOAD_TAKE_PICTURE ="uploadTakePicture";
    public static final String GET_APP_MOLD ="getAPPMold";
    public static final String SET_ATTRIBUTES ="setAttributes";
    public static final String OPEN_SET_GESTURES_PASSWORD ="openSetGesturesPassword";
    public static final String SET_GROWING_CS_DATA ="setGrowingCSData";
    public static final String GET_GESTURE_PASSWORD_STATUS ="getGesturePasswordStatus";
    public static final String FINISH_PAGE ="finishPage";
    public static final String ON_ATTACHMENT_LIST_STATUS ="onAttachmentListStatus";
    public static final String GET_BRAND_DBID ="getBrandDbid";
    public static final String UPLOAD_IMAGES ="uploadImages";
    // 支付宝支付
    public static final String CPCN_ALIPAY = "CPCNAlipay";
    /**
     * These payment names keep the mixed-case prefixes exactly as written, and the same goes for
     * CPCN_WEI_XIN_PAY below.
     */
    public static final String CMB_PAY = "CMBPay";
    public static final String ABC_PAY = "ABCPay";
    public static final String CPCN_WEI_XIN_PAY = "CPCNWeiXinPay";
     // 唤起小程序
    public static final String LAUNCH_MINI_PROGRAM = "launchMiniProgram";


    /**
     * Evaluated once at class initialization, so a storage state that changes later, such as a
     * card mounted afterwards, is not picked up. When storage is not mounted, the value is the
     * fixed /mnt/sdcard fallback.
     */
    public static final String STORAGE_ROOT =
            Environment.getExternalStorageState().equalsIgnoreCase
                    (Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory()
                    .getAbsolutePath() : "/mnt/sdcard";
    /**
     * Has no trailing separator. This matters to callers that append a name to it directly, as
     * saveBitmap does with merchantId.
     */
    public static final String CAMERA_PATH = STORAGE_ROOT + "/DCIM/Camera";
}
