/*
 * Holds the string keys for profile settings, grouped by module: device management, app
 * management, connectivity, environment, security, kiosk mode and custom UI. Each group has a
 * Module key, action keys for single settings, and parameter keys for the values an action needs.
 * Parameter keys are built by adding a suffix such as _packagename or _bundle to the action key's
 * value. Every KEY_ value begins with "profile", and that value, not the Java name, is the text
 * that code outside this class works with. All members are compile-time String constants, so the
 * Java compiler copies their values into the classes that use them. After changing a value, those
 * classes must be recompiled to see it.
 */
package com.lenovo.oemconfig.rel;

/**
 * Every field is public, static and final, so instances carry no state and callers reach the keys
 * through the class name.
 */
public class Constant {
    /**
     * Equals the simple class name and, unlike every KEY_ field, does not begin with "profile", so
     * it is not one of the setting keys.
     */
    public final static String TAG = "Constant";
    //device management
    public final static String KEY_DeviceManagement_Module = "profileDeviceManagement";
    /**
     * Each device management value is the module value plus the action name, e.g.
     * "profileDeviceManagement" + "UpdateOTA" gives "profileDeviceManagementUpdateOTA".
     */
    public final static String KEY_DeviceManagement_UpdateOTA = "profileDeviceManagementUpdateOTA";
    /**
     * Enable and Disallow forms of one feature are two keys with two different values, so handling
     * one never covers the other.
     */
    public final static String KEY_DeviceManagement_EnableStayAwake = "profileDeviceManagementEnableStayAwake";
    public final static String KEY_DeviceManagement_DisallowStayAwake = "profileDeviceManagementDisallowStayAwake";
    public final static String KEY_DeviceManagement_DisableCamera = "profileDeviceManagementDisableCamera";
    public final static String KEY_DeviceManagement_DisableHardReset = "profileDeviceManagementDisableHardReset";
    public final static String KEY_DeviceManagement_DisableSdUpgrade = "profileDeviceManagementDisableSdUpgrade";
    /**
     * DisallowAssistant and DisableAssistant differ only in the verb, yet they are distinct
     * strings that are easy to swap by mistake.
     */
    public final static String KEY_DeviceManagement_DisallowAssistant = "profileDeviceManagementDisallowAssistant";
    public final static String KEY_DeviceManagement_DisableAssistant = "profileDeviceManagementDisableAssistant";
    public final static String KEY_DeviceManagement_EnableBootOnCharge = "profileDeviceManagementEnableBootOnCharge";
    public final static String KEY_DeviceManagement_DisableFastBootKey = "profileDeviceManagementDisableFastBootKey";
    public final static String KEY_DeviceManagement_DisableRecoveryModeKey = "profileDeviceManagementDisableRecoveryModeKey";
    public final static String KEY_DeviceManagement_Powerkey = "profileDeviceManagementPowerkey";
    public final static String KEY_DeviceManagement_VolumeUp = "profileDeviceManagementVolumeUp";
    public final static String KEY_DeviceManagement_VolumeDown = "profileDeviceManagementVolumeDown";


