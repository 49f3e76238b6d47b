/*
 * Application entry point. It runs MultiDex and Helper.install in attachBaseContext, and registers
 * QQ and WeChat keys with Umeng in an instance initializer. onCreate then starts xUtils,
 * SdkInitializer and push, and starts the upgrade client only after privacy consent. A
 * synchronized list tracks live activities, adding each on create and removing it on destroy, and
 * finishAllActivities closes them newest first. ActivityTracker is registered as a second
 * lifecycle callback for background timing and the lock screen. getInstance returns null until
 * onCreate has run.
 */
package com.elnora.ydh.agents.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.elnora.ydh.agents.AppConstants;
import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.ui.activity.OpenMallActivity;
import com.elnora.ydh.agents.ui.activity.login.LoginActivity;
import com.elnora.ydh.agents.utils.simple.PushManagerHelper;
import com.elnora.ydh.agents.utils.simple.PreferenceHelper;
import com.elnora.ydh.agents.utils.simple.LogHelper;
import com.elnora.ydh.agents.utils.simple.SdkInitializer;
import com.secneo.abc.Helper;
import com.umeng.socialize.PlatformConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.xutils.x;

public class AppApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppApplication";
    private static AppApplication instance;
    private static List<Activity> activityStack = Collections.synchronizedList(new LinkedList<Activity>());

    public ActivityTracker activityTracker;

    {
        // Instance initializers run during construction, so these keys are set before
        // attachBaseContext and onCreate.
        PlatformConfig.setQQZone(AppConstants.QQ_APP_ID, AppConstants.QQ_APP_KEY);
        PlatformConfig.setWeixin(AppConstants.WX_APP_ID, AppConstants.WX_APP_SECRET);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These callbacks keep activityStack in step with created and destroyed activities.
        registerActivityLifecycleCallbacks(this);

        boolean isBrand = getResources().getBoolean(R.bool.is_brand);
        PreferenceHelper.getInstance(this).put("isBrand", isBrand);
        // AppKeys.ACTIVE_CHANNEL_ID calls getInstance when AppKeys is initialized, so reading that
        // field before this assignment throws a NullPointerException.
        instance = this;
        x.Ext.init(this);
        x.Ext.setDebug(isDebugMode());
        SdkInitializer.init(this, isDebugMode());
        PushManagerHelper.init(isDebugMode());
        // Logging is turned on in every build here, while the calls above follow isDebugMode.
        LogHelper.setDebug(true);
        activityTracker = new ActivityTracker();
        registerActivityLifecycleCallbacks(activityTracker);

        initUpgradeSdk();

        // 绕过隐藏API启动警告弹窗
        disableHiddenApiWarning();
    }

    private void initUpgradeSdk() {
        // The privacy flag defaults to false. Until it is stored as true, nothing in this method
        // runs, and onCreate does not call it again.
        boolean agreedPrivacy = PreferenceHelper.getInstance(this).getBoolean("privacy", false);
        if (agreedPrivacy) {
            boolean isDebug = isDebugMode();
            com.ckr.upgrade.util.f.蝾蒀宙餖罐硊牕佂柇蛦(isDebug);
            // The static fields of c are set before e's method runs below. The three activity
            // classes are added to a collection held on c.
            com.ckr.upgrade.c.茵靌怦幠棰梗岲嵮辧帮俇熁蔽凨 = isDebug;
            com.ckr.upgrade.c.諿葅另袔簅祵奴賉锾顿鏺決魨埀 = true;
            com.ckr.upgrade.c.葶垳捩弽嘩蒪攳雡崸嵙丑答挱働 = true;
            com.ckr.upgrade.c.碳霸卬苯偾萲求猙隙瘧圖訽观 = false;
            com.ckr.upgrade.c.闃槯蹭鬑全刻邵馜 = true;
            com.ckr.upgrade.c.緧號财闊區促徕碵煙冑出姻.add(CordovaMainActivity.class);
            com.ckr.upgrade.c.緧號财闊區促徕碵煙冑出姻.add(LoginActivity.class);
            com.ckr.upgrade.c.緧號财闊區促徕碵煙冑出姻.add(OpenMallActivity.class);

            // The c is built from the upgrade app id, VERSION_NAME, the value a's method reads
            // from the application context, and the launcher icon. It is then passed to e together
            // with this application.
            com.ckr.upgrade.e.蝾蒀宙餖罐硊牕佂柇蛦(this, new com.ckr.upgrade.c("YOUR_UPGRADE_APP_ID", AppConstants.VERSION_NAME,
                    com.ckr.walle.a.蝾蒀宙餖罐硊牕佂柇蛦(getApplicationContext()), R.mipmap.ic_launcher), false);
        }
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public boolean isDebugMode() {
        return AppConstants.IS_DEBUG;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, so pid 1234 opens /proc/1234/cmdline. Any
     * failure returns null. A non-empty result is trimmed, and String.trim also strips trailing
     * NUL separators because it removes every character up to U+0020.
     */
    private static String readProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so that classes in secondary dex files can load on platforms
        // without native multidex.
        MultiDex.install(base);
        Helper.install(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroy callbacks for activities that are not tracked, or that were already cleared by
        // finishAllActivities, do nothing.
        if (activity == null || activityStack == null
                || activityStack.isEmpty() || !activityStack.contains(activity)) {
            return;
        }
        activityStack.remove(activity);
    }

    public static void finishAllActivities() {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }
        // Walks backwards by index, finishing the newest activity first and skipping any that are
        // already finishing. The clear then empties the list, so the later destroy callbacks find
        // nothing to remove.
        for (int index = activityStack.size() - 1; index >= 0; index--) {
            Activity activity = activityStack.get(index);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    private void disableHiddenApiWarning() {
        try {
            // Looks up the one-argument String constructor of PackageParser$Package and makes it
            // accessible. The result is not kept.
            Class<?> pkgClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> ctor = pkgClass.getDeclaredConstructor(String.class);
            ctor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each try block catches and prints its own exception, so a failure in the first block
        // does not stop this one.
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Method getActivityThread = threadClass.getDeclaredMethod("currentActivityThread");
            getActivityThread.setAccessible(true);
            Object currentThread = getActivityThread.invoke(null);
            Field warnField = threadClass.getDeclaredField("mHiddenApiWarningShown");
            warnField.setAccessible(true);
            // Calls currentActivityThread statically and sets its mHiddenApiWarningShown field to
            // true, so the runtime treats the hidden-API warning as already shown.
            warnField.setBoolean(currentThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
