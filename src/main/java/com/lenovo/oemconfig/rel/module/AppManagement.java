/*
 * Applies the app-management part of a managed-configuration restrictions Bundle to the device by
 * turning keyed values into calls on a CSDKManager. updateAppManagement is the single entry point:
 * when the restrictions hold a nested "profileAppManagement" Bundle, it passes that Bundle through
 * a fixed sequence of _api wrappers, and each wrapper runs one worker inside a try/catch so a
 * failure in one setting is logged and the later settings still run. Each worker reads its own
 * key, often a nested Bundle or an array of Bundles that carry package names. Some workers skip
 * the device call when their key is absent, while others call it with a default value. All steps
 * share the one CSDKManager built in the constructor, and the order of the sequence matters
 * because the list-clearing steps run before the list-adding steps.
 */
package com.lenovo.oemconfig.rel.module;

import android.app.csdk.CSDKManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.RestrictionEntry;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.lenovo.oemconfig.rel.CSDKUtil;

import java.util.ArrayList;
import java.util.List;

public class AppManagement {

    public static final String TAG = "AppManagement";
    private Context mContext;
    /**
     * Created once per AppManagement and used by every worker below, so all device calls from one
     * update go through the same manager instance.
     */
    private CSDKManager csdkManager;


    /**
     * Builds the CSDKManager from the given context right away, so the object is ready for
     * updateAppManagement as soon as construction returns.
     */
    public AppManagement(Context context) {
        this.mContext = context;
        csdkManager = new CSDKManager(context);
    }

    /**
     * Makes no device call when restrictions is null or has no "profileAppManagement" key;
     * otherwise every step below runs in order against the same nested Bundle b.
     */
    public void updateAppManagement(RestrictionEntry entry, Bundle restrictions) {
        Log.d(TAG, " startUpdateAppManagement : ");
        if (restrictions == null) {
            return;
        }
        if (restrictions.containsKey("profileAppManagement")) {
            final Bundle b = restrictions.getBundle("profileAppManagement");
            // The three clear steps run on every update before the add steps, so the current
            // install whitelist, install blacklist and uninstall whitelist are passed to their
            // remove calls each time this Bundle is present, even when no new list follows.
            disableInstallation_api(b);
            disableUnInstallation_api(b);
            clearInstallPackageWhitelist_api(b);
            clearInstallPackageBlacklist_api(b);
            clearUninstallPackageWhitelist_api(b);
            // The install whitelist and blacklist steps each remove both current install lists
            // before adding their own. So when both arrays are supplied, the blacklist step runs
            // second and passes the whitelist that was just added to
            // removeInstallPackageWhiteList.
            addInstallPackageWhiteList_api(b);
            addInstallPackageBlackList_api(b);
            addUninstallPackageWhiteList_api(b);
            setComponentEnabled_api(b);
            disablePowerSaveMode_api(b);
            disableBatteryProtectMode_api(b);
            disallowPowerSaveMode_api(b);
            disallowBatteryProtectMode_api(b);
            disallowDozeSetting_api(b);
            addDozeSettingWhiteList_api(b);
            setNotificationsEnabledForPackage_api(b);
            clearApplicationUserData_api(b);
            deleteApplicationCacheFiles_api(b);
            setPackageSuspended_api(b);
            restrictDataBackground_api(b);
            changeAddToPermanentAllowList_api(b);
        }
    }

    /**
     * Catches any Exception from the worker, including a ClassCastException when an array element
     * is not a Bundle, then logs it and prints the stack trace so the remaining steps in
     * updateAppManagement still run.
     */
    private void changeAddToPermanentAllowList_api(Bundle b) {
        try {
            changeAddToPermanentAllowList(b);
        } catch (Exception exception) {
            Log.d(TAG, "changeAddToPermanentAllowList_api() called with: e = [" + exception.toString() + "]");
            exception.printStackTrace();
        }
    }