    //app management
    public static final String KEY_AppManagement_Module = "profileAppManagement";
    /**
     * The value uses the prefix "profileAppManagementet" where the name has none, e.g.
     * "profileAppManagementet" + "SetNotificationsEnabledForPackage". It still starts with the
     * module value "profileAppManagement", but it cannot be rebuilt from the constant's name.
     */
    public final static String KEY_AppManagement_SetNotificationsEnabledForPackage
            = "profileAppManagementetSetNotificationsEnabledForPackage";
    /**
     * Parameter keys here are the action value plus an underscore and the field, e.g. the action
     * value + "_packagename" and + "_enable" hold the two inputs of this action.
     */
    public final static String KEY_AppManagement_SetNotificationsEnabledForPackage_packagename
            = "profileAppManagementetSetNotificationsEnabledForPackage_packagename";
    public final static String KEY_AppManagement_SetNotificationsEnabledForPackage_enable
            = "profileAppManagementetSetNotificationsEnabledForPackage_enable";
    /**
     * Unlike its neighbours, this value has no "et" after the module prefix, so the app management
     * keys do not share one longer common prefix.
     */
    public final static String KEY_AppManagement_DisablePowerSaveMode
            = "profileAppManagementDisablePowerSaveMode";
    public final static String KEY_AppManagement_DeleteApplicationCacheFiles
            = "profileAppManagementetDeleteApplicationCacheFiles";
    public final static String KEY_AppManagement_DisableBatteryProtectMode =
            "profileAppManagementDisableBatteryProtectMode";
    public final static String KEY_AppManagement_ClearApplicationUserData =
            "profileAppManagementetClearApplicationUserData";
    public final static String KEY_AppManagement_RestrictDataBackground =
            "profileAppManagementetRestrictDataBackground";
    public final static String KEY_AppManagement_RestrictDataBackground_enable =
            "profileAppManagementetRestrictDataBackground_enable";
    public final static String KEY_AppManagement_RestrictDataBackground_packagename =
            "profileAppManagementetRestrictDataBackground_packagename";
    /**
     * SetPackageSuspended is the only action in this group with four parameter keys: _bundle,
     * _packagename, _disable and _list, each appended to this value.
     */
    public final static String KEY_AppManagement_SetPackageSuspended =
            "profileAppManagementetSetPackageSuspended";
    public final static String KEY_AppManagement_SetPackageSuspended_bundle =
            "profileAppManagementetSetPackageSuspended_bundle";
    public final static String KEY_AppManagement_SetPackageSuspended_packagename =
            "profileAppManagementetSetPackageSuspended_packagename";
    public final static String KEY_AppManagement_SetPackageSuspended_disable =
            "profileAppManagementetSetPackageSuspended_disable";
    public final static String KEY_AppManagement_SetPackageSuspended_list =
            "profileAppManagementetSetPackageSuspended_list";
    public final static String KEY_AppManagement_ClearDozeSettingWhitelist =
            "profileAppManagementClearDozeSettingWhitelist";
    /**
     * The value of AddDozeSettingWhitelist_bundle ends in "_bundle", while
     * AddDozeSettingWhitelistBundle ends in "WhitelistBundle". They are two separate strings, so
     * swapping the constants reads or writes a different entry.
     */
    public final static String KEY_AppManagement_AddDozeSettingWhitelist =
            "profileAppManagementAddDozeSettingWhitelist";
    public final static String KEY_AppManagement_AddDozeSettingWhitelist_packagename =
            "profileAppManagementAddDozeSettingWhitelist_packagename";
    public final static String KEY_AppManagement_AddDozeSettingWhitelist_bundle =
            "profileAppManagementAddDozeSettingWhitelist_bundle";
    public final static String KEY_AppManagement_AddDozeSettingWhitelistBundle = "profileAppManagementAddDozeSettingWhitelistBundle";
    /**
     * The Disallow keys for doze, battery protect and power save pair with the Enable- or
     * Disable-style keys above but hold their own values.
     */
    public final static String KEY_AppManagement_DisallowDozeSetting = "profileAppManagementDisallowDozeSetting";
    public final static String KEY_AppManagement_DisallowBatteryProtectMode= "profileAppManagementDisallowBatteryProtectMode";
    public final static String KEY_AppManagement_DisallowPowerSaveMode= "profileAppManagementDisallowPowerSaveMode";


    /**
     * EnableComponent parameter keys append the field name with no underscore, e.g.
     * "profileAppManagementEnableComponent" + "PackageName". A key formed by adding "_" to this
     * value would not match any of them.
     */
    public static final String KEY_AppManagement_EnableComponent = "profileAppManagementEnableComponent";
    public static final String KEY_AppManagement_EnableComponent_PackageName = "profileAppManagementEnableComponentPackageName";
    public static final String KEY_AppManagement_EnableComponent_CClass = "profileAppManagementEnableComponentCClass";
    public static final String KEY_AppManagement_EnableComponent_IntFlag = "profileAppManagementEnableComponentIntFlag";
    public static final String KEY_AppManagement_EnableComponent_NState = "profileAppManagementEnableComponentNState";



    /**
     * The install list parameter keys use "_PackageName" with capitals, while other groups use
     * "_packagename" or "_packageName". String equality is case-sensitive, so each spelling must
     * be used exactly as written.
     */
    public static final String KEY_AppManagement_InstallBlacklist = "profileAppManagementInstallBlacklist";
    public static final String KEY_AppManagement_InstallBlacklist_PackageName = "profileAppManagementInstallBlacklist_PackageName";
    public static final String KEY_AppManagement_InstallWhitelist = "profileAppManagementInstallWhitelist";
    public static final String KEY_AppManagement_InstallWhitelist_PackageName = "profileAppManagementInstallWhitelist_PackageName";
    /**
     * The uninstall whitelist value spells "UnInstall" with a capital I, while the EnableUnInstall
     * value below spells "Uninstall". The two keys therefore do not share the text "UnInstall".
     */
    public static final String KEY_AppManagement_UnInstallWhitelist = "profileAppManagementUnInstallWhitelist";
    public static final String KEY_AppManagement_UnInstallWhitelist_PackageName = "profileAppManagementUnInstallWhitelist_PackageName";
    public static final String KEY_AppManagement_EnableInstall = "profileAppManagementEnableInstall";
    public static final String KEY_AppManagement_EnableUnInstall = "profileAppManagementEnableUninstall";

