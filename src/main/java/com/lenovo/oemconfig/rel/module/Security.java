/*
 * Applies the security profile of the managed configuration to the device through CSDKManager.
 * updateSecurity_settings takes the nested profileSecurity bundle, and changeSetting runs a fixed
 * sequence of settings over it. Each setting has two methods. The worker acts only when its key is
 * present and turns the value into CSDKManager calls. The _api wrapper catches and logs any
 * exception, so one failing setting does not stop the ones after it. Several settings apply only
 * on some SDK levels: the two whitelists and the string-based lock screen form need S or later,
 * and the V3 calls need a level above P.
 */
package com.lenovo.oemconfig.rel.module;

import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.RestrictionEntry;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 与安全性相关设置
 */
public class Security {
    private final static String TAG = "Security";
    private Context mContext;
    /**
     * Created once per Security instance and shared by every setter below, so all settings in one
     * pass go through the same manager object.
     */
    private CSDKManager csdkManager;

    public Security(Context context) {
        mContext = context;
        csdkManager = new CSDKManager(context);
    }

    /**
     * The restriction entry is not read; only the profileSecurity value in the bundle is used. A
     * null bundle or a missing key returns silently, so an unset profile changes nothing on the
     * device. getBundle returns null when the key holds null or a non-Bundle value, and that case
     * is logged as an error.
     */
    public void updateSecurity_settings(RestrictionEntry re, Bundle appRestrictionBundle) {
        Log.d(TAG, "updateSecurity_settings: ");
        if (appRestrictionBundle == null
                || !appRestrictionBundle.containsKey("profileSecurity")) {
            return;
        }
        Bundle items = appRestrictionBundle.getBundle("profileSecurity");
        if (items != null) {
            changeSetting(items);
        } else {
            Log.e(TAG, "updateSecurity_settings bundle is null");
        }
    }

    /**
     * Every call goes through its _api wrapper, so an exception in one setting is logged and the
     * next one still runs. The order is the order in which the settings reach CSDKManager. For
     * example, the developer-mode enable call comes before the allow call, and the all-sources
     * unknown-sources call comes before the per-package one.
     */
    private void changeSetting(Bundle bundle) {
        changeEnableSafeMode_api(bundle);
        changeEnableEntranceToAndroidGame_api(bundle);
        changeEnableDeveloperMode_api(bundle);
        changeAllowToEnterDeveloperMode_api(bundle);
        changeEnableUsbDebug_api(bundle);
        changeAllowUsbDebuggingSettings_api(bundle);
        changeSetLockscreenMode_api(bundle);
        changeEnableAllUnkownSources_api(bundle);
        changeEnableSingleUnkownSources_api(bundle);

        changeDisallowSwitchLockScreenMode_api(bundle);
        changeAllowSwitchLockScreenMode_api(bundle);
        changeAddRuntimePermissionWhitelist_api(bundle);
        changeAddAppOpsPermissionWhitelist_api(bundle);
        changeEnablePermissionsForAllApplications_api(bundle);
        changeEnableRuntimePermissionForAllApplications_api(bundle);
        changeEnableTalkBack_api(bundle);
        changeDisallowTalkBack_api(bundle);
        changeDisallowWirelessEmergencyAlerts_api(bundle);
    }

