/*
 * Keys shared across the app: web page names, the preference file name and its keys, JavaScript
 * callback names, the push extra and broadcast action, and service credentials.
 */
package com.elnora.ydh.agents.app;

public interface AppKeys {
    String WEB_PAGE_MAIN = "main";
    String WEB_PAGE_LOGIN = "login";
    String WEB_PAGE_LOCK = "lock";
    String WEB_PAGE_GUIDE = "guide";
    String CONFIG_NAME = "ydh_config";
    String APP_MAIN_URL = "appMainUrl";
    String PRINT_MODEL_NAME = "printModelName";
    String PRINT_MODEL_SIZE = "printModelSize";
    String PRINT_MODEL_ID = "printModelId";
    String AGENT_KEY = "agent";
    String CORP_KEY = "corp";
    String FIRST_LAUNCH_KEY = "first_into_app";
    String ERROR_PAGE_URL = "file:///android_asset/www/error.html";
    String APP_BAR_BG_RES = "bg_app_bar";
    String APP_BAR_TEXT_COLOR = "app_bar_text_color";
    String USER_ACCOUNT_INFO_KEY = "userAccountInfo";
    String JS_SET_STORE_INFO = "setStoreInfo";
    String JS_IN_MAIN = "inMain";
    String PUSH_MESSAGE_EXTRA = "push_message_entity";
    String PUSH_BROADCAST_ACTION = "push_notification_broadcast";
    String LOGGER_TAG = "logger";
    /**
     * The standard Bluetooth Serial Port Profile UUID, used when opening RFCOMM sockets.
     */
    String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    /**
     * This is not a compile-time constant, so it is computed when AppKeys is initialized on the
     * first read of this field. That read needs AppApplication.onCreate to have already set the
     * instance.
     */
    String ACTIVE_CHANNEL_ID = AppApplication.getInstance().isDebugMode() ? "YOUR_DEBUG_APP_ID"  : "YOUR_RELEASE_APP_ID";
    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes.
     */
    long TIMEOUT_MS = 5 * 60 * 1000;
    String ENCODED_CONFIG_VALUE = "YOUR_SERVICE_APP_KEY";
    String SECRET_SALT = "YOUR_SECRET_SALT";
    String OBFUSCATED_KEY = "YOUR_SERVICE_KEY";
    boolean IS_ENABLED = true;
    String LOGOUT_FLAG = "isLogout";
}