    /**
     * This value also carries the "profileAppManagementet" prefix, and its parameter keys use a
     * third casing, "_packageName", next to "_bundle".
     */
    public final static String KEY_AppManagement_AddToPermanentAllowList = "profileAppManagementetAddToPermanentAllowList";
    public final static String KEY_AppManagement_AddToPermanentAllowList_packageName = "profileAppManagementetAddToPermanentAllowList_packageName";
    public final static String KEY_AppManagement_AddToPermanentAllowList_bundle = "profileAppManagementetAddToPermanentAllowList_bundle";

    /**
     * These three values start with "profileClear" rather than "profileAppManagement". A prefix
     * test against the app management module value does not match them, even though they sit in
     * this group.
     */
    public static final String KEY_AppManagement_ClearInstallPackageBlacklist  = "profileClearInstallPackageBlacklist";
    public static final String KEY_AppManagement_ClearInstallPackageWhitelist  = "profileClearInstallPackageWhitelist";
    public static final String KEY_AppManagement_ClearUninstallPackageWhitelist  = "profileClearUninstallPackageWhitelist";

    //connectivity
    public final static String KEY_Connectivity_Module = "profileConnectivity";
    /**
     * Every connectivity value starts with the module value "profileConnectivity", followed by the
     * action and, for parameters, "_" and the field.
     */
    public final static String KEY_Connectivity_DisallowMobileData = "profileConnectivityDisallowMobileData";
    public final static String KEY_Connectivity_EnableMobileData = "profileConnectivityEnableMobileData";
    /**
     * DisableWifiCaptive and DisallowWifiCaptive differ only in the verb and are stored under
     * separate values.
     */
    public final static String KEY_Connectivity_DisableWifiCaptive = "profileConnectivityDisableWifiCaptive";
    public final static String KEY_Connectivity_DisallowWifiCaptive = "profileConnectivityDisallowWifiCaptive";
    public final static String KEY_Connectivity_DisallowLocation = "profileConnectivityDisallowLocation";
    public final static String KEY_Connectivity_DisallowAirPlaneMode = "profileConnectivityDisallowAirPlaneMode";
    public final static String KEY_Connectivity_EnableAirPlaneMode = "profileConnectivityEnableAirPlaneMode";
    public final static String KEY_Connectivity_EnableLocation = "profileConnectivityEnableLocation";
    /**
     * Three SIM keys exist (Disallow, Enable, Disable), each with its own value.
     */
    public final static String KEY_Connectivity_DisallowSIM = "profileConnectivityDisallowSIM";
    public final static String KEY_Connectivity_EnableSIM = "profileConnectivityEnableSIM";
    public final static String KEY_Connectivity_DisableSIM = "profileConnectivityDisableSIM";
    public final static String KEY_Connectivity_DisallowWifiAP = "profileConnectivityDisallowWifiAP";
    public final static String KEY_Connectivity_EnableWifiHotspot = "profileConnectivityEnableWifiHotspot";
    /**
     * The three ModifyApConfig parameters are the access point name, the password and the is5GHZ
     * flag. Each key is this action's value plus "_" and the field name.
     */
    public final static String KEY_Connectivity_ModifyApConfig = "profileConnectivityModifyApConfig";
    public final static String KEY_Connectivity_ModifyApConfig_apName = "profileConnectivityModifyApConfig_apName";
    public final static String KEY_Connectivity_ModifyApConfig_password = "profileConnectivityModifyApConfig_password";
    public final static String KEY_Connectivity_ModifyApConfig_is5GHZ = "profileConnectivityModifyApConfig_is5GHZ";
    /**
     * AddWifiSSID takes four parameters, each under its own suffix: _ssid, _password, _type and
     * _connect.
     */
    public final static String KEY_Connectivity_AddWifiSSID = "profileConnectivityAddWifiSSID";
    public final static String KEY_Connectivity_AddWifiSSID_ssid = "profileConnectivityAddWifiSSID_ssid";
    public final static String KEY_Connectivity_AddWifiSSID_password = "profileConnectivityAddWifiSSID_password";
    public final static String KEY_Connectivity_AddWifiSSID_type = "profileConnectivityAddWifiSSID_type";
    public final static String KEY_Connectivity_AddWifiSSID_connect = "profileConnectivityAddWifiSSID_connect";
    public final static String KEY_Connectivity_DisallowAPNSettings = "profileConnectivityDisallowAPNSettings";
    /**
     * CreateApn names its name field "_apnName" and also carries "_entryName", while DeleteApn and
     * SetPreferApn use "_name". All three use "_numeric".
     */
    public final static String KEY_Connectivity_CreateApn = "profileConnectivityCreateApn";
    public final static String KEY_Connectivity_CreateApn_entryName = "profileConnectivityCreateApn_entryName";
    public final static String KEY_Connectivity_CreateApn_apnName = "profileConnectivityCreateApn_apnName";
    public final static String KEY_Connectivity_CreateApn_numeric = "profileConnectivityCreateApn_numeric";
    public final static String KEY_Connectivity_DeleteApn = "profileConnectivityDeleteApn";
    public final static String KEY_Connectivity_DeleteApn_name = "profileConnectivityDeleteApn_name";
    public final static String KEY_Connectivity_DeleteApn_numeric = "profileConnectivityDeleteApn_numeric";
    /**
     * CreateVpn has four parameter keys (_name, _server, _password, _username), while DeleteVpn
     * below needs only _name.
     */
    public final static String KEY_Connectivity_CreateVpn = "profileConnectivityCreateVpn";
    public final static String KEY_Connectivity_CreateVpn_name = "profileConnectivityCreateVpn_name";
    public final static String KEY_Connectivity_CreateVpn_server = "profileConnectivityCreateVpn_server";
    public final static String KEY_Connectivity_CreateVpn_password = "profileConnectivityCreateVpn_password";
    public final static String KEY_Connectivity_CreateVpn_username = "profileConnectivityCreateVpn_username";
    public final static String KEY_Connectivity_DeleteVpn = "profileConnectivityDeleteVpn";
    public final static String KEY_Connectivity_DeleteVpn_name = "profileConnectivityDeleteVpn_name";