    /**
     * Collects one package name from each array element under the key built from the array key
     * plus "_packageName"; elements without that key are skipped. For example, three elements
     * where only two carry the key yield a two-name list.
     */
    private void changeAddToPermanentAllowList(Bundle b) {
        List<String> allowList = new ArrayList<>();
        final String profileAddToPermanentAllowList = "profileAppManagementetAddToPermanentAllowList";
        Parcelable[] parcelables = b.getParcelableArray(profileAddToPermanentAllowList);
        if (parcelables != null && parcelables.length > 0) {
            Bundle[] bundlelist = new Bundle[parcelables.length];
            for (int i = 0; i < parcelables.length; i++) {
                bundlelist[i] = (Bundle) parcelables[i];
            }
            for (Bundle b1 : bundlelist) {
                final String packageName = profileAddToPermanentAllowList + "_packageName";
                if (b1.containsKey(packageName)) {
                    allowList.add(b1.getString(packageName));
                }
            }
        }
        Log.d(TAG, "changeAddToPermanentAllowList " + allowList);
        // This call is made even when the array is absent or empty, in which case an empty String
        // array is passed.
        csdkManager.addToPermanentAllowList(allowList.toArray(new String[0]));
    }

    private void restrictDataBackground_api(Bundle b) {
        try {
            restrictDataBackground(b);
        } catch (Exception e) {
            Log.d(TAG, "restrictDataBackground() called with: e = [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Reads a nested Bundle and acts only when it holds both the "_packagename" and "_enable"
     * sub-keys; a missing nested Bundle or either sub-key means no device call.
     */
    private void restrictDataBackground(Bundle b) {
        final String restrictDataBackground = "profileAppManagementetRestrictDataBackground";
        Bundle restrictDataBackgroundBundle = b.getBundle(restrictDataBackground);
        if (restrictDataBackgroundBundle == null) return;
        if (restrictDataBackgroundBundle.containsKey(restrictDataBackground + "_packagename")
                && restrictDataBackgroundBundle.containsKey(restrictDataBackground + "_enable")) {
            final String packagename = restrictDataBackgroundBundle.getString(restrictDataBackground + "_packagename");
            final boolean enable = restrictDataBackgroundBundle.getBoolean(restrictDataBackground + "_enable");
            Log.d(TAG, "packagename is " + packagename + "enable " + enable);
            csdkManager.restrictDataBackground(packagename, enable);
        }
    }

    private void setPackageSuspended_api(Bundle b) {
        try {
            setPackageSuspended(b);
        } catch (Exception e) {
            Log.d(TAG, "setPackageSuspended() called with: e = [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the "...SetPackageSuspended" key is present, the API-level gate passes, and
     * the nested Bundle holds both "_disable" and "_list". The same disable flag is applied to
     * every package collected from the list.
     */
    private void setPackageSuspended(Bundle b) {
        final String setPackageSuspended = "profileAppManagementetSetPackageSuspended";
        if (b.containsKey(setPackageSuspended)) {
            // Compares CSDKUtil.INSTANCE.getFirstApiLevel() with 34 (UPSIDE_DOWN_CAKE), not
            // Build.VERSION.SDK_INT. For example, a first level of 35 returns here and 34
            // continues.
            if (CSDKUtil.INSTANCE.getFirstApiLevel() > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Log.d(TAG, "setPackageSuspended API > 34 not support");
                return;
            }
            Bundle setPackageSuspendedBundle = b.getBundle(setPackageSuspended);
            if (setPackageSuspendedBundle.containsKey(setPackageSuspended + "_disable")
                    && setPackageSuspendedBundle.containsKey(setPackageSuspended + "_list")) {

                final boolean disable = setPackageSuspendedBundle.getBoolean(setPackageSuspended + "_disable");
                List<String> packageList = new ArrayList<>();
                Parcelable[] parcelables = setPackageSuspendedBundle.getParcelableArray(setPackageSuspended + "_list");
                // With a null or empty array no call is made at all. With elements present the
                // call is made even if none of them carries "_packagename", and then it receives
                // an empty array.
                if (parcelables != null && parcelables.length > 0) {
                    Bundle[] bundlelist = new Bundle[parcelables.length];
                    for (int i = 0; i < parcelables.length; i++) {
                        bundlelist[i] = (Bundle) parcelables[i];
                    }
                    for (Bundle b1 : bundlelist) {
                        if (b1.containsKey(setPackageSuspended + "_packagename")) {
                            packageList.add(b1.getString(setPackageSuspended + "_packagename"));
                        }
                    }
                    // The package list is passed as a String array built from the collected names,
                    // in the order the elements appeared in the configuration array.
                    csdkManager.setPackageSuspended(disable, packageList.toArray(new String[0]));
                    Log.d(TAG, "setPackageSuspended list " + packageList);
                }
            } else {
                // Reached when either "_disable" or "_list" is missing from the nested Bundle;
                // nothing is sent to the device.
                Log.d(TAG, "setPackageSuspended pass");
                return;
            }

        }
    }

    private void deleteApplicationCacheFiles_api(Bundle b) {
        try {
            deleteApplicationCacheFiles(b);
        } catch (Exception e) {
            Log.d(TAG, "deleteApplicationCacheFiles() called with: e = [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Does no containsKey check. When the key is absent, Bundle.getString yields null, and that
     * null is still passed to deleteApplicationCacheFiles.
     */
    private void deleteApplicationCacheFiles(Bundle b) {
        final String deleteApplicationCacheFiles = "profileAppManagementetDeleteApplicationCacheFiles";
        final String packagename = b.getString(deleteApplicationCacheFiles);
        Log.d(TAG, "packagname is " + packagename);
        csdkManager.deleteApplicationCacheFiles(packagename);

    }

    private void clearApplicationUserData_api(Bundle b) {
        try {
            clearApplicationUserData(b);
        } catch (Exception e) {
            Log.d(TAG, "clearApplicationUserData() called with: e = [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Uses the same first-API-level gate as setPackageSuspended. Past the gate, an absent key
     * yields a null package name that is still passed on.
     */
    private void clearApplicationUserData(Bundle b) {
        if (CSDKUtil.INSTANCE.getFirstApiLevel() > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Log.d(TAG, "clearApplicationUserData API > 34 not support");
            return;
        }
        final String clearApplicationUserData = "profileAppManagementetClearApplicationUserData";
        final String packagename = b.getString(clearApplicationUserData);
        Log.d(TAG, "packagname is " + packagename);
        csdkManager.clearApplicationUserData(packagename);
    }

    private void setNotificationsEnabledForPackage_api(Bundle b) {
        try {
            setNotificationsEnabledForPackage(b);
        } catch (Exception e) {
            Log.d(TAG, "setNotificationsEnabledForPackage() called with: e = [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as restrictDataBackground: the call needs the nested Bundle plus both its
     * "_packagename" and "_enable" sub-keys, and is skipped otherwise.
     */
    private void setNotificationsEnabledForPackage(Bundle b) {
        final String setNotificationsEnabledForPackage = "profileAppManagementetSetNotificationsEnabledForPackage";
        Bundle setNotificationsEnabledForPackageBundle = b.getBundle(setNotificationsEnabledForPackage);
        if (setNotificationsEnabledForPackageBundle == null) return;
        if (setNotificationsEnabledForPackageBundle.containsKey(setNotificationsEnabledForPackage + "_packagename")
                && setNotificationsEnabledForPackageBundle.containsKey(setNotificationsEnabledForPackage + "_enable")) {
            final String packagename = setNotificationsEnabledForPackageBundle.getString(setNotificationsEnabledForPackage + "_packagename");
            final boolean enable = setNotificationsEnabledForPackageBundle.getBoolean(setNotificationsEnabledForPackage + "_enable");
            Log.d(TAG, "packagename is " + packagename + "enable " + enable);
            csdkManager.setNotificationsEnabledForPackage(packagename, enable);
        }
    }

    private void disallowDozeSetting_api(Bundle b) {
        try {
            disallowDozeSetting(b);
        } catch (Exception e) {
            Log.d(TAG, "disallowDozeSetting_api() called with: e = [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Has no containsKey check. An absent key makes getBoolean return false, so false is sent on
     * every update that lacks the key.
     */
    private void disallowDozeSetting(Bundle b) {
        final String disallowDozeSetting = "profileAppManagementDisallowDozeSetting";
        final boolean isDozeSettingsDisallowed = b.getBoolean(disallowDozeSetting);
        Log.d(TAG, "isDozeSettingsDisallowed is " + isDozeSettingsDisallowed);
        csdkManager.disallowDozeSetting(isDozeSettingsDisallowed);
    }

    private void clearInstallPackageWhitelist_api(Bundle b) {
        try {
            clearInstallPackageWhitelist(b);
        } catch (Exception e) {
            Log.d(TAG, "clearInstallPackageWhitelist_api() called with: e = [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * The boolean under "profileClearInstallPackageWhitelist" is only logged. The current
     * whitelist is fetched and passed to the remove call whatever that value is, including when
     * the key is absent.
     */
    private void clearInstallPackageWhitelist(Bundle b) {
        final String clearInstallPackageWhitelist = "profileClearInstallPackageWhitelist";
        Log.d(TAG, "clearInstallPackageWhitelist clear is " + b.getBoolean(clearInstallPackageWhitelist));
        List<String> installPackageWhiteList = csdkManager.getInstallPackageWhiteList();
        csdkManager.removeInstallPackageWhiteList(installPackageWhiteList);
    }

    private void clearInstallPackageBlacklist_api(Bundle b) {
        try {
            clearInstallPackageBlacklist(b);
        } catch (Exception e) {
            Log.d(TAG, "clearInstallPackageBlacklist_api() called with: e = [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Same behavior as the install-whitelist clear: the flag is only logged, and the current
     * install blacklist is always fetched and removed.
     */
    private void clearInstallPackageBlacklist(Bundle b) {
        final String clearInstallPackageBlacklist = "profileClearInstallPackageBlacklist";
        Log.d(TAG, "clearInstallPackageBlacklist clear is " + b.getBoolean(clearInstallPackageBlacklist));
        List<String> installPackageBlackList = csdkManager.getInstallPackageBlackList();
        csdkManager.removeInstallPackageBlackList(installPackageBlackList);
    }

    private void clearUninstallPackageWhitelist_api(Bundle b) {
        try {
            clearUninstallPackageWhitelist(b);
        } catch (Exception e) {
            Log.d(TAG, "clearUninstallPackageWhitelist_api() called with: e = [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Same behavior for the uninstall whitelist. The flag is logged and the current list is
     * removed regardless of its value.
     */
    private void clearUninstallPackageWhitelist(Bundle b) {
        final String clearUninstallPackageWhitelist = "profileClearUninstallPackageWhitelist";
        Log.d(TAG, "clearUninstallPackageWhitelist clear is " + b.getBoolean(clearUninstallPackageWhitelist));
        List<String> uninstallPackageWhiteList = csdkManager.getUninstallPackageWhiteList();
        csdkManager.removeUninstallPackageWhiteList(uninstallPackageWhiteList);

    }

    private void addDozeSettingWhiteList_api(Bundle b) {
        try {
            addDozeSettingWhiteList(b);
        } catch (Exception e) {
            Log.d(TAG, "addDozeSettingWhiteList_api() called with: e = [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Proceeds only when Build.VERSION.SDK_INT is above 31 (S), so 31 returns here and 32 or
     * higher continues.
     */
    private void addDozeSettingWhiteList(Bundle b) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            Log.d(TAG, "SDK version less than T");
            return;
        }
        final String addDozeSettingWhitelistBundle = "profileAppManagementAddDozeSettingWhitelistBundle";
        if (b.containsKey(addDozeSettingWhitelistBundle)) {
            Bundle dozebundle = b.getBundle(addDozeSettingWhitelistBundle);
            final String addDozeSettingWhitelist = "profileAppManagementAddDozeSettingWhitelist";
            // The current list is fetched once and used twice: as the set to remove when clearing,
            // and as the set used to filter out names that are already listed.
            List<String> dozeSettingWhiteList = csdkManager.getDozeSettingWhiteList();
            Log.d(TAG, "dozesettingwhitelist " + dozeSettingWhiteList);
            final String clearDozeSettingWhitelist = "profileAppManagementClearDozeSettingWhitelist";

            if (dozebundle.containsKey(clearDozeSettingWhitelist)) {
                final boolean isCleared = dozebundle.getBoolean(clearDozeSettingWhitelist);
                Log.d(TAG, "addDozeSettingWhiteList isCleared is " + isCleared);
                // The local copy is emptied along with the device list so that packages that were
                // listed before are not filtered out and are added again. For example, with
                // current [a, b], clearing set and config [b, c], both b and c are added.
                if (isCleared) {
                    csdkManager.removeDozeSettingWhiteList(dozeSettingWhiteList); //remove existed white list packages
                    dozeSettingWhiteList.clear();
                }
            }
            // Without clearing, only new names are sent. For example, with current [a, b] and
            // config [b, c], whitelist becomes [c]. If the fetched list is null, every configured
            // name is sent.
            if (dozebundle.containsKey(addDozeSettingWhitelist)) {
                List<String> whitelist = new ArrayList<>();
                Parcelable[] array = dozebundle.getParcelableArray(addDozeSettingWhitelist);
                // When the array is null or empty, addDozeSettingWhiteList is not called, even if
                // the clear step above just emptied the list.
                if (array != null && array.length > 0) {
                    Bundle[] bundlelist = new Bundle[array.length];
                    for (int i = 0; i < array.length; i++) {
                        bundlelist[i] = (Bundle) array[i];
                    }
                    for (Bundle b1 : bundlelist) {
                        final String addDozeSettingWhitelist_packagename = addDozeSettingWhitelist + "_packagename";
                        if (b1.containsKey(addDozeSettingWhitelist_packagename)) {
                            String packagename = b1.getString(addDozeSettingWhitelist_packagename);
                            Log.d(TAG, "doze packagemane " + packagename);
                            if (dozeSettingWhiteList != null) {
                                Log.d(TAG, "dozesettingwhitelist " + dozeSettingWhiteList);
                                if (!dozeSettingWhiteList.contains(packagename)) {
                                    whitelist.add(packagename);
                                }
                            } else {
                                whitelist.add(packagename);
                            }
                        }
                    }
                    Log.d(TAG, "addDozeSettingWhiteList whitelist" + whitelist);
                    csdkManager.addDozeSettingWhiteList(whitelist);
                }
            }
        }
    }

    /**
     * Acts only when the key is present and passes its boolean unchanged to
     * disallowBatteryProtectMode.
     */
    public void disallowBatteryProtectMode(Bundle b) {
        final String disallowBatteryProtectMode = "profileAppManagementDisallowBatteryProtectMode";
        if (b.containsKey(disallowBatteryProtectMode)) {
            boolean isDisAllowBatteryProtectModeEnable = b.getBoolean(disallowBatteryProtectMode);
            Log.d(TAG, " disallowBatteryProtectMode : " + isDisAllowBatteryProtectModeEnable);
            csdkManager.disallowBatteryProtectMode(isDisAllowBatteryProtectModeEnable);
        }
    }

    /**
     * Public wrapper that logs failures at error level, unlike the private wrappers above, which
     * log at debug level.
     */
    public void disallowBatteryProtectMode_api(Bundle b) {
        try {
            disallowBatteryProtectMode(b);
        } catch (Exception e) {
            Log.e(TAG, "disallowBatteryProtectMode_api " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the key is present and passes the boolean unchanged to disallowPowerSaveMode.
     */
    public void disallowPowerSaveMode(Bundle b) {
        final String disallowPowerSaveMode = "profileAppManagementDisallowPowerSaveMode";
        if (b.containsKey(disallowPowerSaveMode)) {
            boolean isDisAllowPowerSaveModeEnable = b.getBoolean(disallowPowerSaveMode);
            Log.d(TAG, " disallowPowerSaveMode : " + isDisAllowPowerSaveModeEnable);
            csdkManager.disallowPowerSaveMode(isDisAllowPowerSaveModeEnable);
        }
    }

    public void disallowPowerSaveMode_api(Bundle b) {
        try {
            disallowPowerSaveMode(b);
        } catch (Exception e) {
            Log.e(TAG, "disallowPowerSaveMode_api " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the key is present and passes the boolean unchanged to
     * disableBatteryProtectMode.
     */
    public void disableBatteryProtectMode(Bundle b) {
        final String disableBatteryProtectMode = "profileAppManagementDisableBatteryProtectMode";
        if (b.containsKey(disableBatteryProtectMode)) {
            boolean isDisableBatteryProtectModeEnable = b.getBoolean(disableBatteryProtectMode);
            Log.d(TAG, " bDisableBatteryProtectMode : " + isDisableBatteryProtectModeEnable);
            csdkManager.disableBatteryProtectMode(isDisableBatteryProtectModeEnable);
        }
    }

    public void disableBatteryProtectMode_api(Bundle b) {
        try {
            disableBatteryProtectMode(b);
        } catch (Exception e) {
            Log.e(TAG, "disableBatteryProtectMode_api " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the key is present, but unlike the neighboring methods it passes the negated
     * value: a stored true sends false, and a stored false sends true.
     */
    public void disablePowerSaveMode(Bundle b) {
        final String disablePowerSaveMode = "profileAppManagementDisablePowerSaveMode";
        if (b.containsKey(disablePowerSaveMode)) {
            boolean isDisablePowerSaveModeEnable = b.getBoolean(disablePowerSaveMode);
            Log.d(TAG, " bDisablePowerSaveMode : " + isDisablePowerSaveModeEnable);
            csdkManager.disablePowerSaveMode(!isDisablePowerSaveModeEnable);
        }
    }

    public void disablePowerSaveMode_api(Bundle b) {
        try {
            disablePowerSaveMode(b);
        } catch (Exception e) {
            Log.e(TAG, "disablePowerSaveMode_api " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Passes the value under "profileAppManagementEnableInstall" unchanged to disableInstallation;
     * with the key absent, nothing is called.
     */
    public void disableInstallation(Bundle b) {
        final String profileAppManagementEnableInstall = "profileAppManagementEnableInstall";
        if (b.containsKey(profileAppManagementEnableInstall)) {
            boolean bInstallApplications = b.getBoolean(profileAppManagementEnableInstall);
            Log.d(TAG, " bInstallApplications : " + bInstallApplications);
            csdkManager.disableInstallation(bInstallApplications);
        }
    }

    public void disableInstallation_api(Bundle b) {
        try {
            disableInstallation(b);
        } catch (Exception e) {
            Log.e(TAG, "disableInstallation_api " + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Passes the value under "profileAppManagementEnableUninstall" unchanged to
     * disableUnInstallation; with the key absent, nothing is called.
     */
    public void disableUnInstallation(Bundle b) {
        final String profileAppManagementEnableUninstall = "profileAppManagementEnableUninstall";
        if (b.containsKey(profileAppManagementEnableUninstall)) {
            boolean bUnInstallApplications = b.getBoolean(profileAppManagementEnableUninstall);
            Log.d(TAG, "bUnInstallApplications:" + bUnInstallApplications);
            csdkManager.disableUnInstallation(bUnInstallApplications);
        }
    }


    public void disableUnInstallation_api(Bundle b) {
        try {
            disableUnInstallation(b);
        } catch (Exception e) {
            Log.e(TAG, "disableUnInstallation_api " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the key holds a non-empty array. Each element contributes its "_PackageName"
     * string, and elements without that key are skipped.
     */
    public void addInstallPackageWhiteList(Bundle b) {
        final String profileAppManagementInstallWhitelist = "profileAppManagementInstallWhitelist";
        if (b.containsKey(profileAppManagementInstallWhitelist)) {
            List<String> iswhitelist = new ArrayList<>();
            Parcelable[] array = b.getParcelableArray(profileAppManagementInstallWhitelist);
            if (array != null && array.length > 0) {
                Bundle[] bundlelist = new Bundle[array.length];
                for (int i = 0; i < array.length; i++) {
                    bundlelist[i] = (Bundle) array[i];
                }
                for (Bundle b1 : bundlelist) {
                    final String profileAppManagementInstallWhitelist_PackageName = profileAppManagementInstallWhitelist + "_PackageName";
                    if (b1.containsKey(profileAppManagementInstallWhitelist_PackageName)) {
                        iswhitelist.add(b1.getString(profileAppManagementInstallWhitelist_PackageName));
                    }
                }
                // Both current install lists are removed before the new whitelist is added, so
                // after this step the device holds only the names from this array and no
                // blacklist.
                csdkManager.removeInstallPackageWhiteList(csdkManager.getInstallPackageWhiteList());
                csdkManager.removeInstallPackageBlackList(csdkManager.getInstallPackageBlackList());
                csdkManager.addInstallPackageWhiteList(iswhitelist);
                Log.d(TAG, "InstallWhitelist" + iswhitelist.size());
            }
        }
    }

    public void addInstallPackageWhiteList_api(Bundle b) {
        try {
            addInstallPackageWhiteList(b);
        } catch (Exception e) {
            Log.e(TAG, "addInstallPackageWhiteList_api " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Mirrors addInstallPackageWhiteList: names come from "_PackageName" in each element, and both
     * current install lists are removed before the blacklist is added.
     */
    public void addInstallPackageBlackList(Bundle b) {
        final String profileAppManagementInstallBlacklist = "profileAppManagementInstallBlacklist";
        if (b.containsKey(profileAppManagementInstallBlacklist)) {
            List<String> blackList = new ArrayList<>();
            Parcelable[] array = b.getParcelableArray(profileAppManagementInstallBlacklist);
            if (array != null && array.length > 0) {
                Bundle[] bundlelist = new Bundle[array.length];
                for (int i = 0; i < array.length; i++) {
                    bundlelist[i] = (Bundle) array[i];
                }
                for (Bundle b1 : bundlelist) {
                    final String profileAppManagementInstallBlacklist_PackageName = profileAppManagementInstallBlacklist + "_PackageName";
                    if (b1.containsKey(profileAppManagementInstallBlacklist_PackageName)) {
                        blackList.add(b1.getString(profileAppManagementInstallBlacklist_PackageName));
                    }
                }
                csdkManager.removeInstallPackageWhiteList(csdkManager.getInstallPackageWhiteList());
                csdkManager.removeInstallPackageBlackList(csdkManager.getInstallPackageBlackList());
                csdkManager.addInstallPackageBlackList(blackList);
                Log.d(TAG, "installBlackList " + blackList);
            }
        }
    }

    public void addInstallPackageBlackList_api(Bundle b) {
        try {
            addInstallPackageBlackList(b);
        } catch (Exception e) {
            Log.e(TAG, "addInstallPackageBlackList_api " + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Unlike the install-list methods, this removes only the current uninstall whitelist before
     * adding the new names. An absent or empty array leaves the list as it is.
     */
    public void addUninstallPackageWhiteList(Bundle b) {
        final String profileAppManagementUnInstallWhitelist = "profileAppManagementUnInstallWhitelist";
        if (b.containsKey(profileAppManagementUnInstallWhitelist)
        ) {
            List<String> uswhitelist = new ArrayList<>();
            Parcelable[] array = b.getParcelableArray(profileAppManagementUnInstallWhitelist);
            if (array != null && array.length > 0) {
                Bundle[] bundlelist = new Bundle[array.length];
                for (int i = 0; i < array.length; i++) {
                    bundlelist[i] = (Bundle) array[i];
                }
                for (Bundle b1 : bundlelist) {
                    final String profileAppManagementUnInstallWhitelist_PackageName = profileAppManagementUnInstallWhitelist + "_PackageName";
                    if (b1.containsKey(profileAppManagementUnInstallWhitelist_PackageName)) {
                        uswhitelist.add(b1.getString(profileAppManagementUnInstallWhitelist_PackageName));
                    }
                }
                csdkManager.removeUninstallPackageWhiteList(csdkManager.getUninstallPackageWhiteList());
                csdkManager.addUninstallPackageWhiteList(uswhitelist);
                Log.d(TAG, "UnInstallWhiteList" + uswhitelist.size());
            }
        }
    }

    public void addUninstallPackageWhiteList_api(Bundle b) {
        try {
            addUninstallPackageWhiteList(b);
        } catch (Exception e) {
            Log.e(TAG, "addUninstallPackageWhiteList_api " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Reads up to four optional fields from a nested Bundle; a missing field keeps its default of
     * an empty string for the names or 0 for the state and flag. For example, a Bundle holding
     * only the package name and class sends state 0 and flag 0.
     */
    public void setComponentEnabled(Bundle b) {
        final String profileAppManagementEnableComponent = "profileAppManagementEnableComponent";
        if (b.containsKey(profileAppManagementEnableComponent)) {
            Bundle profileAppManagementEnableComponentBundle = b.getBundle(profileAppManagementEnableComponent);
            if (profileAppManagementEnableComponentBundle != null) {
                String packagename = "";
                String componentclass = "";
                int nState = 0;
                int inFlag = 0;
                final String profileAppManagementEnableComponentPackageName = profileAppManagementEnableComponent + "PackageName";
                if (profileAppManagementEnableComponentBundle.containsKey(profileAppManagementEnableComponentPackageName)) {
                    packagename = profileAppManagementEnableComponentBundle.getString(profileAppManagementEnableComponentPackageName);
                }
                final String profileAppManagementEnableComponentCClass = profileAppManagementEnableComponent + "CClass";
                if (profileAppManagementEnableComponentBundle.containsKey(profileAppManagementEnableComponentCClass)) {
                    componentclass = profileAppManagementEnableComponentBundle.getString(profileAppManagementEnableComponentCClass);
                }
                final String profileAppManagementEnableComponentNState = profileAppManagementEnableComponent + "NState";
                if (profileAppManagementEnableComponentBundle.containsKey(profileAppManagementEnableComponentNState)) {
                    nState = profileAppManagementEnableComponentBundle.getInt(profileAppManagementEnableComponentNState);
                }
                final String profileAppManagementEnableComponentIntFlag = profileAppManagementEnableComponent + "IntFlag";
                if (profileAppManagementEnableComponentBundle.containsKey(profileAppManagementEnableComponentIntFlag)) {
                    inFlag = profileAppManagementEnableComponentBundle.getInt(profileAppManagementEnableComponentIntFlag);
                }
                // Failures from building the ComponentName or from the device call are caught here
                // and logged without a stack trace, so they never reach setComponentEnabled_api.
                try {
                    ComponentName name = new ComponentName(packagename, componentclass);
                    Log.d(TAG, " mPackage : " + packagename + " --mClass : " + componentclass + " --nState : " + nState + " --inFlag : " + inFlag);
                    csdkManager.setComponentEnabled(name, nState, inFlag);
                } catch (Exception exception) {
                    Log.e(TAG, "setComponentEnabled " + exception.toString() + "-----fail");
                }
            }
        }
    }

    /**
     * This outer catch only sees exceptions raised while reading the Bundle, because the device
     * call has its own try/catch inside setComponentEnabled.
     */
    public void setComponentEnabled_api(Bundle b) {
        try {
            setComponentEnabled(b);
        } catch (Exception e) {
            Log.e(TAG, "setComponentEnabled_api " + e.toString());
            e.printStackTrace();
        }
    }


}
