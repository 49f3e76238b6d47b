/*
 * Builds request URLs for the app's backend hosts by filling String.format templates with tokens,
 * ids and theme colors. The base hosts are private constants that are combined into templates;
 * some templates are public, and the private ones are reachable only through the getter methods.
 * getTemplateListUrl and getPrintUrl read the access token from the SessionManager of
 * AppApplication's instance, while the other builders take the token as an argument.
 */
package com.elnora.ydh.agents.http;

import com.elnora.ydh.agents.app.AppApplication;
import com.elnora.ydh.agents.utils.session.SessionManager;

import java.util.Date;

/**
 * 接口地址
 */
public class ApiUrls {

    private static final String API_BASE_URL = "https://api.shopdemo.example";
    private static final String FILE_BASE_URL = "https://file.shopdemo.example";
    private static final String CORP_BASE_URL = "https://corp.shopdemo.example";
    private static final String SSO_BASE_URL = "https://sso.shopdemo.example";
    private static final String AGENT_BASE_URL = "https://agent.shopdemo.example";
    private static final String TERM_OF_SERVICE_BASE_URL = "https://oss.shopdemo.example/termOfService/";

    public static final String AGENT_INDEX_URL = AGENT_BASE_URL + "/app/index.html";
    public static final String CORP_INDEX_URL = CORP_BASE_URL + "/app/index.html";
    /**
     * The placeholders take jtype first and then jid, and source is always fixed to pushMsg.
     */
    public static final String NOTICE_TRANSFER_FRAGMENT_FORMAT = "#/noticeTransfer?source=pushMsg&jtype=%s&jid=%s";
    // 跳转到首页
    public static final String HOME_PAGE_FRAGMENT_FORMAT = "#!page=Home&source=pushMsg&jtype=%s&jid=%s";
    public static final String TOKEN_URL = SSO_BASE_URL + "/v2/app/token";
    /**
     * This is not a format string: it has no %s slot and ends at themeColor=, so a color value
     * must be concatenated after it rather than formatted in.
     */
    public static final String FORGET_PASSWORD_URL = SSO_BASE_URL + "/forgetpwd/index?themeColor=";


    /**
     * The three slots take versionCode, applicationType and instanceId, in that order, while
     * platform is always Android.
     */
    public static final String UPGRADE_VERSION_URL_FORMAT = API_BASE_URL + "/public/upgrade-version?platform=Android&versionCode=%s&applicationType=%s&instanceId=%s";

    public static final String USER_URL_FORMAT = API_BASE_URL + "/jiaxin/user?access_token=%s";
    public static final String LOGOUT_URL_FORMAT = API_BASE_URL + "/user/user_logout.json?access_token=%s&identifyId=%s";
    /**
     * Has nine %s slots, which getCreateIdentifyUrl fills in the same order as its parameters.
     */
    private static final String CREATE_IDENTIFY_URL_FORMAT = API_BASE_URL + "/push/create_identify.json?access_token=%s&identifyId=%s&channelId=%s&createTime=%s&expiresIn=%s&isTest=%s&type=%s&deviceType=%s&appType=%s";
    public static final String TEMPLATE_LIST_URL_FORMAT = FILE_BASE_URL + "/app/template/list?access_token=%s&category=%s&client=%s";
    /**
     * Category, client, print view and sort order are fixed, so only the token, template id and
     * order number vary.
     */
    public static final String PRINT_URL_FORMAT = FILE_BASE_URL + "/app/corp/order/appPrint?access_token=%s&templateId=%s&orderNum=%s&category=1&client=1&isPrintView=true&order=asc&orderBy=1";
    public static final String REGISTER_PRIVACY_PROTOCOL_URL_FORMAT = API_BASE_URL + "/public/customer/getRegisterPrivacyProtocol?dbid=%s";