    public final static String KEY_Connectivity_EnableWifi = "profileConnectivityEnableWifi";
    /**
     * The value is "profileConnectivityWifiConfigChange" and does not contain "Disallow". The same
     * holds for the Bluetooth and Wifi hotspot Disallow keys below, so a search of values for
     * "Disallow" misses all three.
     */
    public final static String KEY_Connectivity_DisallowWifi = "profileConnectivityWifiConfigChange";
    public final static String KEY_Connectivity_EnableBluetooth = "profileConnectivityEnableBluetooth";
    public final static String KEY_Connectivity_DisallowBluetooth = "profileConnectivityBluetoothConfigChange";
    public final static String KEY_Connectivity_DisallowWifiHotspot = "profileConnectivityWifiHotspotConfigChange";
    public final static String KEY_Connectivity_DisallowBluetoothTethering = "profileConnectivityDisallowBluetoothTethering";
    public final static String KEY_Connectivity_EnableBluetoothTethering = "profileConnectivityEnableBluetoothTethering";
    /**
     * DisableSDCard, DisallowUSB, HideUSB and the USB mode keys sit in connectivity, though the SD
     * upgrade key lives under device management.
     */
    public final static String KEY_Connectivity_DisableSDCard = "profileConnectivityDisableSDCard";
    public final static String KEY_Connectivity_DisallowUSB = "profileConnectivityDisallowUSB";
    public final static String KEY_Connectivity_HideUSB = "profileConnectivityHideUSB";
    public final static String KEY_Connectivity_DisallowDefaultUsbMode = "profileConnectivityDisallowDefaultUsbMode";
    public final static String KEY_Connectivity_SetUSBMode = "profileConnectivitySetUSBMode";
    public final static String KEY_Connectivity_DisallowUSBTethering = "profileConnectivityDisallowUSBTethering";
    public final static String KEY_Connectivity_EnableUSBTethering = "profileConnectivityEnableUSBTethering";
    /**
     * The scan throttling and verbose logging features each have a Disable and a Disallow key,
     * stored under separate values.
     */
    public final static String KEY_Connectivity_DisableRandomMac = "profileConnectivityDisableRandomMac";
    public final static String KEY_Connectivity_DisableWifiScanThrottling = "profileConnectivityDisableWifiScanThrottling";
    public final static String KEY_Connectivity_DisallowWifiScanThrottling = "profileConnectivityDisallowWifiScanThrottling";
    public final static String KEY_Connectivity_DisableWifiVerboseLogging = "profileConnectivityDisableWifiVerboseLogging";
    public final static String KEY_Connectivity_DisallowWifiVerboseLogging = "profileConnectivityDisallowWifiVerboseLogging";
    public final static String KEY_Connectivity_DisallowWifiDirect = "profileConnectivityDisallowWifiDirect";
    /**
     * SetPreferApn has _name and _numeric parameter keys, while SetDefaultAPN has no parameter
     * keys in this class.
     */
    public final static String KEY_Connectivity_SetPreferApn = "profileConnectivitySetPreferApn";
    public final static String KEY_Connectivity_SetPreferApn_name = "profileConnectivitySetPreferApn_name";
    public final static String KEY_Connectivity_SetPreferApn_numeric = "profileConnectivitySetPreferApn_numeric";
    public final static String KEY_Connectivity_SetDefaultAPN = "profileConnectivitySetDefaultAPN";
    /**
     * SetNtpServer, SetLocationMode and SetNtpSyncInterval have no parameter keys in this class,
     * unlike the other Set actions in this group.
     */
    public final static String KEY_Connectivity_SetNtpServer = "profileConnectivitySetNtpServer";
    public final static String KEY_Connectivity_SetLocationMode = "profileConnectivitySetLocationMode";
    public final static String KEY_Connectivity_SetNtpSyncInterval = "profileConnectivitySetNtpSyncInterval";

