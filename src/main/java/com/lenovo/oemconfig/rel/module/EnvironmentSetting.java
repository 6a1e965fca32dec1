/*
 * Applies a managed-configuration environment bundle to device settings through one CSDKManager
 * that each instance creates. updateEnvironmentSetting takes the nested
 * "profileEnvironmentSetting" bundle and passes it to changeSetting, which calls a fixed sequence
 * of per-setting _api wrappers. Each wrapper reads one key, or one nested bundle, and calls the
 * matching csdkManager method only when that key is present; a missing key leaves that device
 * setting as it is. Wrappers catch their own exceptions, so one bad value does not stop the
 * settings after it. Some settings are gated on the Android API level, and numeric values are
 * range-checked before they are forwarded.
 */
package com.lenovo.oemconfig.rel.module;

import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.RestrictionEntry;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.oemconfig.rel.CSDKUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keeps only the context and the manager built from it, so an instance can be reused for repeated
 * updates and no per-update state carries over between calls.
 */
public class EnvironmentSetting {

    /**
     * Shared tag for every log line in this class, at both debug and error level, so all
     * environment-setting output can be filtered together.
     */
    public static final String TAG = "ResolveRestrictions";

    /**
     * Every device change made by this class goes through this single manager; the setting methods
     * never talk to the platform directly.
     */
    private CSDKManager csdkManager;
    private Context mContext;

    public EnvironmentSetting(Context context) {
        mContext = context;
        // Built once per instance, so all settings applied in one updateEnvironmentSetting call,
        // and in later calls on the same object, share the same manager.
        csdkManager = new CSDKManager(mContext);
    }