    /**
     * Acts only when the key is present, so an absent key leaves the device state as it was rather
     * than resetting it. A present false is passed on as well. The fixed first argument is what
     * separates this call from the TalkBack one, which passes 7000.
     */
    private void changeDisallowWirelessEmergencyAlerts(Bundle bundle) {
        if (bundle.containsKey("profileSecurityDisallowWirelessEmergencyAlerts")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityDisallowWirelessEmergencyAlerts");
            Log.d(TAG, "profileSecurityDisallowWirelessEmergencyAlerts"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");
            csdkManager.setCustomDisallow(
                    7001,
                    mBoolean);
        }
    }

    /**
     * This is the pattern every _api wrapper follows: any exception from the worker, including a
     * null nested bundle or a failing CSDKManager call, is logged with its stack trace and
     * swallowed, and control returns to changeSetting.
     */
    private void changeDisallowWirelessEmergencyAlerts_api(Bundle bundle) {
        try {
            changeDisallowWirelessEmergencyAlerts(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeDisallowWirelessEmergencyAlerts() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Same shape as the emergency-alerts setter, with 7000 as the first argument. The boolean is
     * passed through unchanged.
     */
    private void changeDisallowTalkBack(Bundle bundle) {
        if (bundle.containsKey("profileSecurityDisallowTalkBack")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityDisallowTalkBack");
            Log.d(TAG, "profileSecurityDisallowTalkBack"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");
            csdkManager.setCustomDisallow(
                    7000,
                    mBoolean);
        }
    }

    private void changeDisallowTalkBack_api(Bundle bundle) {
        try {
            changeDisallowTalkBack(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeDisallowTalkBack() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }


    /**
     * The value goes straight to enableTalkBack. This setter and the disallow setter read separate
     * keys, and they run in that order.
     */
    private void changeEnableTalkBack(Bundle bundle) {
        if (bundle.containsKey("profileSecurityEnableTalkBack")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityEnableTalkBack");
            Log.d(TAG, "profileSecurityEnableTalkBack"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");
            csdkManager.enableTalkBack(mBoolean);
        }
    }

    private void changeEnableTalkBack_api(Bundle bundle) {
        try {
            changeEnableTalkBack(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeEnableTalkBack() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }



    /**
     * Swallows any failure from the app-ops whitelist update. That covers a missing inner list
     * bundle or an element that is not a Bundle, so the later permission settings still run.
     */
    private void changeAddAppOpsPermissionWhitelist_api(Bundle bundle) {
        try {
            changeAddAppOpsPermissionWhitelist(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeAddAppOpsPermissionWhitelist_api() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Below S the method returns before reading any keys. Otherwise it merges the requested
     * package names into the device's app-ops whitelist. Example: the current whitelist is [a, b]
     * and the request is [b, c]. With clear unset or false, only c is added. With clear true, a
     * and b are removed first and then both b and c are added. Duplicates within the request
     * itself are not filtered.
     */
    private void changeAddAppOpsPermissionWhitelist(Bundle bundle) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Log.d(TAG, "SDK version less than S");
            return;
        }
        if (bundle.containsKey("profileSecurityAddAppOpsPermissionWhitelistBundle")) {
            Bundle mBundle = bundle.getBundle("profileSecurityAddAppOpsPermissionWhitelistBundle");
            // The whitelist is fetched before the optional clear, so the removal call gets the
            // full current list. Clearing the local copy afterwards makes the filter below treat
            // every requested package as new.
            List<String> whitelist = csdkManager.getAppOpsPermissionWhiteList();
            if (mBundle.containsKey("profileSecurityClearAppOpsPermissionWhitelist")) {
                boolean isCleared = mBundle.getBoolean("profileSecurityClearAppOpsPermissionWhitelist");
                Log.d(TAG, "changeAddAppOpsPermissionWhitelist isCleared is " + isCleared);
                if (isCleared) {
                    csdkManager.removeAppOpsPermissionWhiteList(whitelist);
                    whitelist.clear();
                }
            }

            if (mBundle.containsKey("profileSecurityAddAppOpsPermissionWhitelist")) {
                Parcelable[] mPlist = mBundle.getParcelableArray("profileSecurityAddAppOpsPermissionWhitelist");
                List<String> mlist = new ArrayList<>();
                // When the array is null or empty, addAppOpsPermissionWhiteList is not called at
                // all. An existing whitelist is changed only by the clear step.
                if (mPlist != null && mPlist.length > 0) {
                    Bundle[] mlists = new Bundle[mPlist.length];
                    // Each element is cast to Bundle. A non-Bundle element throws
                    // ClassCastException before anything is added, and the wrapper logs it.
                    for (int i = 0; i < mPlist.length; i++) {
                        mlists[i] = (Bundle) mPlist[i];
                    }

                    for (Bundle e : mlists) {
                        // Entries without the package-name key are skipped. Entries that have the
                        // key but hold null still add a null name.
                        if (e.containsKey("profileSecurityAddAppOpsPermissionWhitelist_packagename")) {
                            String pkg_name = e.getString("profileSecurityAddAppOpsPermissionWhitelist_packagename");
                            // When the manager returned no whitelist, every requested name is
                            // added without filtering.
                            if (whitelist != null) {
                                if (!whitelist.contains(pkg_name)) {
                                    mlist.add(pkg_name);
                                }
                            } else {
                                mlist.add(pkg_name);
                            }
                        }
                    }
                    Log.d(TAG, "AddAppOpsPermissionWhiteList whitelist" + mlist);
                    csdkManager.addAppOpsPermissionWhiteList(mlist);
                }
            }
        }
    }

    private void changeAddRuntimePermissionWhitelist_api(Bundle bundle) {
        try {
            changeAddRuntimePermissionWhitelist(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeAddRuntimePermissionWhitelist_api() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Works the same way as the app-ops whitelist but uses the runtime-permission keys and manager
     * calls. It is S-only, takes an optional clear-then-add, skips names already present, and
     * makes no add call for a null or empty array.
     */
    private void changeAddRuntimePermissionWhitelist(Bundle bundle) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Log.d(TAG, "SDK version less than S");
            return;
        }
        if (bundle.containsKey("profileSecurityAddRuntimePermissionWhitelistBundle")) {
            Bundle mBundle = bundle.getBundle("profileSecurityAddRuntimePermissionWhitelistBundle");
            // Fetched before the clear so the removal covers every current entry. The local copy
            // is then emptied so that all requested names are added again.
            List<String> whitelist = csdkManager.getRuntimePermissionWhiteList();
            if (mBundle.containsKey("profileSecurityClearRuntimePermissionWhitelist")) {
                boolean isCleared = mBundle.getBoolean("profileSecurityClearRuntimePermissionWhitelist");
                Log.d(TAG, "changeAddRuntimePermissionWhitelist isCleared is " + isCleared);
                if (isCleared) {
                    csdkManager.removeRuntimePermissionWhiteList(whitelist);
                    whitelist.clear();
                }
            }

            if (mBundle.containsKey("profileSecurityAddRuntimePermissionWhitelist")) {
                List<String> mlist = new ArrayList<>();
                // Elements must be Bundles carrying the runtime package-name key. Anything else
                // throws, or is skipped when the key is missing.
                Parcelable[] mPlist = mBundle.getParcelableArray("profileSecurityAddRuntimePermissionWhitelist");
                if (mPlist != null && mPlist.length > 0) {
                    Bundle[] mlists = new Bundle[mPlist.length];
                    for (int i = 0; i < mPlist.length; i++) {
                        mlists[i] = (Bundle) mPlist[i];
                    }
                    for (Bundle e : mlists) {
                        if (e.containsKey("profileSecurityAddRuntimePermissionWhitelist_packagename")) {
                            String pkg_name = e.getString("profileSecurityAddRuntimePermissionWhitelist_packagename");

                            if (whitelist != null) {
                                if (!whitelist.contains(pkg_name)) {
                                    mlist.add(pkg_name);
                                }
                            } else {
                                mlist.add(pkg_name);
                            }
                        }
                    }
                    Log.d(TAG, "Add RuntimePermissionWhiteList whitelist" + mlist);
                    csdkManager.addRuntimePermissionWhiteList(mlist);
                }
            }
        }
    }


    /**
     * The value is passed through as-is. This key is read separately from
     * profileSecurityAllowSwitchLockScreenMode, which runs right after it in changeSetting and
     * uses a V3 call.
     */
    private void changeDisallowSwitchLockScreenMode(Bundle bundle) {
        if (bundle.containsKey("profileSecurityDisallowSwitchLockScreenMode")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityDisallowSwitchLockScreenMode");
            Log.d(TAG, "profileSecurityDisallowSwitchLockScreenMode"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");
            csdkManager.disallowSwitchLockScreenMode(mBoolean);
        }
    }

    private void changeDisallowSwitchLockScreenMode_api(Bundle bundle) {
        try {
            changeDisallowSwitchLockScreenMode(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeDisallowSwitchLockScreenMode() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * The key means enable while the manager call takes a disabled flag, so the value is inverted.
     * For example, true becomes setSafeModeDisabled(false).
     */
    private void changeEnableSafeMode(Bundle bundle) {
        if (bundle.containsKey("profileSecurityEnableSafeMode")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityEnableSafeMode");
            Log.d(TAG, "profileSecurityEnableSafeMode"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");
            csdkManager.setSafeModeDisabled(!mBoolean);
        }
    }

    private void changeEnableSafeMode_api(Bundle bundle) {
        try {
            changeEnableSafeMode(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeEnableSafeMode() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * The value is passed to disableHiddenGame unchanged, with no inversion.
     */
    private void changeEnableEntranceToAndroidGame(Bundle bundle) {
        if (bundle.containsKey("profileSecurityEnableEntranceToAndroidGame")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityEnableEntranceToAndroidGame");
            Log.d(TAG, "profileSecurityEnableEntranceToAndroidGame"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");
            csdkManager.disableHiddenGame(mBoolean);
        }
    }

    private void changeEnableEntranceToAndroidGame_api(Bundle bundle) {
        try {
            changeEnableEntranceToAndroidGame(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeEnableEntranceToAndroidGame() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Applied only above P, that is, API 29 and later. On P or earlier the value is read and
     * logged but nothing reaches the device.
     */
    private void changeEnableDeveloperMode(Bundle bundle) {
        if (bundle.containsKey("profileSecurityEnableDeveloperMode")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityEnableDeveloperMode");
            Log.d(TAG, "profileSecurityEnableDeveloperMode"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) { //above android 9
                csdkManager.enableDevModeV3(mBoolean);
            }
        }
    }

    private void changeEnableDeveloperMode_api(Bundle bundle) {
        try {
            changeEnableDeveloperMode(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeEnableDeveloperMode() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Allow maps to a disallow call, so the value is inverted: allow true becomes
     * disallowDevModeV3(false). Like the enable setter, it is skipped on P and earlier.
     */
    private void changeAllowToEnterDeveloperMode(Bundle bundle) {
        if (bundle.containsKey("profileSecurityAllowToEnterDeveloperMode")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityAllowToEnterDeveloperMode");
            Log.d(TAG, "profileSecurityAllowToEnterDeveloperMode"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) { //above android 9
                csdkManager.disallowDevModeV3(!mBoolean);
            }
        }
    }

    private void changeAllowToEnterDeveloperMode_api(Bundle bundle) {
        try {
            changeAllowToEnterDeveloperMode(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeAllowToEnterDeveloperMode() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }


    /**
     * Passed through unchanged, with no SDK check. It runs before the allow setter for USB
     * debugging settings.
     */
    private void changeEnableUsbDebug(Bundle bundle) {
        if (bundle.containsKey("profileSecurityEnableUsbDebug")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityEnableUsbDebug");
            Log.d(TAG, "profileSecurityEnableUsbDebug"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");
            csdkManager.enableUsbDebugging(mBoolean);
        }
    }

    private void changeEnableUsbDebug_api(Bundle bundle) {
        try {
            changeEnableUsbDebug(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeEnableUsbDebug() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }


    /**
     * The log prints the inverted value, which is the value actually passed: allow false becomes
     * disallowUsbDebuggingV3(true). It is applied only above P.
     */
    private void changeAllowUsbDebuggingSettings(Bundle bundle) {
        if (bundle.containsKey("profileSecurityAllowUsbDebuggingSettings")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityAllowUsbDebuggingSettings");
            Log.d(TAG, "profileSecurityAllowUsbDebuggingSettings"
                    + "called with: mBoolean = ["
                    + !mBoolean + "]");
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) { //above android 9
                csdkManager.disallowUsbDebuggingV3(!mBoolean);
            }
        }
    }

    private void changeAllowUsbDebuggingSettings_api(Bundle bundle) {
        try {
            changeAllowUsbDebuggingSettings(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeAllowUsbDebuggingSettings() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * The form depends on the SDK level. On S and later, a nested bundle gives a mode string and
     * an optional PIN or password. Below S, a plain int is passed straight to setLockScreenMode.
     * The secret itself is never logged, only whether it is set. Example on S: mode
     * set_lockscreen_pin with string present calls setLockPin. Mode set_lockscreen_swip calls
     * setLockScreenMode(1).
     */
    private void changeSetLockscreenMode(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (bundle.containsKey("profileSecuritySetLockscreenModeS")) {
                Bundle mBundle = bundle.getBundle("profileSecuritySetLockscreenModeS");
                String mode = null;
                String pin_pass = null;
                // A nested bundle without a mode key returns without any change. A null nested
                // bundle throws here, and the wrapper logs it.
                if (mBundle.containsKey("profileSecuritySetLockscreenMode_mode")) {
                    mode = mBundle.getString("profileSecuritySetLockscreenMode_mode");

                    if (mBundle.containsKey("profileSecuritySetLockscreenMode_string")) {
                        pin_pass = mBundle.getString("profileSecuritySetLockscreenMode_string");
                        Log.d(TAG, "password/pin is " + (pin_pass != null ? "set" : "null"));
                    }
                } else {
                    return;
                }
                Log.d(TAG, "profileSecuritySetLockscreenMode " + mode);
                if (mode != null) {
                    // A mode string that matches none of the five cases falls through without any
                    // call, so the current lock screen stays as it is.
                    switch (mode) {
                        case "set_lockscreen_invalid":
                            csdkManager.setLockScreenMode(-1);
                            break;
                        case "set_lockscreen_none":
                            csdkManager.setLockScreenMode(0);
                            break;
                        case "set_lockscreen_swip":
                            csdkManager.setLockScreenMode(1);
                            break;
                        // Password and PIN share one string key. If that string is missing, only
                        // an error is logged and the lock screen is left unchanged.
                        case "set_lockscreen_password":
                            if (pin_pass != null) {
                                csdkManager.setLockPassword(pin_pass);
                            } else {
                                Log.e(TAG, "password is null");
                            }
                            break;
                        case "set_lockscreen_pin":
                            if (pin_pass != null) {
                                csdkManager.setLockPin(pin_pass);
                            } else {
                                Log.e(TAG, "pin is null");
                            }
                            break;
                    }
                } else {
                    Log.wtf(TAG, "ERROR, mode is null");
                }
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                && bundle.containsKey("profileSecuritySetLockscreenMode")) {
            // Below S the int is used as-is, with no range check. A key that holds a non-int reads
            // as 0 through getInt.
            int mInt = bundle.getInt("profileSecuritySetLockscreenMode");
            Log.d(TAG, "profileSecuritySetLockscreenMode"
                    + "called with: mInt = ["
                    + mInt + "]");
            csdkManager.setLockScreenMode(mInt);
        }
    }

    private void changeSetLockscreenMode_api(Bundle bundle) {
        try {
            changeSetLockscreenMode(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeSetLockscreenMode() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Allow maps to a disallow call, so the value is inverted; the log prints that inverted value.
     * It is applied only above P.
     */
    private void changeAllowSwitchLockScreenMode(Bundle bundle) {
        if (bundle.containsKey("profileSecurityAllowSwitchLockScreenMode")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityAllowSwitchLockScreenMode");
            Log.d(TAG, "profileSecurityAllowSwitchLockScreenMode"
                    + "called with: mBoolean = ["
                    + !mBoolean + "]");

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) { //above android 9
                csdkManager.disallowLockScreenModeV3(!mBoolean);
            }
        }
    }

    private void changeAllowSwitchLockScreenMode_api(Bundle bundle) {
        try {
            changeAllowSwitchLockScreenMode(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeAllowSwitchLockScreenMode() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * The value goes straight to setAppOpsPermissions. This runs after both whitelist updates in
     * changeSetting.
     */
    private void changeEnablePermissionsForAllApplications(Bundle bundle) {
        if (bundle.containsKey("profileSecurityEnablePermissionsForAllApplications")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityEnablePermissionsForAllApplications");
            Log.d(TAG, "profileSecurityEnablePermissionsForAllApplications"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");
            csdkManager.setAppOpsPermissions(mBoolean);
        }
    }

    private void changeEnablePermissionsForAllApplications_api(Bundle bundle) {
        try {
            changeEnablePermissionsForAllApplications(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeEnablePermissionsForAllApplications() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * The value goes straight to setRuntimePermissions. This runs after the runtime whitelist
     * update.
     */
    private void changeEnableRuntimePermissionForAllApplications(Bundle bundle) {
        if (bundle.containsKey("profileSecurityEnableRuntimePermissionForAllApplications")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityEnableRuntimePermissionForAllApplications");
            Log.d(TAG, "profileSecurityEnableRuntimePermissionForAllApplications"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");
            csdkManager.setRuntimePermissions(mBoolean);
        }
    }

    private void changeEnableRuntimePermissionForAllApplications_api(Bundle bundle) {
        try {
            changeEnableRuntimePermissionForAllApplications(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeEnableRuntimePermissionForAllApplications() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Applied only above P. On P or earlier the key is read and logged but not applied.
     */
    private void changeEnableAllUnkownSources(Bundle bundle) {
        if (bundle.containsKey("profileSecurityEnableAllUnkownSources")) {
            boolean mBoolean = bundle.getBoolean("profileSecurityEnableAllUnkownSources");
            Log.d(TAG, "profileSecurityEnableAllUnkownSources"
                    + "called with: mBoolean = ["
                    + mBoolean + "]");

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) { //above android 9
                csdkManager.enableAllUnkownsourcesV3(mBoolean);
            }
        }
    }

    private void changeEnableAllUnkownSources_api(Bundle bundle) {
        try {
            changeEnableAllUnkownSources(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeEnableAllUnkownSources() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * The nested bundle carries a package name and a flag. A missing name reads as null and a
     * missing flag as false, and both are still passed on above P. A null nested bundle throws,
     * and the wrapper logs it.
     */
    private void changeEnableSingleUnkownSources(Bundle bundle) {
        if (bundle.containsKey("profileSecurityEnableSingleUnkownSources")) {
            Bundle bundle1 = bundle.getBundle("profileSecurityEnableSingleUnkownSources");
            String mPackageName = bundle1.getString("profileSecurityEnableSingleUnkownSourcesPackageName");
            boolean mIsCheck = bundle1.getBoolean("profileSecurityEnableSingleUnkownSourcesIsCheck");
            Log.d(TAG, "profileSecurityEnableSingleUnkownSources"
                    + "called with: mPackageName = ["
                    + mPackageName + "]"
                    + "\ncalled with: mIsCheck = ["
                    + mIsCheck + "]");
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) { //above android 9
                csdkManager.enableUnkownsourcesV3(mPackageName, mIsCheck);
            }
        }
    }

    /**
     * Swallows failures from the per-package unknown-sources setting. This is the last setter
     * reached in changeSetting's first group.
     */
    private void changeEnableSingleUnkownSources_api(Bundle bundle) {
        try {
            changeEnableSingleUnkownSources(bundle);
        } catch (Exception e) {
            Log.d(TAG, "changeEnableSingleUnkownSources() called with: e = ["
                    + e.toString() + "]");
            e.printStackTrace();
        }
    }
}
