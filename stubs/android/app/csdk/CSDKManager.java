/*
 * Stand-in for the tablet's device SDK. The real CSDKManager is firmware of the device and cannot
 * be had, so this plain replacement only logs each call it receives under the tag "CSDKManager",
 * e.g. "disableCamera(true)", and keeps the package lists in one device-wide store. It changes
 * nothing else on the device.
 */
package android.app.csdk;

import android.content.ComponentName;
import android.content.Context;
import android.telephony.data.ApnSetting;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CSDKManager {
    private static final String TAG = "CSDKManager";
    /** The package-list families, keyed by family, shared by every instance as on a device. */
    private static final Map<String, Set<String>> LISTS = new HashMap<>();

    public CSDKManager(Context context) {
    }

    private static Set<String> list(String family) {
        return LISTS.computeIfAbsent(family, f -> new LinkedHashSet<>());
    }

    private static void log(String method, Object... args) {
        StringBuilder call = new StringBuilder(method).append('(');
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            call.append(i == 0 ? "" : ", ")
                    .append(arg instanceof Object[] ? Arrays.toString((Object[]) arg) : String.valueOf(arg));
        }
        Log.d(TAG, call.append(')').toString());
    }

    public void addAppOpsPermissionWhiteList(List<String> packageNames) {
        log("addAppOpsPermissionWhiteList", packageNames);
        list("AppOpsPermissionWhiteList").addAll(packageNames);
    }

    public void addDozeSettingWhiteList(List<String> packageNames) {
        log("addDozeSettingWhiteList", packageNames);
        list("DozeSettingWhiteList").addAll(packageNames);
    }

    public void addInstallPackageBlackList(List<String> packageNames) {
        log("addInstallPackageBlackList", packageNames);
        list("InstallPackageBlackList").addAll(packageNames);
    }

    public void addInstallPackageWhiteList(List<String> packageNames) {
        log("addInstallPackageWhiteList", packageNames);
        list("InstallPackageWhiteList").addAll(packageNames);
    }

    public void addRuntimePermissionWhiteList(List<String> packageNames) {
        log("addRuntimePermissionWhiteList", packageNames);
        list("RuntimePermissionWhiteList").addAll(packageNames);
    }

    public void addSsid(String ssid, String password, int type, boolean connect) {
        log("addSsid", ssid, password, type, connect);
    }

    public void addToPermanentAllowList(String[] packageNames) {
        log("addToPermanentAllowList", (Object) packageNames);
    }

    public void addUninstallPackageWhiteList(List<String> packageNames) {
        log("addUninstallPackageWhiteList", packageNames);
        list("UninstallPackageWhiteList").addAll(packageNames);
    }

    public void clearApplicationUserData(String packageName) {
        log("clearApplicationUserData", packageName);
    }

    public void createApn(ApnSetting apn) {
        log("createApn", apn);
    }

    public void createVpn(String name, String server, String username, String password) {
        log("createVpn", name, server, username, password);
    }

    public void deleteApn(String numeric, String name) {
        log("deleteApn", numeric, name);
    }

    public void deleteApplicationCacheFiles(String packageName) {
        log("deleteApplicationCacheFiles", packageName);
    }

    public void deleteVpn(String name) {
        log("deleteVpn", name);
    }

    public void disableBatteryProtectMode(boolean value) {
        log("disableBatteryProtectMode", value);
    }

    public void disableCamera(boolean value) {
        log("disableCamera", value);
    }

    public void disableGestureMode(boolean value) {
        log("disableGestureMode", value);
    }

    public void disableHiddenGame(boolean value) {
        log("disableHiddenGame", value);
    }

    public void disableInstallation(boolean value) {
        log("disableInstallation", value);
    }

    public void disableLockScreenNotification(boolean value) {
        log("disableLockScreenNotification", value);
    }

    public void disablePowerSaveMode(boolean value) {
        log("disablePowerSaveMode", value);
    }

    public void disableRandomMac(boolean value) {
        log("disableRandomMac", value);
    }

    public void disableStatusBarNotification(boolean value) {
        log("disableStatusBarNotification", value);
    }

    public void disableUnInstallation(boolean value) {
        log("disableUnInstallation", value);
    }

    public void disableWifiScanThrottling(boolean value) {
        log("disableWifiScanThrottling", value);
    }

    public void disableWifiVerboseLogging(boolean value) {
        log("disableWifiVerboseLogging", value);
    }

    public void disallowAirplaneModeV3(boolean value) {
        log("disallowAirplaneModeV3", value);
    }

    public void disallowAllDefault(boolean value) {
        log("disallowAllDefault", value);
    }

    public void disallowApnV3(boolean value) {
        log("disallowApnV3", value);
    }

    public void disallowBatteryPercentage(boolean value) {
        log("disallowBatteryPercentage", value);
    }

    public void disallowBatteryProtectMode(boolean value) {
        log("disallowBatteryProtectMode", value);
    }

    public void disallowBluetoothTetheringV3(boolean value) {
        log("disallowBluetoothTetheringV3", value);
    }

    public void disallowBluetoothV3(boolean value) {
        log("disallowBluetoothV3", value);
    }

    public void disallowChargingSound(boolean value) {
        log("disallowChargingSound", value);
    }

    public void disallowDataV3(boolean value) {
        log("disallowDataV3", value);
    }

    public void disallowDefaultUsbMode(boolean value) {
        log("disallowDefaultUsbMode", value);
    }

    public void disallowDevModeV3(boolean value) {
        log("disallowDevModeV3", value);
    }

    public void disallowDozeSetting(boolean value) {
        log("disallowDozeSetting", value);
    }

    public void disallowLocationV3(boolean value) {
        log("disallowLocationV3", value);
    }

    public void disallowLockScreenModeV3(boolean value) {
        log("disallowLockScreenModeV3", value);
    }

    public void disallowLockScreenNotificationV3(boolean value) {
        log("disallowLockScreenNotificationV3", value);
    }

    public void disallowPowerSaveMode(boolean value) {
        log("disallowPowerSaveMode", value);
    }

    public void disallowScreenLockSound(boolean value) {
        log("disallowScreenLockSound", value);
    }

    public void disallowSetAlarmVolumeV3(boolean value) {
        log("disallowSetAlarmVolumeV3", value);
    }

    public void disallowSetAutoRotation(boolean value) {
        log("disallowSetAutoRotation", value);
    }

    public void disallowSetBootTimeV3(boolean value) {
        log("disallowSetBootTimeV3", value);
    }

    public void disallowSetBrightnessV3(boolean value) {
        log("disallowSetBrightnessV3", value);
    }

    public void disallowSetFontSize(boolean value) {
        log("disallowSetFontSize", value);
    }

    public void disallowSetLiftToWake(boolean value) {
        log("disallowSetLiftToWake", value);
    }

    public void disallowSetMediaVolumeV3(boolean value) {
        log("disallowSetMediaVolumeV3", value);
    }

    public void disallowSetMinusOne(boolean value) {
        log("disallowSetMinusOne", value);
    }

    public void disallowSetNotificationVolumV3(boolean value) {
        log("disallowSetNotificationVolumV3", value);
    }

    public void disallowSetShutDownTimeV3(boolean value) {
        log("disallowSetShutDownTimeV3", value);
    }

    public void disallowSetSleepTimeoutV3(boolean value) {
        log("disallowSetSleepTimeoutV3", value);
    }

    public void disallowSetSmartRotation(boolean value) {
        log("disallowSetSmartRotation", value);
    }

    public void disallowSetSysDateV3(boolean value) {
        log("disallowSetSysDateV3", value);
    }

    public void disallowSetSysMonet(boolean value) {
        log("disallowSetSysMonet", value);
    }

    public void disallowSetSysTimeV3(boolean value) {
        log("disallowSetSysTimeV3", value);
    }

    public void disallowSetSysTimeZoneV3(boolean value) {
        log("disallowSetSysTimeZoneV3", value);
    }

    public void disallowSetTapToWake(boolean value) {
        log("disallowSetTapToWake", value);
    }

    public void disallowSetWhenToDream(boolean value) {
        log("disallowSetWhenToDream", value);
    }

    public void disallowSimcardV3(boolean value) {
        log("disallowSimcardV3", value);
    }

    public void disallowStayAwake(boolean value) {
        log("disallowStayAwake", value);
    }

    public void disallowSwitchLauncherV3(boolean value) {
        log("disallowSwitchLauncherV3", value);
    }

    public void disallowSwitchLockScreenMode(boolean value) {
        log("disallowSwitchLockScreenMode", value);
    }

    public void disallowSystemNavigationMode(boolean value) {
        log("disallowSystemNavigationMode", value);
    }

    public void disallowTaskBarShowAllApps(boolean value) {
        log("disallowTaskBarShowAllApps", value);
    }

    public void disallowTaskBarShowRecent(boolean value) {
        log("disallowTaskBarShowRecent", value);
    }

    public void disallowTouchSound(boolean value) {
        log("disallowTouchSound", value);
    }

    public void disallowTouchVibration(boolean value) {
        log("disallowTouchVibration", value);
    }

    public void disallowUsbDebuggingV3(boolean value) {
        log("disallowUsbDebuggingV3", value);
    }

    public void disallowUsbModeV3(boolean value) {
        log("disallowUsbModeV3", value);
    }

    public void disallowUsbTetheringV3(boolean value) {
        log("disallowUsbTetheringV3", value);
    }

    public void disallowWifiAccessPointV3(boolean value) {
        log("disallowWifiAccessPointV3", value);
    }

    public void disallowWifiCaptive(boolean value) {
        log("disallowWifiCaptive", value);
    }

    public void disallowWifiDirectV3(boolean value) {
        log("disallowWifiDirectV3", value);
    }

    public void disallowWifiHotspotV3(boolean value) {
        log("disallowWifiHotspotV3", value);
    }

    public void disallowWifiScanThrottling(boolean value) {
        log("disallowWifiScanThrottling", value);
    }

    public void disallowWifiV3(boolean value) {
        log("disallowWifiV3", value);
    }

    public void disallowWifiVerboseLogging(boolean value) {
        log("disallowWifiVerboseLogging", value);
    }

    public void enableAirplaneMode(boolean value) {
        log("enableAirplaneMode", value);
    }

    public void enableAllUnkownsourcesV3(boolean value) {
        log("enableAllUnkownsourcesV3", value);
    }

    public void enableAutoRotation(boolean value) {
        log("enableAutoRotation", value);
    }

    public void enableBatteryPercentage(boolean value) {
        log("enableBatteryPercentage", value);
    }

    public void enableBluetoothTetheringV3(boolean value) {
        log("enableBluetoothTetheringV3", value);
    }

    public void enableBluetoothV3(boolean value) {
        log("enableBluetoothV3", value);
    }

    public void enableChargingSound(boolean value) {
        log("enableChargingSound", value);
    }

    public void enableDataV3(boolean value) {
        log("enableDataV3", value);
    }

    public void enableDevModeV3(boolean value) {
        log("enableDevModeV3", value);
    }

    public void enableLiftToWake(boolean value) {
        log("enableLiftToWake", value);
    }

    public void enableLocationV3(boolean value) {
        log("enableLocationV3", value);
    }

    public void enableMassStorage(boolean value) {
        log("enableMassStorage", value);
    }

    public void enableScreenLockSound(boolean value) {
        log("enableScreenLockSound", value);
    }

    public void enableScreenSaver(boolean value) {
        log("enableScreenSaver", value);
    }

    public void enableSetMinusOne(boolean value) {
        log("enableSetMinusOne", value);
    }

    public void enableSetSysMonet(boolean value) {
        log("enableSetSysMonet", value);
    }

    public void enableSim(boolean value) {
        log("enableSim", value);
    }

    public void enableSmartAutoRotation(boolean value) {
        log("enableSmartAutoRotation", value);
    }

    public void enableStayAwake(boolean value) {
        log("enableStayAwake", value);
    }

    public void enableSystemAutoUpdate(boolean value) {
        log("enableSystemAutoUpdate", value);
    }

    public void enableTalkBack(boolean value) {
        log("enableTalkBack", value);
    }

    public void enableTapToWake(boolean value) {
        log("enableTapToWake", value);
    }

    public void enableTaskBarShowAllApps(boolean value) {
        log("enableTaskBarShowAllApps", value);
    }

    public void enableTaskBarShowRecent(boolean value) {
        log("enableTaskBarShowRecent", value);
    }

    public void enableTouchSound(boolean value) {
        log("enableTouchSound", value);
    }

    public void enableTouchVibration(boolean value) {
        log("enableTouchVibration", value);
    }

    public void enableUnkownsourcesV3(String packageName, boolean enable) {
        log("enableUnkownsourcesV3", packageName, enable);
    }

    public void enableUsbDebugging(boolean value) {
        log("enableUsbDebugging", value);
    }

    public void enableUsbTetheringV3(boolean value) {
        log("enableUsbTetheringV3", value);
    }

    public void enableWifiCaptiveV3(boolean value) {
        log("enableWifiCaptiveV3", value);
    }

    public void enableWifiHotspotV3(boolean value) {
        log("enableWifiHotspotV3", value);
    }

    public void enableWifiV3(boolean value) {
        log("enableWifiV3", value);
    }

    public List<String> getAppOpsPermissionWhiteList() {
        log("getAppOpsPermissionWhiteList");
        return new ArrayList<>(list("AppOpsPermissionWhiteList"));
    }

    public List<String> getDozeSettingWhiteList() {
        log("getDozeSettingWhiteList");
        return new ArrayList<>(list("DozeSettingWhiteList"));
    }

    public List<String> getInstallPackageBlackList() {
        log("getInstallPackageBlackList");
        return new ArrayList<>(list("InstallPackageBlackList"));
    }

    public List<String> getInstallPackageWhiteList() {
        log("getInstallPackageWhiteList");
        return new ArrayList<>(list("InstallPackageWhiteList"));
    }

    public List<String> getRuntimePermissionWhiteList() {
        log("getRuntimePermissionWhiteList");
        return new ArrayList<>(list("RuntimePermissionWhiteList"));
    }

    public List<String> getUninstallPackageWhiteList() {
        log("getUninstallPackageWhiteList");
        return new ArrayList<>(list("UninstallPackageWhiteList"));
    }

    public void hideUsbMenu(boolean value) {
        log("hideUsbMenu", value);
    }

    public void launchTaskbar(int state) {
        log("launchTaskbar", state);
    }

    public void modifyApConfig(String name, String password, boolean is5GHz) {
        log("modifyApConfig", name, password, is5GHz);
    }

    public void removeAppOpsPermissionWhiteList(List<String> packageNames) {
        log("removeAppOpsPermissionWhiteList", packageNames);
        list("AppOpsPermissionWhiteList").removeAll(packageNames);
    }

    public void removeDozeSettingWhiteList(List<String> packageNames) {
        log("removeDozeSettingWhiteList", packageNames);
        list("DozeSettingWhiteList").removeAll(packageNames);
    }

    public void removeInstallPackageBlackList(List<String> packageNames) {
        log("removeInstallPackageBlackList", packageNames);
        list("InstallPackageBlackList").removeAll(packageNames);
    }

    public void removeInstallPackageWhiteList(List<String> packageNames) {
        log("removeInstallPackageWhiteList", packageNames);
        list("InstallPackageWhiteList").removeAll(packageNames);
    }

    public void removeRuntimePermissionWhiteList(List<String> packageNames) {
        log("removeRuntimePermissionWhiteList", packageNames);
        list("RuntimePermissionWhiteList").removeAll(packageNames);
    }

    public void removeUninstallPackageWhiteList(List<String> packageNames) {
        log("removeUninstallPackageWhiteList", packageNames);
        list("UninstallPackageWhiteList").removeAll(packageNames);
    }

    public void requestKeyControl_V3(int keyCode, boolean disable) {
        log("requestKeyControl_V3", keyCode, disable);
    }

    public void restrictDataBackground(String packageName, boolean restrict) {
        log("restrictDataBackground", packageName, restrict);
    }

    public void setAlarmVolumeValueV3(int volume) {
        log("setAlarmVolumeValueV3", volume);
    }

    public void setAppOpsPermissions(boolean value) {
        log("setAppOpsPermissions", value);
    }

    public void setBootTime(boolean enable, int hourOfDay, int minute, int repeat, long date) {
        log("setBootTime", enable, hourOfDay, minute, repeat, date);
    }

    public void setBrightness(int brightness) {
        log("setBrightness", brightness);
    }

    public void setComponentEnabled(ComponentName component, int state, int flags) {
        log("setComponentEnabled", component, state, flags);
    }

    public void setCustomCharge(boolean value) {
        log("setCustomCharge", value);
    }

    public void setCustomDisallow(int type, boolean disallow) {
        log("setCustomDisallow", type, disallow);
    }

    public void setCustomEnabled(int type, boolean enable) {
        log("setCustomEnabled", type, enable);
    }

    public void setCustomFastBoot(boolean value) {
        log("setCustomFastBoot", value);
    }

    public void setCustomHardRst(boolean value) {
        log("setCustomHardRst", value);
    }

    public void setCustomRecoveryV3(boolean value) {
        log("setCustomRecoveryV3", value);
    }

    public void setCustomSdUpdate(boolean value) {
        log("setCustomSdUpdate", value);
    }

    public void setDefaultApnV3(String name) {
        log("setDefaultApnV3", name);
    }

    public void setDefaultUsbMode(int mode) {
        log("setDefaultUsbMode", mode);
    }

    public void setFontSize(int size) {
        log("setFontSize", size);
    }

    public void setHttpProxy(String host, int port, List<String> bypassList) {
        log("setHttpProxy", host, port, bypassList);
    }

    public void setLocationMode(int mode) {
        log("setLocationMode", mode);
    }

    public void setLockPassword(String password) {
        log("setLockPassword", password);
    }

    public void setLockPin(String pin) {
        log("setLockPin", pin);
    }

    public void setLockScreenMode(int mode) {
        log("setLockScreenMode", mode);
    }

    public void setMediaVolumeValueV3(int volume) {
        log("setMediaVolumeValueV3", volume);
    }

    public void setNotificationVolumeValueV3(int volume) {
        log("setNotificationVolumeValueV3", volume);
    }

    public void setNotificationsEnabledForPackage(String packageName, boolean enable) {
        log("setNotificationsEnabledForPackage", packageName, enable);
    }

    public void setNtpServer(String server) {
        log("setNtpServer", server);
    }

    public void setNtpSyncInterval(int interval) {
        log("setNtpSyncInterval", interval);
    }

    public void setPackageSuspended(boolean suspended, String[] packageNames) {
        log("setPackageSuspended", suspended, packageNames);
    }

    public void setPreferApn(String name, String numeric) {
        log("setPreferApn", name, numeric);
    }

    public void setRuntimePermissions(boolean value) {
        log("setRuntimePermissions", value);
    }

    public void setSafeModeDisabled(boolean value) {
        log("setSafeModeDisabled", value);
    }

    public void setShutDownTime(boolean enable, int hourOfDay, int minute, int repeat, long date) {
        log("setShutDownTime", enable, hourOfDay, minute, repeat, date);
    }

    public void setSleepTimeoutV3(int timeout) {
        log("setSleepTimeoutV3", timeout);
    }

    public void setSysDate(int year, int month, int day) {
        log("setSysDate", year, month, day);
    }

    public void setSysTime(long millis) {
        log("setSysTime", millis);
    }

    public void setSystemNavigationMode(String mode) {
        log("setSystemNavigationMode", mode);
    }

    public void setTimeZoneV3(String timeZone) {
        log("setTimeZoneV3", timeZone);
    }

    public void setWhenToDream(int mode) {
        log("setWhenToDream", mode);
    }
}