    /**
     * SetHttpProxy uses _host, _port and _bypasslist. The _array and _string keys extend the
     * bypasslist value, e.g. "profileConnectivitySetHttpProxy_bypasslist" + "_array".
     */
    public final static String KEY_Connectivity_SetHttpProxy = "profileConnectivitySetHttpProxy";
    public final static String KEY_Connectivity_SetHttpProxy_host = "profileConnectivitySetHttpProxy_host";
    public final static String KEY_Connectivity_SetHttpProxy_port = "profileConnectivitySetHttpProxy_port";
    public final static String KEY_Connectivity_SetHttpProxy_bypasslist = "profileConnectivitySetHttpProxy_bypasslist";
    public final static String KEY_Connectivity_SetHttpProxy_bypasslist_array = "profileConnectivitySetHttpProxy_bypasslist_array";
    public final static String KEY_Connectivity_SetHttpProxy_bypasslist_string = "profileConnectivitySetHttpProxy_bypasslist_string";




    /**
     * The module value is "profileEnvironmentSetting", but most keys in this group start with
     * "profileEnvironment" followed directly by the action. A prefix test against this value
     * matches only the media volume set, date, time, timezone and brightness keys.
     */
    public final static String KEY_EnvironmentSetting_Module = "profileEnvironmentSetting";

    public final static String KEY_EnvironmentSetting_DisallowSetSysMonet="profileEnvironmentDisallowSetSysMonet";
    public final static String KEY_EnvironmentSetting_EnableSetSysMonet="profileEnvironmentEnableSetSysMonet";

    /**
     * Tap-to-wake, lift-to-wake and rotation each pair a Disallow key with an Enable key. Smart
     * rotation's Disallow key says "SmartRotation" while its Enable key says "SmartAutoRotation".
     */
    public final static String KEY_EnvironmentSetting_DisallowSetTapToWake = "profileEnvironmentDisallowSetTapToWake";
    public final static String KEY_EnvironmentSetting_EnableTapToWake = "profileEnvironmentEnableTapToWake";
    public final static String KEY_EnvironmentSetting_DisallowSetLiftToWake="profileEnvironmentDisallowSetLiftToWake";
    public final static String KEY_EnvironmentSetting_EnableLiftToWake= "profileEnvironmentEnableLiftToWake";
    public final static String KEY_EnvironmentSetting_DisallowSetAutoRotation = "profileEnvironmentDisallowSetAutoRotation";
    public final static String KEY_EnvironmentSetting_EnableAutoRotation = "profileEnvironmentEnableAutoRotation";
    public final static String KEY_EnvironmentSetting_EnableSmartAutoRotation = "profileEnvironmentEnableSmartAutoRotation";
    public final static String KEY_EnvironmentSetting_DisallowSetSmartRotation = "profileEnvironmentDisallowSetSmartRotation";
    /**
     * CancelBootTime and SetCancelBootTime below are different values, and so are the two shutdown
     * cancel keys.
     */
    public final static String KEY_EnvironmentSetting_CancelBootTime = "profileEnvironmentCancelBootTime";
    public final static String KEY_EnvironmentSetting_CancelShutdownTime = "profileEnvironmentCancelShutdownTime";
    /**
     * The value reads "DisallowAllowSetShutdownTime", not "DisallowSetShutdownTime". The boot
     * time, volume, brightness and sleep timeout Disallow keys follow the same "DisallowAllow"
     * form.
     */
    public final static String KEY_EnvironmentSetting_DisallowSetShutdownTime = "profileEnvironmentDisallowAllowSetShutdownTime";
    public final static String KEY_EnvironmentSetting_DisallowSetBootTime = "profileEnvironmentDisallowAllowSetBootTime";

