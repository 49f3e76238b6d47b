/*
 * Robolectric tests for the data-side helpers: the URL builders that embed the stored session
 * token, the push type checks and payload flag decoding, the channel lookup from manifest
 * meta-data, and LogHelper's gating. All tests share the Robolectric application, so the token
 * goes through SessionManager's real preferences. Logger's static enabled flag is reset by
 * reflection so that an earlier enable cannot leak into the checks.
 */
package com.elnora.ydh.agents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import com.elnora.ydh.agents.app.MetaDataReader;
import com.elnora.ydh.agents.data.bean.RegisterUrlVo;
import com.elnora.ydh.agents.data.bean.push.AccountType;
import com.elnora.ydh.agents.data.bean.push.MessageType;
import com.elnora.ydh.agents.data.bean.push.PushVo;
import com.elnora.ydh.agents.http.ApiUrls;
import com.elnora.ydh.agents.utils.session.SessionManager;
import com.elnora.ydh.agents.utils.simple.LogHelper;
import com.elnora.ydh.agents.utils.simple.ObjectUtils;
import com.elnora.ydh.hybrid.util.Logger;
import com.elnora.ydh.hybrid.util.UmengChannels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {

    @Test
    public void apiUrlsCarryTheSessionTokenAndFillPlaceholdersInOrder() {
        // The token must be stored before the builders run, because each expected URL carries it
        // as the first access_token parameter.
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("tok");

        // Arguments fill the query in the order given: category c, then client k.
        assertEquals("https://file.shopdemo.example/app/template/list?access_token=tok&category=c&client=k",
                ApiUrls.getTemplateListUrl("c", "k"));
        // The long templateId 7 and order number N1 fill their slots; category, client,
        // isPrintView, order and orderBy are the same in every print URL.
        assertEquals("https://file.shopdemo.example/app/corp/order/appPrint?access_token=tok&templateId=7&orderNum=N1"
                + "&category=1&client=1&isPrintView=true&order=asc&orderBy=1", ApiUrls.getPrintUrl(7L, "N1"));
        // The five arguments map one-to-one onto jwt, groupDbid, groupType, groupAccount and dbid,
        // with limitClient fixed at 1 between the last two.
        assertEquals("https://sso.shopdemo.example/app/accountList?jwt=jwt&groupDbid=corp&groupType=type"
                + "&groupAccount=login&limitClient=1&dbid=agent", ApiUrls.getAccountListUrl("jwt", "corp", "type", "login", "agent"));
        // The full form puts corp in both dbid and groupDbid, fixes groupType at 2, and places the
        // theme colour just before the fragment.
        assertEquals("https://corp.shopdemo.example/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39"
                + "&dbid=corp&groupDbid=corp&groupAccount=sub&subDbid=agent&groupType=2&themeColor=red#!p=registerForm",
                ApiUrls.getCorpRegisterUrl("corp", "sub", "agent", "red"));
        // The short form drops groupAccount, subDbid and groupType but keeps the same fixed
        // prefix, colour and fragment.
        assertEquals("https://corp.shopdemo.example/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39"
                + "&dbid=corp&groupDbid=corp&themeColor=red#!p=registerForm", ApiUrls.getCorpRegisterShortUrl("corp", "red"));
    }

    @Test
    public void pushTypesAndPayloadFlags() throws Exception {
        // Code 1 is corp and code 2 is agent. A null code matches neither and does not throw, so
        // these helpers take a reference type rather than int.
        assertTrue(AccountType.isCorp(1) && AccountType.isAgent(2));
        assertFalse(AccountType.isCorp(2) || AccountType.isAgent(1) || AccountType.isCorp(null));
        // Codes 1 through 7 each satisfy their own predicate.
        assertTrue(MessageType.isMessageOrderMessage(1) && MessageType.isMessageNotice(2) && MessageType.isMessageSystemNotice(3)
                && MessageType.isMessageFeedbackReply(4) && MessageType.isMessageCorpFeedbackReply(5)
                && MessageType.isMessageRetailerFeedback(6) && MessageType.isMessagePaymentMessage(7));
        assertFalse(MessageType.isMessageNotice(1) || MessageType.isMessageNotice(null));

        // These names double as JSON keys and as the source of the getter names below, so the
        // spelling of each must match PushVo exactly.
        List<String> flags = List.of("agent", "toOrderList", "toOrderDetail", "toBackOrderList", "toBackOrderDetail",
                "corpTofundsOk", "corpToFundsAccount", "agentToFundsDetail", "agentToFunds", "corpToFeedbackAnswer",
                "toFeedback", "systemToFeedback", "toNotice", "systemNotice");
        for (String flag : flags) {
            // The payload is JSON inside a JSON string: custom_content holds an escaped inner
            // object with the one flag set to true, which PushVo must decode into its flags.
            PushVo push = ObjectUtils.fromJson("{\"custom_content\":\"{\\\"" + flag + "\\\":true}\"}", PushVo.class);
            for (String other : flags) {
                // The getter name is derived from the flag, so toNotice becomes isToNotice; a
                // renamed getter fails here with NoSuchMethodException.
                String getter = "is" + Character.toUpperCase(other.charAt(0)) + other.substring(1);
                // Only the flag named in the payload may read true; every other getter must return
                // false, which catches a key wired to the wrong field.
                assertEquals(flag + " sets " + other, flag.equals(other), PushVo.class.getMethod(getter).invoke(push));
            }
        }
    }

    @Test
    public void channelComesFromTheManifest() {
        Context app = RuntimeEnvironment.getApplication();
        // The channel name comes from the UMENG_CHANNEL meta-data and then selects its values from
        // the channel map.
        String channel = MetaDataReader.readMetaData(app, "UMENG_CHANNEL");
        RegisterUrlVo values = UmengChannels.getChannels().get(channel);

        // The test manifest's channel maps to this dbid and to the DEVELOPMENT channel name.
        assertEquals("609100100010100001", values.getDbid());
        assertEquals("DEVELOPMENT", values.getChannel());
        // A missing key, a null context, a null key and an unknown channel all give null instead
        // of throwing.
        assertNull(MetaDataReader.readMetaData(app, "NO_SUCH_KEY"));
        assertNull(MetaDataReader.readMetaData(null, "UMENG_CHANNEL"));
        assertNull(MetaDataReader.readMetaData(app, null));
        assertNull(UmengChannels.getChannels().get("NO_SUCH_CHANNEL"));
    }

    @Test
    public void logHelperWritesThroughLoggerOnlyOnceEnabled() throws Exception {
        // Logger keeps its switch in a private static field, so reflection resets it; otherwise
        // logging could already be on and the silent-when-disabled check below would prove
        // nothing.
        Field enabled = Logger.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, false);
        // Clears the captured logs so that only this test's entries are counted.
        ShadowLog.clear();
        // setDebug(false) never enables Logger, so the following log must leave nothing under the
        // tag.
        LogHelper.setDebug(false);
        LogHelper.log("hidden");
        assertTrue(ShadowLog.getLogsForTag("YDHLog").isEmpty());

        LogHelper.setDebug(true);
        LogHelper.log("debug");
        LogHelper.logMessage("message");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("YDHLog");
        // After enabling, exactly two entries appear in call order: debug level for log and info
        // level for logMessage, each with Logger's prefix.
        assertEquals(2, logs.size());
        assertEquals("logger-->debug", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("logger-->message", logs.get(1).msg);
        assertEquals(Log.INFO, logs.get(1).type);
        // Off again, so that only each test's own app start turns it on.
        enabled.setBoolean(null, false);
    }
}