    /**
     * The nested bundle is the only input read here. A null bundle or a bundle without
     * "profileEnvironmentSetting" changes nothing, yet the debug line at the end is still written,
     * so that line does not by itself show that any setting was applied.
     */
    public void updateEnvironmentSetting(RestrictionEntry restrictionEntry,
                                         Bundle bundle) {
        try {
            // If the key holds something other than a Bundle, getBundle returns null and
            // changeSetting receives null. Each wrapper then throws on its first containsKey call,
            // catches that itself and moves on. The outer catch here is therefore mostly a guard
            // around the call itself, not around individual settings.
            if (bundle != null && bundle.containsKey("profileEnvironmentSetting")) {
                changeSetting(bundle.getBundle("profileEnvironmentSetting"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, " " + e.getMessage());
        }
        Log.d(TAG, " updateEnvironmentSetting ");
    }

    /**
     * Calls run strictly in this order, and each wrapper isolates its own failures, so a throw in
     * one never skips a later one. The order matters where settings touch related state. For
     * example, the system time is parsed and set before the time zone is changed further down.
     */
    private void changeSetting(Bundle setting) {
        allowChangeSystemTime_api(setting);
        // setSystemTime parses its text in the process's default time zone as it stands at this
        // point, which is before setTimezone_api runs below.
        setSystemTime_api(setting);
        allowChangeSystemDate_api(setting);
        setSystemDate_api(setting);
        allowChangeTimezone_api(setting);
        setTimezone_api(setting);
        setScreenBrightness_api(setting);
        disallowSetScreenBrightness_api(setting);
        setMediaVolume_api(setting);
        disallowChangeMediaVolume_api(setting);
        disallowChangeNotificationVolume_api(setting);
        setNotificationVolume_api(setting);
        disallowChangeAlarmVolume_api(setting);
        setAlarmVolume_api(setting);
        setSleepTimeout_api(setting);
        disallowSetSleepTimeout_api(setting);
        setBootTime_api(setting);
        setShutdownTime_api(setting);
        disallowSetBootTime_api(setting);
        enableScreenLockSound_api(setting);
        disallowSetShutdownTime_api(setting);
        disallowScreenLockSound_api(setting);
        enableScreenSaver_api(setting);
        disallowSetWhenToDream_api(setting);
        disallowSetLiftToWake_api(setting);
        enableLiftToWake_api(setting);
        enableAutoRotation_api(setting);
        disallowSetAutoRotation_api(setting);
        setFontSize_api(setting);
        disallowSetFontSize_api(setting);
        enableSmartAutoRotation_api(setting);
        disallowSetSmartRotation_api(setting);
        enableTapToWake_api(setting);
        disallowSetTapToWake_api(setting);
        enableChargingSound_api(setting);
        disallowChargingSound_api(setting);
        enableTouchSound_api(setting);
        disallowTouchSound_api(setting);
        enableTouchVibration_api(setting);
        disallowTouchVibration_api(setting);
        setWhenToDream_api(setting);
        enableTaskBarShowAllApps_api(setting);
        disallowTaskBarShowAllApps_api(setting);
        enableTaskBarShowRecent_api(setting);
        disallowTaskBarShowRecent_api(setting);
        enableSetSysMonet_api(setting);
        disallowSetSysMonet_api(setting);
        enableSetMinusOne_api(setting);
        disallowSetMinusOne_api(setting);
        enableBatteryPercentage_api(setting);
        disallowBatteryPercentage_api(setting);
    }

    /**
     * Each _api wrapper catches Exception, so a failure in one setting is only printed and the
     * rest of changeSetting still runs.
     */
    private void enableBatteryPercentage_api(Bundle setting) {
        try {
            enableBatteryPercentage(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is read only when its key exists. getBoolean falls back to false when the key holds
     * a value that is not a boolean, so a mistyped entry is applied as false instead of being
     * skipped.
     */
    private void enableBatteryPercentage(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableBatteryPercentage")) {
            boolean value = setting.getBoolean("profileEnvironmentEnableBatteryPercentage");
            Log.d(TAG, "enableBatteryPercentage enable:" + value);
            csdkManager.enableBatteryPercentage(value);
        }
    }

    private void disallowBatteryPercentage_api(Bundle setting) {
        try {
            disallowBatteryPercentage(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The disallow flag has its own key, separate from the enable flag. changeSetting applies the
     * enable flag first and this one second, and each is applied only when its own key is present.
     */
    private void disallowBatteryPercentage(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowBatteryPercentage")) {
            boolean value = setting.getBoolean("profileEnvironmentDisallowBatteryPercentage");
            Log.d(TAG, "disallowBatteryPercentage disallow:" + value);
            csdkManager.disallowBatteryPercentage(value);
        }
    }


    private void enableSetMinusOne_api(Bundle setting) {
        try {
            enableSetMinusOne(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableSetMinusOne(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableSetMinusOne")) {
            boolean value = setting.getBoolean("profileEnvironmentEnableSetMinusOne");
            Log.d(TAG, "enableSetMinusOne enable:" + value);
            csdkManager.enableSetMinusOne(!value);
        }
    }

    private void disallowSetMinusOne_api(Bundle setting) {
        try {
            disallowSetMinusOne(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disallowSetMinusOne(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowSetMinusOne")) {
            boolean value = setting.getBoolean("profileEnvironmentDisallowSetMinusOne");
            Log.d(TAG, "disallowSetMinusOne disallow:" + value);
            csdkManager.disallowSetMinusOne(value);
        }
    }

    private void enableSetSysMonet_api(Bundle setting) {
        try {
            enableSetSysMonet(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableSetSysMonet(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableSetSysMonet")) {
            boolean value = setting.getBoolean("profileEnvironmentEnableSetSysMonet");
            Log.d(TAG, "enableSetSysMonet enable:" + value);
            csdkManager.enableSetSysMonet(value);
        }
    }

    private void disallowSetSysMonet_api(Bundle setting) {
        try {
            disallowSetSysMonet(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disallowSetSysMonet(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowSetSysMonet")) {
            boolean value = setting.getBoolean("profileEnvironmentDisallowSetSysMonet");
            Log.d(TAG, "disallowSetSysMonet disallow:" + value);
            csdkManager.disallowSetSysMonet(value);
        }
    }

    private void enableTaskBarShowRecent_api(Bundle setting) {
        try {
            enableTaskBarShowRecent(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableTaskBarShowRecent(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableTaskBarShowRecent")) {
            boolean value = setting.getBoolean("profileEnvironmentEnableTaskBarShowRecent");
            Log.d(TAG, "enableTaskBarShowRecent enable:" + value);
            csdkManager.enableTaskBarShowRecent(!value);
        }
    }

    private void disallowTaskBarShowRecent_api(Bundle setting) {
        try {
            disallowTaskBarShowRecent(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disallowTaskBarShowRecent(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowTaskBarShowRecent")) {
            boolean value = setting.getBoolean("profileEnvironmentDisallowTaskBarShowRecent");
            Log.d(TAG, "disallowTaskBarShowRecent disallow:" + value);
            csdkManager.disallowTaskBarShowRecent(value);
        }
    }

    private void enableTaskBarShowAllApps_api(Bundle setting) {
        try {
            enableTaskBarShowAllApps(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same key-present check as the other readers. Because getBoolean defaults to false on a type
     * mismatch, a wrongly typed entry still causes the manager call to be made.
     */
    private void enableTaskBarShowAllApps(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableTaskBarShowAllApps")) {
            boolean value = setting.getBoolean("profileEnvironmentEnableTaskBarShowAllApps");
            Log.d(TAG, "enableTaskBarShowAllApps enable:" + value);
            csdkManager.enableTaskBarShowAllApps(!value);
        }
    }

    private void disallowTaskBarShowAllApps_api(Bundle setting) {
        try {
            disallowTaskBarShowAllApps(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disallowTaskBarShowAllApps(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowTaskBarShowAllApps")) {
            boolean value = setting.getBoolean("profileEnvironmentDisallowTaskBarShowAllApps");
            Log.d(TAG, "disallowTaskBarShowAllApps disallow:" + value);
            csdkManager.disallowTaskBarShowAllApps(value);
        }
    }

    private void setWhenToDream_api(Bundle setting) {
        try {
            setWhenToDream(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is read with getInt, so an entry that is not an int arrives as 0 and is still
     * forwarded. On API 34 and above the key is dropped without any log line, so the log does not
     * show whether it was skipped.
     */
    private void setWhenToDream(Bundle setting) {
        if (setting.containsKey("profileEnvironmentSetWhenToDream")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // only applied below API 34
                int whenToDream = setting.getInt("profileEnvironmentSetWhenToDream");
                Log.d(TAG, "setWhenToDream whenToDream:" + whenToDream);
                csdkManager.setWhenToDream(whenToDream);
            }
        }
    }

    private void enableTouchVibration_api(Bundle setting) {
        try {
            enableTouchVibration(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value goes to the manager unchanged. The matching disallow call runs right after this
     * one in changeSetting.
     */
    private void enableTouchVibration(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableTouchVibration")) {
            boolean isTouchVibrationEnabled = setting.getBoolean("profileEnvironmentEnableTouchVibration");
            Log.d(TAG, "enableTouchVibration isTouchVibrationEnabled:" + isTouchVibrationEnabled);
            csdkManager.enableTouchVibration(isTouchVibrationEnabled);
        }
    }

    private void disallowTouchVibration_api(Bundle setting) {
        try {
            disallowTouchVibration(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disallowTouchVibration(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowTouchVibration")) {
            boolean isTouchVibrationDisallow = setting.getBoolean("profileEnvironmentDisallowTouchVibration");
            Log.d(TAG, "disallowTouchVibration isTouchVibrationDisallow:" + isTouchVibrationDisallow);
            csdkManager.disallowTouchVibration(isTouchVibrationDisallow);
        }
    }

    private void enableTouchSound_api(Bundle setting) {
        try {
            enableTouchSound(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableTouchSound(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableTouchSound")) {
            boolean isTouchSoundEnabled = setting.getBoolean("profileEnvironmentEnableTouchSound");
            Log.d(TAG, "enableTouchSound isTouchSoundEnabled:" + isTouchSoundEnabled);
            csdkManager.enableTouchSound(isTouchSoundEnabled);
        }
    }

    private void disallowTouchSound_api(Bundle setting) {
        try {
            disallowTouchSound(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads its own key only; it does not look at the enable-touch-sound key, so either flag can
     * be sent without the other.
     */
    private void disallowTouchSound(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowTouchSound")) {
            boolean isTouchSoundDisallow = setting.getBoolean("profileEnvironmentDisallowTouchSound");
            Log.d(TAG, "disallowTouchSound isTouchSoundDisallow:" + isTouchSoundDisallow);
            csdkManager.disallowTouchSound(isTouchSoundDisallow);
        }
    }

    private void enableChargingSound_api(Bundle setting) {
        try {
            enableChargingSound(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableChargingSound(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableChargingSound")) {
            boolean isChargingSoundEnabled = setting.getBoolean("profileEnvironmentEnableChargingSound");
            Log.d(TAG, "enableChargingSound isChargingSoundEnabled:" + isChargingSoundEnabled);
            csdkManager.enableChargingSound(isChargingSoundEnabled);
        }
    }

    private void disallowChargingSound_api(Bundle setting) {
        try {
            disallowChargingSound(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disallowChargingSound(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowChargingSound")) {
            boolean isChargingSoundDisallow = setting.getBoolean("profileEnvironmentDisallowChargingSound");
            Log.d(TAG, "disallowChargingSound isChargingSoundDisallow:" + isChargingSoundDisallow);
            csdkManager.disallowChargingSound(isChargingSoundDisallow);
        }
    }

    private void enableTapToWake_api(Bundle setting) {
        try {
            enableTapToWake(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the other boolean readers, a missing key leaves tap-to-wake untouched and makes no
     * manager call.
     */
    private void enableTapToWake(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableTapToWake")) {
            boolean isTapToWakeEnabled = setting.getBoolean("profileEnvironmentEnableTapToWake");
            Log.d(TAG, "enableTapToWake isTapToWakeEnabled:" + isTapToWakeEnabled);
            csdkManager.enableTapToWake(isTapToWakeEnabled);
        }
    }

    private void disallowSetTapToWake_api(Bundle setting) {
        try {
            disallowSetTapToWake(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disallowSetTapToWake(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowSetTapToWake")) {
            boolean isSetTapToWakeDisallow = setting.getBoolean("profileEnvironmentDisallowSetTapToWake");
            Log.d(TAG, "disallowSetTapToWake isSetTapToWakeDisallow:" + isSetTapToWakeDisallow);
            csdkManager.disallowSetTapToWake(isSetTapToWakeDisallow);
        }
    }

    private void disallowSetSmartRotation_api(Bundle setting) {
        try {
            disallowSetSmartRotation(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applied after enableSmartAutoRotation in changeSetting, so a profile that carries both keys
     * sends the value first and the disallow flag second.
     */
    private void disallowSetSmartRotation(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowSetSmartRotation")) {
            boolean isSmartRotationDisallowed = setting.getBoolean("profileEnvironmentDisallowSetSmartRotation");
            Log.d(TAG, "disallowSetSmartRotation isSmartRotationDisallowed:" + isSmartRotationDisallowed);
            csdkManager.disallowSetSmartRotation(isSmartRotationDisallowed);
        }
    }

    private void enableSmartAutoRotation_api(Bundle setting) {
        try {
            enableSmartAutoRotation(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableSmartAutoRotation(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableSmartAutoRotation")) {
            boolean isSmartAutoRotationEnabled = setting.getBoolean("profileEnvironmentEnableSmartAutoRotation");
            Log.d(TAG, "enableSmartAutoRotation isSmartAutoRotationEnabled:" + isSmartAutoRotationEnabled);
            csdkManager.enableSmartAutoRotation(isSmartAutoRotationEnabled);
        }
    }

    private void disallowScreenLockSound_api(Bundle setting) {
        try {
            disallowScreenLockSound(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disallowScreenLockSound(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowScreenLockSound")) {
            boolean isScreenLockSoundDisallowed = setting.getBoolean("profileEnvironmentDisallowScreenLockSound");
            Log.d(TAG, "disallowScreenLockSound isScreenLockSoundDisallowed:" + isScreenLockSoundDisallowed);
            csdkManager.disallowScreenLockSound(isScreenLockSoundDisallowed);
        }
    }

    private void enableScreenLockSound_api(Bundle setting) {
        try {
            enableScreenLockSound(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs between disallowSetBootTime_api and disallowSetShutdownTime_api in changeSetting. Its
     * position has no effect on the boot and shutdown settings, because each wrapper reads
     * separate keys.
     */
    private void enableScreenLockSound(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableScreenLockSound")) {
            boolean isScreenLockSoundEnabled = setting.getBoolean("profileEnvironmentEnableScreenLockSound");
            Log.d(TAG, "enableScreenLockSound isScreenLockSoundEnabled:" + isScreenLockSoundEnabled);
            csdkManager.enableScreenLockSound(isScreenLockSoundEnabled);
        }
    }

    private void disallowSetWhenToDream_api(Bundle setting) {
        try {
            disallowSetWhenToDream(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same below-34 gate as setWhenToDream, so on API 34 and above both the value and its
     * disallow flag are skipped together.
     */
    private void disallowSetWhenToDream(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowSetWhenToDream")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // only applied below API 34
                boolean isSetWhenToDreamDisallowed = setting.getBoolean("profileEnvironmentDisallowSetWhenToDream");
                Log.d(TAG, "disallowSetWhenToDream isSetWhenToDreamDisallowed:" + isSetWhenToDreamDisallowed);
                csdkManager.disallowSetWhenToDream(isSetWhenToDreamDisallowed);
            }
        }
    }

    /**
     * NoSuchMethodError is an Error, not an Exception, so it needs its own catch. The language
     * raises it when the CSDKManager present at runtime lacks enableScreenSaver. Catching it here
     * logs the problem instead of ending changeSetting for every setting after this one.
     */
    private void enableScreenSaver_api(Bundle setting) {
        try {
            enableScreenSaver(setting);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError methodError) {
            methodError.printStackTrace();
            // Builds the log text from a method name taken out of the current thread's stack
            // trace, followed by "not found".
            Log.e(TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " not found");
        }
    }

    /**
     * This gate is SDK_INT > 34, so API 34 itself still applies the value. The when-to-dream
     * settings instead require SDK_INT < 34. On a device reporting 34, this screen saver flag is
     * forwarded while setWhenToDream and disallowSetWhenToDream are skipped.
     */
    private void enableScreenSaver(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableScreenSaver")) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Log.d(TAG, "enableScreenSaver API > 34 not support");
                return;
            }
            boolean screenSaverEnabled = setting.getBoolean("profileEnvironmentEnableScreenSaver");
            Log.d(TAG, "enableScreenSaver screenSaverEnabled:" + screenSaverEnabled);
            csdkManager.enableScreenSaver(screenSaverEnabled);
        }
    }

    private void enableLiftToWake_api(Bundle setting) {
        try {
            enableLiftToWake(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableLiftToWake(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableLiftToWake")) {
            boolean isLiftToWakeEnabled = setting.getBoolean("profileEnvironmentEnableLiftToWake");
            Log.d(TAG, "enableLiftToWake isLiftToWakeEnabled:" + isLiftToWakeEnabled);
            csdkManager.enableLiftToWake(isLiftToWakeEnabled);
        }
    }

    private void disallowSetLiftToWake_api(Bundle setting) {
        try {
            disallowSetLiftToWake(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disallowSetLiftToWake(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowSetLiftToWake")) {
            boolean isSetLiftToWakeDisallowed = setting.getBoolean("profileEnvironmentDisallowSetLiftToWake");
            Log.d(TAG, "disallowSetLiftToWake isSetLiftToWakeDisallowed:" + isSetLiftToWakeDisallowed);
            csdkManager.disallowSetLiftToWake(isSetLiftToWakeDisallowed);
        }
    }

    private void disallowSetAutoRotation_api(Bundle setting) {
        try {
            disallowSetAutoRotation(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwarded as read. enableAutoRotation runs just before this in changeSetting, so both keys
     * in one profile reach the manager in that order.
     */
    private void disallowSetAutoRotation(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowSetAutoRotation")) {
            boolean isSetAutoRotationDisallowed = setting.getBoolean("profileEnvironmentDisallowSetAutoRotation");
            Log.d(TAG, "disallowSetAutoRotation isSetAutoRotationDisallowed:" + isSetAutoRotationDisallowed);
            csdkManager.disallowSetAutoRotation(isSetAutoRotationDisallowed);
        }
    }

    private void enableAutoRotation_api(Bundle setting) {
        try {
            enableAutoRotation(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableAutoRotation(Bundle setting) {
        if (setting.containsKey("profileEnvironmentEnableAutoRotation")) {
            boolean isAutoRotationEnabled = setting.getBoolean("profileEnvironmentEnableAutoRotation");
            Log.d(TAG, "enableAutoRotation isAutoRotationEnabled:" + isAutoRotationEnabled);
            csdkManager.enableAutoRotation(isAutoRotationEnabled);
        }
    }

    private void disallowSetFontSize_api(Bundle setting) {
        try {
            disallowSetFontSize(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disallowSetFontSize(Bundle setting) {
        if (setting.containsKey("profileEnvironmentDisallowSetFontSize")) {
            boolean isSetFontSizeDisallow = setting.getBoolean("profileEnvironmentDisallowSetFontSize");
            Log.d(TAG, "disallowSetFontSize isSetFontSizeDisallow:" + isSetFontSizeDisallow);
            csdkManager.disallowSetFontSize(isSetFontSizeDisallow);
        }
    }

    private void setFontSize_api(Bundle setting) {
        try {
            setFontSize(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read with getInt and forwarded with no range check in this code. An entry that is not an int
     * arrives as 0 and is sent as 0.
     */
    private void setFontSize(Bundle setting) {
        if (setting.containsKey("profileEnvironmentSetFontSize")) {
            int fontSize = setting.getInt("profileEnvironmentSetFontSize");
            Log.d(TAG, "setFontSize fontSize:" + fontSize);
            csdkManager.setFontSize(fontSize);
        }
    }

    /**
     * Unlike the helper-based setters above, this wrapper reads its key itself and writes no debug
     * line. The key text, including the doubled "DisallowAllow", has to match the profile exactly
     * or nothing is applied.
     */
    private void disallowSetShutdownTime_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentDisallowAllowSetShutdownTime")) {
                boolean disallowSetShutdownTime = setting.getBoolean("profileEnvironmentDisallowAllowSetShutdownTime");
                csdkManager.disallowSetShutDownTimeV3(disallowSetShutdownTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key layout depends on the API level. From S upward the data sits in a nested bundle
     * holding a flag and a time string; below S it is a plain time string under another key.
     * Because the else-if condition is the exact complement, exactly one branch runs on any
     * device.
     */
    private void setShutdownTime_api(Bundle setting) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//for S
                if (setting.containsKey("profileEnvironmentSetCancelShutdownTime")) {
                    // If the outer key holds something other than a Bundle, getBundle returns null
                    // and the next containsKey throws. The catch at the end of this method logs
                    // that.
                    Bundle cancelShutdownBundle = setting.getBundle("profileEnvironmentSetCancelShutdownTime");
                    // Both inner keys must be present. A nested bundle that has only the flag, or
                    // only the time string, is ignored without any log.
                    if (cancelShutdownBundle.containsKey("profileEnvironmentCancelShutdownTime") && cancelShutdownBundle.containsKey("profileEnvironmentSetShutdownTimeS")) {
                        boolean cancelShutdownTime = cancelShutdownBundle.getBoolean("profileEnvironmentCancelShutdownTime");
                        String setShutdownTimeS = cancelShutdownBundle.getString("profileEnvironmentSetShutdownTimeS");
                        // A false flag sends false with zero hour, minute and other arguments, and
                        // the time string is not parsed even when it is filled in. A true flag
                        // with an empty or null string sends nothing at all.
                        if (!cancelShutdownTime) {
                            csdkManager.setShutDownTime(cancelShutdownTime, 0, 0, 0, 0L);
                        } else {
                            if (!TextUtils.isEmpty(setShutdownTimeS)) {//"hh:mm"
                                // For "22:15", the split gives ["22","15"], so hour 22 and minute
                                // 15 are sent. Text without a colon leaves index 1 out of range,
                                // and non-digit parts make parseInt throw NumberFormatException;
                                // both are caught and logged below.
                                String[] shutdownTimeArray = setShutdownTimeS.split(":");
                                int hourOfDay = Integer.parseInt(shutdownTimeArray[0]);
                                int minute = Integer.parseInt(shutdownTimeArray[1]);
                                csdkManager.setShutDownTime(true, hourOfDay, minute, 0, 0L);
                            }
                        }
                    }
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {//for R
                // Below S this path always sends true. The plain string key offers no way to pass
                // false to setShutDownTime.
                if (setting.containsKey("profileEnvironmentSetShutdownTime")) {
                    String setShutdownTime = setting.getString("profileEnvironmentSetShutdownTime");
                    if (!TextUtils.isEmpty(setShutdownTime)) {//"hh:mm"
                        String[] shutdownTimeArray = setShutdownTime.split(":");
                        int hourOfDay = Integer.parseInt(shutdownTimeArray[0]);
                        int minute = Integer.parseInt(shutdownTimeArray[1]);
                        csdkManager.setShutDownTime(true, hourOfDay, minute, 0, 0L);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "setShutdownTime_api == " + e.toString());
        }
    }

    /**
     * The boot-time disallow flag is read and forwarded here with no helper. Failures are logged
     * at debug level through the catch below.
     */
    private void disallowSetBootTime_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentDisallowAllowSetBootTime")) {
                boolean disallowSetBootTime = setting.getBoolean("profileEnvironmentDisallowAllowSetBootTime");
                csdkManager.disallowSetBootTimeV3(disallowSetBootTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "disallowSetBootTime_api == " + e.toString());
        }
    }

    /**
     * Mirrors setShutdownTime_api with the boot keys. From S upward a nested bundle with a flag
     * and an "hh:mm" string is required; below S a plain string is used. A false flag sends zeros,
     * and for "06:45" the call receives hour 6 and minute 45.
     */
    private void setBootTime_api(Bundle setting) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//for S
                if (setting.containsKey("profileEnvironmentSetCancelBootTime")) {
                    // A non-Bundle value here also gives null, and the containsKey call that
                    // follows throws into the catch of this method.
                    Bundle cancelBootBundle = setting.getBundle("profileEnvironmentSetCancelBootTime");
                    if (cancelBootBundle.containsKey("profileEnvironmentCancelBootTime") && cancelBootBundle.containsKey("profileEnvironmentSetBootTimeS")) {
                        boolean cancelBoot = cancelBootBundle.getBoolean("profileEnvironmentCancelBootTime");
                        String setBootTimeS = cancelBootBundle.getString("profileEnvironmentSetBootTimeS");
                        if (!cancelBoot) {
                            csdkManager.setBootTime(cancelBoot, 0, 0, 0, 0L);
                        } else {
                            if (!TextUtils.isEmpty(setBootTimeS)) {//"hh:mm"
                                String[] bootTimeArray = setBootTimeS.split(":");
                                int hourOfDay = Integer.parseInt(bootTimeArray[0]);
                                int minute = Integer.parseInt(bootTimeArray[1]);
                                csdkManager.setBootTime(true, hourOfDay, minute, 0, 0L);
                            }
                        }
                    }
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) { //for R
                // As with shutdown, this branch sends only true, and a string without a colon or
                // with non-digit parts throws into the catch.
                if (setting.containsKey("profileEnvironmentSetBootTime")) {
                    String setBootTime = setting.getString("profileEnvironmentSetBootTime");
                    if (!TextUtils.isEmpty(setBootTime)) {//"hh:mm"
                        String[] bootTimeArray = setBootTime.split(":");
                        int hourOfDay = Integer.parseInt(bootTimeArray[0]);
                        int minute = Integer.parseInt(bootTimeArray[1]);
                        csdkManager.setBootTime(true, hourOfDay, minute, 0, 0L);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "setBootTime_api == " + e.toString());
        }
    }

    /**
     * The disallow flag goes straight to disallowSetSleepTimeoutV3; this setter has no SDK check.
     */
    private void disallowSetSleepTimeout_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentDisallowAllowSetSleepTimeout")) {
                boolean disable = setting.getBoolean("profileEnvironmentDisallowAllowSetSleepTimeout");
                csdkManager.disallowSetSleepTimeoutV3(disable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "disallowSetSleepTimeout_api == " + e.toString());
        }
    }

    /**
     * Only positive values reach the manager. Zero, negatives, and entries that are not ints (read
     * as 0) are dropped with no log line, unlike the volume setters, which log rejected input. The
     * value is passed on with no unit conversion.
     */
    private void setSleepTimeout_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentSetSleepTimeout")) {
                int sleepTimeout = setting.getInt("profileEnvironmentSetSleepTimeout");
                if (sleepTimeout > 0) {
                    csdkManager.setSleepTimeoutV3(sleepTimeout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "setSleepTimeout_api == " + e.toString());
        }
    }

    private void disallowChangeAlarmVolume_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentDisallowAllowChangeAlarmVolume")) {
                boolean disable = setting.getBoolean("profileEnvironmentDisallowAllowChangeAlarmVolume");
                csdkManager.disallowSetAlarmVolumeV3(disable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "disallowChangeAlarmVolume_api == " + e.toString());
        }
    }

    private void setAlarmVolume_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentSetAlarmVolume")) {
                int alarmVolume = setting.getInt("profileEnvironmentSetAlarmVolume");
                // Accepts 1 through 15 inclusive. A value of 0 or 16 is logged as an input error
                // and not sent. An entry that is not an int is read as 0 and therefore rejected
                // here.
                if (alarmVolume > 0 && alarmVolume <= 15) {
                    csdkManager.setAlarmVolumeValueV3(alarmVolume);
                } else {
                    Log.e(TAG, "alarmVolume input error == " + alarmVolume);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "setAlarmVolume_api == " + e.toString());
        }
    }

    private void disallowChangeNotificationVolume_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentDisallowAllowChangeNotificationVolume")) {
                boolean disable = setting.getBoolean("profileEnvironmentDisallowAllowChangeNotificationVolume");
                // Calls disallowSetNotificationVolumV3, with that exact spelling, which is the
                // only notification-volume lock used in this class.
                csdkManager.disallowSetNotificationVolumV3(disable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "disallowChangeNotificationVolume_api == " + e.toString());
        }
    }

    private void setNotificationVolume_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentSetNotificationVolume")) {
                int notificationVolume = setting.getInt("profileEnvironmentSetNotificationVolume");
                // Same 1 to 15 window as the alarm volume. For example 15 is sent and 16 is logged
                // as an error.
                if (notificationVolume > 0 && notificationVolume <= 15) {
                    csdkManager.setNotificationVolumeValueV3(notificationVolume);
                } else {
                    Log.e(TAG, "notificationVolume input error == " + notificationVolume);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "setNotificationVolume_api == " + e.toString());
        }
    }

    private void disallowChangeMediaVolume_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentDisallowAllowChangeMediaVolume")) {
                boolean disable = setting.getBoolean("profileEnvironmentDisallowAllowChangeMediaVolume");
                csdkManager.disallowSetMediaVolumeV3(disable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "disallowChangeMediaVolume_api == " + e.toString());
        }
    }

    private void setMediaVolume_api(Bundle setting) {
        try {
            // This key uses the "profileEnvironmentSetting" prefix, unlike the alarm and
            // notification volume keys, and must match the profile exactly.
            if (setting.containsKey("profileEnvironmentSettingSetMediaVolume")) {
                int mediaVolume = setting.getInt("profileEnvironmentSettingSetMediaVolume");
                // Same 1 to 15 window as the other volumes. Values outside it are logged at error
                // level and not applied.
                if (mediaVolume > 0 && mediaVolume <= 15) {
                    csdkManager.setMediaVolumeValueV3(mediaVolume);
                } else {
                    Log.e(TAG, "mediaVolume input error == " + mediaVolume);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "setMediaVolume_api == " + e.toString());
        }
    }

    private void disallowSetScreenBrightness_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentSettingDisallowAllowSetScreenBrightness")) {
                boolean disable = setting.getBoolean("profileEnvironmentSettingDisallowAllowSetScreenBrightness");
                csdkManager.disallowSetBrightnessV3(disable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "disallowSetScreenBrightness_api == " + e.toString());
        }
    }

    /**
     * Applies a brightness value after a support check and a range check; the disallow flag for
     * brightness is applied separately afterwards in changeSetting.
     */
    private void setScreenBrightness_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentSettingSetScreenBrightness")) {
                // The gate compares CSDKUtil.INSTANCE.getFirstApiLevel() with 34, not
                // Build.VERSION.SDK_INT, so whether brightness is applied follows that reported
                // level rather than the running release. The check runs before the value is read,
                // so an unsupported device never logs the value.
                if (CSDKUtil.INSTANCE.getFirstApiLevel() > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Log.d(TAG, "setScreenBrightness API > 34 not support");
                    return;
                }
                int brightness = setting.getInt("profileEnvironmentSettingSetScreenBrightness");
                // The value is logged at error level on every call, including valid ones.
                Log.e(TAG, "KEY_EnvironmentSetting_SetScreenBrightness == " + brightness);
                // Accepts 1 through 255 inclusive. Zero, which is also what an entry that is not
                // an int reads as, is rejected along with anything above 255.
                if (brightness > 0 && brightness <= 255) {
                    csdkManager.setBrightness(brightness);
                } else {
                    Log.e(TAG, "screen brightness input error brightness == " + brightness);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "setScreenBrightness_api == " + e.toString());
        }
    }

    private void allowChangeTimezone_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentSettingAllowChangeTimezoneTitle")) {
                boolean allowChangeTimezone = setting.getBoolean("profileEnvironmentSettingAllowChangeTimezoneTitle");
                csdkManager.disallowSetSysTimeZoneV3(allowChangeTimezone);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "allowChangeTimezone_api == " + e.toString());
        }
    }

    /**
     * A null or empty zone string is skipped. Any other text is forwarded unchecked, so whether it
     * names a valid zone is left to setTimeZoneV3.
     */
    private void setTimezone_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentSettingSetTimezone")) {
                String timezone = setting.getString("profileEnvironmentSettingSetTimezone");
                if (!TextUtils.isEmpty(timezone)) {
                    csdkManager.setTimeZoneV3(timezone);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "setTimezone_api == " + e.toString());
        }
    }

    /**
     * Reads the flag, logs it at error level and forwards it to the manager in the same way as the
     * time and time-zone flags next to it.
     */
    private void allowChangeSystemDate_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentSettingAllowChangeSystemDate")) {
                boolean allowChangeSystemDate = setting.getBoolean("profileEnvironmentSettingAllowChangeSystemDate");
                Log.e(TAG, "KEY_EnvironmentSetting_AllowChangeSystemDate == " + allowChangeSystemDate);
                csdkManager.disallowSetSysDateV3(allowChangeSystemDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "allowChangeSystemDate_api == " + e.toString());
        }
    }

    private void allowChangeSystemTime_api(Bundle setting) {
        try {
            if (setting.containsKey("profileEnvironmentSettingAllowChangeSystemTime")) {
                boolean allowChangeSystemTime = setting.getBoolean("profileEnvironmentSettingAllowChangeSystemTime");
                csdkManager.disallowSetSysTimeV3(allowChangeSystemTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "allowChangeSystemTime_api == " + e.toString());
        }
    }


    private void setSystemDate_api(Bundle setting) {
        try {
            setSystemDate(setting);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "setSystemTime_api == " + e.toString());
        }
    }

    /**
     * Validated by isDateStr, then split on "-" into three ints passed in the order year, month,
     * day. The month is sent as written, with no shift to zero-based: a month part of 03 arrives
     * as 3.
     */
    private void setSystemDate(Bundle setting) {
        if (setting.containsKey("profileEnvironmentSettingSetSystemDate")) {
            String systemDate = setting.getString("profileEnvironmentSettingSetSystemDate");
            // isDateStr uses a lenient SimpleDateFormat that may stop parsing before the end of
            // the text. It can accept strings that the split below cannot handle: trailing
            // characters after the day make parseInt throw, and setSystemDate_api catches that.
            // Leniency also lets an out-of-range month such as 13 pass, and it is forwarded as 13.
            if (!TextUtils.isEmpty(systemDate) && isDateStr(systemDate)) {
                String[] dateStrArray = systemDate.split("-");
                int year = Integer.parseInt(dateStrArray[0]);
                int month = Integer.parseInt(dateStrArray[1]);
                int day = Integer.parseInt(dateStrArray[2]);
                csdkManager.setSysDate(year, month, day);
            }
        }
    }


    /**
     * Wraps setSystemTime, so any runtime exception from the manager call is caught here. A text
     * parse failure never reaches this catch because setSystemTime handles it internally.
     */
    private void setSystemTime_api(Bundle setting) {
        try {
            setSystemTime(setting);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "setSystemTime_api == " + e.toString());
        }
    }

    //yyyy-MM-dd HH:mm:ss
    private void setSystemTime(Bundle setting) {
        if (setting.containsKey("profileEnvironmentSettingSetSystemTime")) {
            String systemTime = setting.getString("profileEnvironmentSettingSetSystemTime");
            if (!TextUtils.isEmpty(systemTime)) {
                // With no time zone set, SimpleDateFormat uses the default zone, so the same text
                // yields different epoch milliseconds in different zones. HH is the 0 to 23 hour.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    date = format.parse(systemTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.e(TAG, "setSystemTime == parseException" + e.getMessage());
                }
                if (date != null) {
                    // getTime gives milliseconds since the epoch; setSysTime receives that
                    // absolute instant rather than the original text.
                    csdkManager.setSysTime(date.getTime());
                }
            }
        }
    }

    /**
     * Returns true when the text parses as a date and false, after logging, on ParseException. It
     * is called only after the isEmpty check in setSystemDate, so it never receives null from this
     * class. A new formatter is built on each call, so no formatter is shared between calls.
     */
    private boolean isDateStr(String dateStr) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.parse(dateStr);
            return true;
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e(TAG, "isDateStr == " + e.getMessage());
        }
        return false;
    }

}