    public final static String KEY_EnvironmentSetting_DisallowSetWhenToDream = "profileEnvironmentDisallowSetWhenToDream";
    public final static String KEY_EnvironmentSetting_DisallowSetFontSize = "profileEnvironmentDisallowSetFontSize";
    public final static String KEY_EnvironmentSetting_DisallowTouchSound = "profileEnvironmentDisallowTouchSound";
    public final static String KEY_EnvironmentSetting_DisallowChargingSound = "profileEnvironmentDisallowChargingSound";
    public final static String KEY_EnvironmentSetting_DisallowScreenLockSound = "profileEnvironmentDisallowScreenLockSound";
    public final static String KEY_EnvironmentSetting_DisallowBatteryPercentage= "profileEnvironmentDisallowBatteryPercentage";


    public final static String KEY_EnvironmentSetting_EnableTouchSound = "profileEnvironmentEnableTouchSound";
    public final static String KEY_EnvironmentSetting_EnableChargingSound = "profileEnvironmentEnableChargingSound";
    public final static String KEY_EnvironmentSetting_EnableScreenLockSound = "profileEnvironmentEnableScreenLockSound";
    public final static String KEY_EnvironmentSetting_EnableBatteryPercentage = "profileEnvironmentEnableBatteryPercentage";

    /**
     * The _S key appends "S" with no underscore, so "profileEnvironmentSetBootTime" is a prefix of
     * "profileEnvironmentSetBootTimeS". A startsWith test on the first value therefore also
     * matches the second. The shutdown pair below behaves the same way.
     */
    public final static String KEY_EnvironmentSetting_SetBootTime = "profileEnvironmentSetBootTime";
    public final static String KEY_EnvironmentSetting_SetBootTime_S = "profileEnvironmentSetBootTimeS";
    public final static String KEY_EnvironmentSetting_SetCancelBootTime = "profileEnvironmentSetCancelBootTime";
    public final static String KEY_EnvironmentSetting_SetCancelShutdownTime = "profileEnvironmentSetCancelShutdownTime";
    public final static String KEY_EnvironmentSetting_SetShutdownTime = "profileEnvironmentSetShutdownTime";
    public final static String KEY_EnvironmentSetting_SetShutdownTime_S = "profileEnvironmentSetShutdownTimeS";
    public final static String KEY_EnvironmentSetting_SetWhenToDream = "profileEnvironmentSetWhenToDream";
    public final static String KEY_EnvironmentSetting_SetFontSize = "profileEnvironmentSetFontSize";
    /**
     * The MinusOne pair is an Enable and a Disallow key, matching the pattern of the other
     * switchable settings.
     */
    public final static String KEY_EnvironmentSetting_EnableSetMinusOne = "profileEnvironmentEnableSetMinusOne";
    public final static String KEY_EnvironmentSetting_DisallowSetMinusOne = "profileEnvironmentDisallowSetMinusOne";

    /**
     * EnableScreenSaver has no Disallow counterpart in this class.
     */
    public final static String KEY_EnvironmentSetting_EnableScreenSaver= "profileEnvironmentEnableScreenSaver";

    /**
     * Each volume type has a Disallow key and a Set key. The media volume Set value alone uses the
     * longer "profileEnvironmentSetting" prefix.
     */
    public final static String KEY_EnvironmentSetting_DisallowChangeNotificationVolume= "profileEnvironmentDisallowAllowChangeNotificationVolume";
    public final static String KEY_EnvironmentSetting_SetNotificationVolume= "profileEnvironmentSetNotificationVolume";
    public final static String KEY_EnvironmentSetting_DisallowChangeAlarmVolume= "profileEnvironmentDisallowAllowChangeAlarmVolume";
    public final static String KEY_EnvironmentSetting_SetAlarmVolume= "profileEnvironmentSetAlarmVolume";
    public final static String KEY_EnvironmentSetting_DisallowChangeMediaVolume= "profileEnvironmentDisallowAllowChangeMediaVolume";
    public final static String KEY_EnvironmentSetting_SetMediaVolume= "profileEnvironmentSettingSetMediaVolume";

    /**
     * These three Allow keys use "Allow" where the other groups say "Disallow" or "Enable". The
     * timezone value also ends in "Title", which its name does not show.
     */
    public final static String KEY_EnvironmentSetting_AllowChangeSystemDate= "profileEnvironmentSettingAllowChangeSystemDate";
    public final static String KEY_EnvironmentSetting_AllowChangeSystemTime= "profileEnvironmentSettingAllowChangeSystemTime";
    public final static String KEY_EnvironmentSetting_AllowChangeTimezone= "profileEnvironmentSettingAllowChangeTimezoneTitle";
    /**
     * The brightness Disallow key has the "profileEnvironmentSetting" prefix and the
     * "DisallowAllow" form, while its Set partner has only the longer prefix.
     */
    public final static String KEY_EnvironmentSetting_DisallowSetScreenBrightness= "profileEnvironmentSettingDisallowAllowSetScreenBrightness";

