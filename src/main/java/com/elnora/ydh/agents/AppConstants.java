/*
 * Compile-time build and service settings: server port, version name, debug and force-update
 * switches, package name, app identifiers for the share platforms, and payment endpoints.
 */
package com.elnora.ydh.agents;

public final class AppConstants {

    public static final int DEFAULT_MODE = 0;
    public static final int SERVER_PORT = 5528;
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String PAY_URL = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";
    public static final String PAY_SCHEME_URL = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
    public static final String PACKAGE_NAME = "com.elnora.ydh.agents.ydh0318689";
    /**
     * AppApplication.isDebugMode returns this value, so it sets the debug flag for xUtils,
     * SdkInitializer, push and the upgrade setup.
     */
    public static final boolean IS_DEBUG = false;
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    public static final boolean IS_FORCE_UPDATE = false;
    /**
     * Passed as the version argument when the upgrade client is built in
     * AppApplication.initUpgradeSdk.
     */
    public static final String VERSION_NAME = "5.5.28";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String BRAND_KEY = "brand";
    public static final String BUILD_TYPE = "release";
    public static final String CONFIG_ID = "YOUR_CONFIG_ID";

}