    private static final String CORP_REGISTER_URL_FORMAT = CORP_BASE_URL + "/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&groupAccount=%s&subDbid=%s&groupType=%s&themeColor=%s#!p=registerForm";
    private static final String CORP_REGISTER_SHORT_URL_FORMAT = CORP_BASE_URL + "/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&themeColor=%s#!p=registerForm";
    /**
     * Ends in a bare t parameter, and getVerifyCodeUrl appends the millisecond timestamp right
     * after it, so 12345 gives t12345; each call therefore yields a different URL.
     */
    private static final String VERIFY_CODE_URL_PREFIX = SSO_BASE_URL + "/verifyCode?t";
    private static final String LOGIN_PAGE_SETTING_URL_FORMAT = CORP_BASE_URL + "/public/queryAppLoginPageSetting?dbid=%s";
    private static final String ACCOUNT_LIST_URL_FORMAT = SSO_BASE_URL + "/app/accountList?jwt=%s&groupDbid=%s&groupType=%s&groupAccount=%s&limitClient=1&dbid=%s";
    public static final String APP_ID = "YOUR_APP_ID";


    /**
     * String forms of group type codes; getCorpRegisterUrl passes CODE_2 as groupType.
     */
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";


    public static String getUserUrl(String accessToken) {
        return String.format(USER_URL_FORMAT, accessToken);
    }

    public static String getLogoutUrl(String accessToken, String deviceId) {
        return String.format(LOGOUT_URL_FORMAT, accessToken, deviceId);
    }


    public static String getCreateIdentifyUrl(String accessToken, String identifyId, String channelId, String createTime, String expiresIn, String isTest, String type, String deviceType, String appType) {

        return String.format(CREATE_IDENTIFY_URL_FORMAT, accessToken, identifyId, channelId, createTime, expiresIn, isTest, type, deviceType, appType);
    }

    public static String getTemplateListUrl(String category, String client) {
        return String.format(TEMPLATE_LIST_URL_FORMAT, getAccessToken(), category, client);
    }

    /**
     * templateId is a Long that %s prints through its string form, so a null id becomes the
     * literal text null in the URL.
     */
    public static String getPrintUrl(Long templateId, String orderNum) {
        return String.format(PRINT_URL_FORMAT, getAccessToken(), templateId, orderNum);
    }

    /**
     * Fetches the token from the session singleton on every call instead of caching it, so the two
     * builders above always use the current value.
     */
    public static String getAccessToken() {
        return SessionManager.getInstance(AppApplication.getInstance()).getAccessToken();
    }

    public static String getRegisterPrivacyProtocolUrl(String corporationId) {
        return String.format(REGISTER_PRIVACY_PROTOCOL_URL_FORMAT, corporationId);
    }

    /**
     * Plain concatenation with no encoding: the argument is appended right after the trailing
     * slash of TERM_OF_SERVICE_BASE_URL.
     */
    public static String getTermOfServiceUrl(String url) {
        return TERM_OF_SERVICE_BASE_URL + url;
    }

    /**
     * corpNo fills both dbid and groupDbid, and this short form leaves out groupAccount, subDbid
     * and groupType.
     */
    public static String getCorpRegisterShortUrl(String corpNo, String themeColor) {
        return String.format(CORP_REGISTER_SHORT_URL_FORMAT, corpNo, corpNo, themeColor);
    }

    public static String getCorpRegisterUrl(String corpNo, String subNo, String agentDbid, String themeColor) {
        // corpNo fills dbid and groupDbid, subNo goes to groupAccount, and agentDbid goes to
        // subDbid. groupType is always CODE_2 ("2").
        return String.format(CORP_REGISTER_URL_FORMAT, corpNo, corpNo, subNo, agentDbid, CODE_2, themeColor);
    }

    public static String getVerifyCodeUrl() {
        return VERIFY_CODE_URL_PREFIX + new Date().getTime();
    }

    public static String getLoginPageSettingUrl(String corpNo) {
        return String.format(LOGIN_PAGE_SETTING_URL_FORMAT, corpNo);
    }

    /**
     * The arguments map in order to jwt, groupDbid, groupType, groupAccount and dbid, so loginName
     * lands in groupAccount and agentNo lands in dbid.
     */
    public static String getAccountListUrl(String accessToken, String corpNo, String agentType, String loginName, String agentNo) {
        return String.format(ACCOUNT_LIST_URL_FORMAT, accessToken, corpNo, agentType, loginName, agentNo);
    }
}