    public final static String KEY_EnvironmentSetting_SetScreenBrightness= "profileEnvironmentSettingSetScreenBrightness";
    public final static String KEY_EnvironmentSetting_SetTimezone= "profileEnvironmentSettingSetTimezone";

    public final static String KEY_EnvironmentSetting_SetSystemDate= "profileEnvironmentSettingSetSystemDate";
    public final static String KEY_EnvironmentSetting_SetSystemTime= "profileEnvironmentSettingSetSystemTime";
    /**
     * The sleep timeout keys return to the shorter "profileEnvironment" prefix, unlike the date
     * and time keys just above.
     */
    public final static String KEY_EnvironmentSetting_DisallowSetSleepTimeout= "profileEnvironmentDisallowAllowSetSleepTimeout";
    public final static String KEY_EnvironmentSetting_SetSleepTimeout= "profileEnvironmentSetSleepTimeout";

    /**
     * Touch vibration and both task bar settings each come as a Disallow and Enable pair with
     * separate values.
     */
    public final static String KEY_EnvironmentSetting_DisallowTouchVibration = "profileEnvironmentDisallowTouchVibration";
    public final static String KEY_EnvironmentSetting_EnableTouchVibration = "profileEnvironmentEnableTouchVibration";

    public final static String KEY_EnvironmentSetting_DisallowTaskBarShowRecent = "profileEnvironmentDisallowTaskBarShowRecent";
    public final static String KEY_EnvironmentSetting_EnableTaskBarShowRecent = "profileEnvironmentEnableTaskBarShowRecent";

    public final static String KEY_EnvironmentSetting_DisallowTaskBarShowAllApps = "profileEnvironmentDisallowTaskBarShowAllApps";
    public final static String KEY_EnvironmentSetting_EnableTaskBarShowAllApps = "profileEnvironmentEnableTaskBarShowAllApps";




/**
 * Every security value starts with the module value "profileSecurity".
 */
public final static String KEY_Security_Module = "profileSecurity";

    /**
     * SetLockscreenMode has an _S key formed by appending "S" without an underscore, plus _mode
     * and _string keys. The action value is therefore a prefix of all three.
     */
    public final static String KEY_Security_SetLockscreenMode="profileSecuritySetLockscreenMode";
    public final static String KEY_Security_SetLockscreenMode_S="profileSecuritySetLockscreenModeS";
    public final static String KEY_Security_SetLockscreenMode_mode="profileSecuritySetLockscreenMode_mode";
    public final static String KEY_Security_SetLockscreenMode_string="profileSecuritySetLockscreenMode_string";
    public final static String KEY_Security_EnablePermissionsForAllApplications = "profileSecurityEnablePermissionsForAllApplications";
    /**
     * AllowToEnterDeveloperMode and EnableDeveloperMode are separate keys with separate values.
     */
    public final static String KEY_Security_AllowToEnterDeveloperMode = "profileSecurityAllowToEnterDeveloperMode";
    public final static String KEY_Security_EnableDeveloperMode = "profileSecurityEnableDeveloperMode";
    /**
     * This key is distinct from EnablePermissionsForAllApplications above.
     */
    public final static String KEY_Security_EnableRuntimePermissionForAllApplications = "profileSecurityEnableRuntimePermissionForAllApplications";
    public final static String KEY_Security_EnableEntranceToAndroidGame = "profileSecurityEnableEntranceToAndroidGame";
    /**
     * These parameter keys append "PackageName" and "IsCheck" with no underscore to the
     * EnableSingleUnkownSources value declared further down. That action value is a prefix of
     * both.
     */
    public final static String KEY_Security_EnableSingleUnkownSources_PackageName="profileSecurityEnableSingleUnkownSourcesPackageName";
    public final static String KEY_Security_EnableSingleUnkownSources_IsCheck="profileSecurityEnableSingleUnkownSourcesIsCheck";
    public final static String KEY_Security_EnableSafeMode = "profileSecurityEnableSafeMode";
    public final static String KEY_Security_EnableUsbDebug = "profileSecurityEnableUsbDebug";
    public final static String KEY_Security_EnableTalkBack = "profileSecurityEnableTalkBack";
    /**
     * Lock screen mode switching has both an Allow key and a Disallow key, each with its own
     * value.
     */
    public final static String KEY_Security_AllowSwitchLockScreenMode = "profileSecurityAllowSwitchLockScreenMode";
    public final static String KEY_Security_DisallowSwitchLockScreenMode = "profileSecurityDisallowSwitchLockScreenMode";

    /**
     * As with the doze keys, _bundle and Bundle are two different strings. The Clear key takes no
     * parameter keys.
     */
    public final static String KEY_Security_AddAppOpsPermissionWhitelist = "profileSecurityAddAppOpsPermissionWhitelist";
    public final static String KEY_Security_AddAppOpsPermissionWhitelist_packagename = "profileSecurityAddAppOpsPermissionWhitelist_packagename";
    public final static String KEY_Security_AddAppOpsPermissionWhitelist_bundle = "profileSecurityAddAppOpsPermissionWhitelist_bundle";
    public final static String KEY_Security_AddAppOpsPermissionWhitelistBundle = "profileSecurityAddAppOpsPermissionWhitelistBundle";
    public final static String KEY_Security_ClearAppOpsPermissionWhitelist = "profileSecurityClearAppOpsPermissionWhitelist";

    /**
     * The runtime permission whitelist repeats the AppOps layout: an action key, _packagename and
     * _bundle parameter keys, a separate Bundle key and a Clear key.
     */
    public final static String KEY_Security_AddRuntimePermissionWhitelist = "profileSecurityAddRuntimePermissionWhitelist";
    public final static String KEY_Security_AddRuntimePermissionWhitelist_packagename = "profileSecurityAddRuntimePermissionWhitelist_packagename";
    public final static String KEY_Security_AddRuntimePermissionWhitelist_bundle = "profileSecurityAddRuntimePermissionWhitelist_bundle";
    public final static String KEY_Security_AddRuntimePermissionWhitelistBundle = "profileSecurityAddRuntimePermissionWhitelistBundle";
    public final static String KEY_Security_ClearRuntimePermissionWhitelist = "profileSecurityClearRuntimePermissionWhitelist";

    /**
     * Both emergency alerts and USB debugging settings have a single key here, with no paired
     * Enable or Disallow key in this group.
     */
    public final static String KEY_Security_DisallowWirelessEmergencyAlerts= "profileSecurityDisallowWirelessEmergencyAlerts";
    public final static String KEY_Security_AllowUsbDebuggingSettings= "profileSecurityAllowUsbDebuggingSettings";
    public final static String KEY_Security_EnableAllUnkownSources = "profileSecurityEnableAllUnkownSources";
    public final static String KEY_Security_EnableSingleUnkownSources = "profileSecurityEnableSingleUnkownSources";
    public final static String KEY_Security_DisallowTalkBack = "profileSecurityDisallowTalkBack";


    /**
     * The constant name says KioskModeManagement, but every kiosk value, including this one,
     * starts with "profileKioskMode".
     */
    public final static String KEY_KioskModeManagement_Module = "profileKioskMode";

    public final static String KEY_KioskMode_AllowLockscreenNotification = "profileKioskModeAllowLockscreenNotification";
    /**
     * DisableGestureMode, DisallowNavigationMode and SetNavigationMode each hold their own value,
     * and SetNavigationMode has no parameter keys in this class.
     */
    public final static String KEY_KioskMode_DisableGestureMode = "profileKioskModeDisableGestureMode";
    public final static String KEY_KioskMode_DisallowNavigationMode = "profileKioskModeDisallowNavigationMode";
    public final static String KEY_KioskMode_EnableLockscreenNotification = "profileKioskModeEnableLockscreenNotification";
    public final static String KEY_KioskMode_EnableStatusBarNotifcation = "profileKioskModeEnableStatusBarNotifcation";
    public final static String KEY_KioskMode_SetNavigationMode = "profileKioskModeSetNavigationMode";


    /**
     * Every custom UI value starts with "profileCustomUI". The action constants below carry
     * "_Module_" in their names even though they are not module keys.
     */
    public final static String KEY_CustomUI_Module = "profileCustomUI";

    public final static String KEY_CustomUI_Module_AllowChangeLauncher = "profileCustomUIAllowChangeLauncher";
    public final static String KEY_CustomUI_Module_DisallowAllDefault= "profileCustomUIDisallowAllDefault";
    /**
     * DisallowLaunchTaskbar and LaunchTaskbar are the Disallow and action pair for the task bar,
     * with values that differ only by the "Disallow" word.
     */
    public final static String KEY_CustomUI_Module_DisallowLaunchTaskbar= "profileCustomUIDisallowLaunchTaskbar";
    public final static String KEY_CustomUI_Module_LaunchTaskbar= "profileCustomUILaunchTaskbar";

}
