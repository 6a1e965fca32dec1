/*
 * Applies the connectivity section of a managed-configuration Bundle to the device through a
 * CSDKManager. The caller creates an instance, which registers a Bluetooth state receiver, and
 * then calls updateConnectivity_items once with the configuration Bundle. That method runs a fixed
 * sequence of private _api wrappers. Each wrapper calls a worker inside try/catch. Each worker
 * looks for its own key in the nested "profileConnectivity" Bundle, checks the platform API level
 * where required, reads the value and makes one csdkManager call. The mBluetoothopen flag and the
 * receiver together carry a Bluetooth tethering request across the delay of turning the adapter
 * on.
 */
package com.lenovo.oemconfig.rel.module;

import android.app.csdk.CSDKManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.RestrictionEntry;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.data.ApnSetting;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.oemconfig.rel.CSDKUtil;
import com.lenovo.oemconfig.rel.FeedBackUtil;

import java.util.ArrayList;
import java.util.List;

public class Connectivity {
    /**
     * Context that registers and unregisters mBluetoothreceiver and builds csdkManager;
     * unregisterReceiver must be called on the same context that registered, which holds here
     * because both calls go through this field.
     */
    private Context mContext;
    /**
     * Single manager created in the constructor and shared by every worker method and by the
     * receiver; every device change made by this class goes through it.
     */
    private CSDKManager csdkManager;
    /**
     * Kept in a field so updateConnectivity_items can unregister the exact receiver object the
     * constructor registered.
     */
    private BroadcastReceiver mBluetoothreceiver;
    /**
     * Pending-request flag. It is set to true only by UpdateConnectivity_EnableBluetoothTethering
     * after it asks for the adapter to be turned on, and cleared only by the receiver once the
     * adapter reports STATE_ON. Its value at the end of updateConnectivity_items decides who
     * unregisters the receiver.
     */
    private boolean mBluetoothopen = false;
    /**
     * Log tag shared by every Log.d call in this class.
     */
    public static final String TAG = "Connectivitymodule";

    /**
     * Registers the Bluetooth state receiver at construction time. This lets a tethering request
     * made while the adapter is off finish once the adapter reports STATE_ON.
     * updateConnectivity_items removes the registration again unless such a request waits; the
     * receiver then removes it once it has enabled tethering.
     */
    public Connectivity(Context mcontext) {
        mContext = mcontext;
        // Built from the same context as the receiver registration, before the receiver exists, so
        // the receiver can call it as soon as a broadcast arrives.
        csdkManager = new CSDKManager(mContext);
        IntentFilter bluetoothfilter = new IntentFilter();
        // The filter carries only ACTION_STATE_CHANGED, so the switch below never sees another
        // action.
        bluetoothfilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mBluetoothreceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Switch on the action string; with the filter above, the single case is the only
                // path, and any other action would fall through without effect.
                switch (action) {
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        // A broadcast without EXTRA_STATE reads as the default 0, which is not
                        // STATE_ON, so it changes nothing. Intermediate states such as turning on
                        // or turning off are ignored as well; only the final STATE_ON acts.
                        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                        // Bluetooth tethering was requested while the adapter was off; enable it once the adapter is on
                        if(state == BluetoothAdapter.STATE_ON){
                            // Without a pending request, STATE_ON is ignored, so a user switching
                            // Bluetooth on does not trigger tethering.
                            if(mBluetoothopen){
                                // The flag is only set for a request to enable tethering, so the
                                // argument here is always true.
                                csdkManager.enableBluetoothTetheringV3(true);
                                // Cleared and unregistered here so that a later off/on cycle of
                                // the adapter does not enable tethering again without a new
                                // request.
                                mBluetoothopen = false;
                                // this is the anonymous receiver, the same object stored in
                                // mBluetoothreceiver. Because the flag was still true when
                                // updateConnectivity_items ended, that method skipped its own
                                // unregister, so this is the one unregister call for the instance.
                                mContext.unregisterReceiver(this);
                            }
                        }
                        break;
                }
            }
        };
        // Registered here, before any worker runs, so the receiver is already listening when
        // UpdateConnectivity_EnableBluetoothTethering asks for the adapter to be turned on; the
        // STATE_ON broadcast that follows is not missed.
        mContext.registerReceiver(mBluetoothreceiver, bluetoothfilter);
    }

    /**
     * Runs every connectivity item in the fixed order below, each through its _api wrapper. An
     * exception in one item is logged by that wrapper, and the next item still runs. Items that
     * touch the same setting are resolved by this order, because the later call is issued last.
     * Callers must call this once per instance, because of the receiver handling at the end.
     */
    public void updateConnectivity_items(RestrictionEntry entry, Bundle bundle) {
        // The Bluetooth restriction call is issued before the enable call in the same pass.
        UpdateConnectivity_disallowBluetooth_api(entry, bundle);//禁止蓝牙
        UpdateConnectivity_enableBluetooth_api(entry, bundle);//开启蓝牙

        // For Wi-Fi the order is the reverse of the Bluetooth pair above: the enable call comes
        // first and the restriction call second.
        UpdateConnectivity_enableWifi_api(entry, bundle);//开启wifi
        UpdateConnectivity_DisallowWifi_api(entry, bundle);//禁止wifi
        // For the hotspot, the restriction call comes first and the enable call after it.
        UpdateConnectivity_DisallowWifiHotspot_api(entry, bundle);//禁止wifi热点
        UpdateConnectivity_EnableWifiHotspot_api(entry, bundle);//启用wifi热点
        // APN settings and Wi-Fi AP items are set here. The APN create, prefer, default and delete
        // items come much later in the sequence.
        UpdateConnectivity_DisallowAPNSettings_api(entry, bundle);//禁止apn
        UpdateConnectivity_DisallowWifiAP_api(entry, bundle);//禁止wifi ap

        // Both DisableSIM and EnableSIM end in enableSim. With DisableSIM=true and EnableSIM=true
        // the calls are enableSim(false) and then enableSim(true), so the later EnableSIM value is
        // the one issued last.
        UpdateConnectivity_DisableSIM_api(entry, bundle);//禁用sim
        UpdateConnectivity_EnableSIM_api(entry, bundle);
        // The SIM restriction call follows both enableSim calls.
        UpdateConnectivity_DisallowSIM_api(entry, bundle);
        // SetUSBMode runs before DisallowUSB and HideUSB. The separate disallowDefaultUsbMode item
        // runs at the very end of the sequence.
        UpdateConnectivity_SetUSBMode_api(entry, bundle);
        UpdateConnectivity_DisallowWifiDirect_api(entry, bundle);
        UpdateConnectivity_DisallowUSB_api(entry, bundle);//禁用USB
        UpdateConnectivity_HideUSB_api(entry, bundle);
        // For mobile data, the restriction call comes first and the enable call second.
        UpdateConnectivity_DisallowMobileData_api(entry, bundle);//禁止移动数据连接
        UpdateConnectivity_EnableMobileData_api(entry, bundle);//启用移动数据连接
        UpdateConnectivity_DisableSDCard_api(entry, bundle);//禁用SD卡
        // For both USB tethering and Bluetooth tethering, the enable call is issued before the
        // matching restriction call.
        UpdateConnectivity_EnableUSBTethering_api(entry, bundle);
        UpdateConnectivity_DisallowUSBTethering_api(entry, bundle);
        // This runs after UpdateConnectivity_enableBluetooth. If that call has not yet brought the
        // adapter to STATE_ON, a tethering request takes the receiver path and sets
        // mBluetoothopen.
        UpdateConnectivity_EnableBluetoothTethering_api(entry, bundle);
        UpdateConnectivity_DisallowBluetoothTethering_api(entry, bundle);
        // For airplane mode, the enable call comes first and the restriction call second.
        UpdateConnectivity_EnableAirPlaneMode_api(entry, bundle);//启用飞行模式
        UpdateConnectivity_DisallowAirPlaneMode_api(entry, bundle);//禁止飞行模式
        // DisableWifiCaptive sends the negated value to enableWifiCaptiveV3. The separate
        // disallowWifiCaptive item runs later, at the end of the sequence.
        UpdateConnectivity_DisableWifiCaptive_api(entry, bundle);//禁用wifi pop窗口
        // For location, the enable call comes first, then the restriction call, then the mode
        // setting.
        UpdateConnectivity_EnableLocation_api(entry, bundle);//启用定位
        UpdateConnectivity_DisallowLocation_api(entry, bundle);//禁止定位
        UpdateConnectivity_SetLocationMode_api(entry, bundle);//设置定位模式
        UpdateConnectivity_AddWifiSSID_api(entry, bundle);//wifissid
        UpdateConnectivity_SetHttpProxy_api(entry, bundle);//httpproxy设置
        // The APN calls are issued in this order: create, set preferred, set default, delete. The
        // VPN calls are issued as create and then delete.
        UpdateConnectivity_CreateApn_api(entry, bundle);//创建Apn
        UpdateConnectivity_SetPreferApn_api(entry, bundle);//设置优先Apn
        UpdateConnectivity_SetDefaultAPN_api(entry, bundle);//默认apn
        UpdateConnectivity_DeleteApn_api(entry, bundle);//删除APN
        UpdateConnectivity_CreateVpn_api(entry, bundle);//创建Vpn
        UpdateConnectivity_DeleteVpn_api(entry, bundle);//删除VPN
        UpdateConnectivity_DisableRandomMac_api(entry, bundle);//禁用随机Mac
        UpdateConnectivity_ModifyApConfig_api(entry, bundle);//设置wifi热点配置
        // Each Wi-Fi scan-throttling and verbose-logging item has a separate disable call and a
        // separate disallow call. Each call reads its own key.
        UpdateConnectivity_disableWifiScanThrottling_api(entry, bundle);
        UpdateConnectivity_disallowWifiScanThrottling_api(entry, bundle);
        UpdateConnectivity_disallowWifiCaptive_api(entry, bundle);
        UpdateConnectivity_disableWifiVerboseLogging_api(entry, bundle);
        UpdateConnectivity_disallowWifiVerboseLogging_api(entry, bundle);
        // The NTP server is set before the NTP sync interval.
        UpdateConnectivity_setNtpServer_api(entry,bundle);
        UpdateConnectivity_setNtpSyncInterval_api(entry,bundle);
        UpdateConnectivity_disallowDefaultUsbMode_api(entry,bundle);
        // The Bluetooth receiver is unregistered here unless a tethering request waits for the
        // adapter; the receiver unregisters itself once it has enabled tethering. A second call
        // on the same instance makes unregisterReceiver throw IllegalArgumentException, because
        // the receiver is no longer registered. Create a new instance for each pass.
        if (!mBluetoothopen) {
            mContext.unregisterReceiver(mBluetoothreceiver);
        }
    }

    /**
     * Passes the interval read from the profile straight to setNtpSyncInterval. It does nothing
     * when the Bundle, "profileConnectivity" or the key is missing.
     */
    private void UpdateConnectivity_setNtpSyncInterval(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            // getBundle returns null when "profileConnectivity" holds a value that is not a
            // Bundle. The containsKey call on the next line then throws NullPointerException,
            // which the _api wrapper catches. Most workers below share this pattern.
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if (profileConnectivity.containsKey("profileConnectivitySetNtpSyncInterval")) {
                // A value stored as another type reads as 0 from getInt, and 0 is then passed on.
                int time = profileConnectivity.getInt("profileConnectivitySetNtpSyncInterval");
                Log.d(TAG, "UpdateConnectivity_setNtpSyncInterval  " + time);
                csdkManager.setNtpSyncInterval(time);
            }
        }
    }

    /**
     * Wrapper pattern used for every item: any Exception from the worker is printed and logged
     * under TAG and goes no further. A failing item therefore only skips its own remaining steps,
     * and updateConnectivity_items moves on to the next item.
     */
    private void UpdateConnectivity_setNtpSyncInterval_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_setNtpSyncInterval(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_setNtpSyncInterval_api"+e.toString());
        }
    }

    /**
     * Reads the NTP server string and passes it as is, with no format or emptiness check.
     */
    private void UpdateConnectivity_setNtpServer(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if (profileConnectivity.containsKey("profileConnectivitySetNtpServer")) {
                // getString returns null when the key holds a non-String value, and that null is
                // then passed to setNtpServer.
                String ntpServer = profileConnectivity.getString("profileConnectivitySetNtpServer");
                Log.d(TAG, "UpdateConnectivity_setNtpServer  " + ntpServer);
                csdkManager.setNtpServer(ntpServer);
            }
        }
    }

    private void UpdateConnectivity_setNtpServer_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_setNtpServer(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_setNtpServer_api"+e.toString());
        }
    }

    /**
     * The boolean here goes to disallowDefaultUsbMode. It is a different call from
     * setDefaultUsbMode in UpdateConnectivity_SetUSBMode, which takes the mode number.
     */
    private void UpdateConnectivity_disallowDefaultUsbMode(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if (profileConnectivity.containsKey("profileConnectivityDisallowDefaultUsbMode")) {
                // getBoolean without a default returns false when the value is not a boolean, so a
                // mistyped entry is sent as false.
                boolean disallow = profileConnectivity.getBoolean("profileConnectivityDisallowDefaultUsbMode");
                Log.d(TAG, "UpdateConnectivity_disallowDefaultUsbMode  " + disallow);
                csdkManager.disallowDefaultUsbMode(disallow);
            }
        }
    }

    private void UpdateConnectivity_disallowDefaultUsbMode_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_disallowDefaultUsbMode(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_disallowDefaultUsbMode_api"+e.toString());
        }
    }

    /**
     * Reads its own key and passes the value to disallowWifiVerboseLogging. It is independent of
     * the disable variant below; both run in every pass.
     */
    private void UpdateConnectivity_disallowWifiVerboseLogging(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if (profileConnectivity.containsKey("profileConnectivityDisallowWifiVerboseLogging")) {
                boolean disallow = profileConnectivity.getBoolean("profileConnectivityDisallowWifiVerboseLogging");
                Log.d(TAG, "UpdateConnectivity_disallowWifiVerboseLogging  " + disallow);
                csdkManager.disallowWifiVerboseLogging(disallow);
            }
        }
    }

    private void UpdateConnectivity_disallowWifiVerboseLogging_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_disallowWifiVerboseLogging(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_disallowWifiVerboseLogging_api"+e.toString());
        }
    }

    /**
     * Passes the value to disableWifiVerboseLogging as read, with no inversion.
     */
    private void UpdateConnectivity_disableWifiVerboseLogging(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if (profileConnectivity.containsKey("profileConnectivityDisableWifiVerboseLogging")) {
                boolean disable = profileConnectivity.getBoolean("profileConnectivityDisableWifiVerboseLogging");
                Log.d(TAG, "UpdateConnectivity_disableWifiVerboseLogging  " + "enable"+disable);
                csdkManager.disableWifiVerboseLogging(disable);
            }
        }
    }

    private void UpdateConnectivity_disableWifiVerboseLogging_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_disableWifiVerboseLogging(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_disableWifiVerboseLogging_api"+e.toString());
        }
    }

    /**
     * Passes the value as read to disallowWifiCaptive. UpdateConnectivity_DisableWifiCaptive is a
     * separate item that inverts its value before calling enableWifiCaptiveV3.
     */
    private void UpdateConnectivity_disallowWifiCaptive(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if (profileConnectivity.containsKey("profileConnectivityDisallowWifiCaptive")) {
                boolean disallow = profileConnectivity.getBoolean("profileConnectivityDisallowWifiCaptive");
                Log.d(TAG, "UpdateConnectivity_disallowWifiCaptive  " + disallow);
                csdkManager.disallowWifiCaptive(disallow);
            }
        }
    }

    private void UpdateConnectivity_disallowWifiCaptive_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_disallowWifiCaptive(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_disallowWifiCaptive_api"+e.toString());
        }
    }

    /**
     * Reads a boolean and forwards it to disallowWifiScanThrottling. There is no API-level gate.
     */
    private void UpdateConnectivity_disallowWifiScanThrottling(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if (profileConnectivity.containsKey("profileConnectivityDisallowWifiScanThrottling")) {
                boolean disallow = profileConnectivity.getBoolean("profileConnectivityDisallowWifiScanThrottling");
                Log.d(TAG, "UpdateConnectivity_disallowWifiScanThrottling  " + disallow);
                csdkManager.disallowWifiScanThrottling(disallow);
            }
        }
    }

    private void UpdateConnectivity_disallowWifiScanThrottling_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_disallowWifiScanThrottling(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_disallowWifiScanThrottling_api"+e.toString());
        }
    }

    /**
     * Reads a boolean and forwards it to disableWifiScanThrottling. There is no API-level gate.
     */
    private void UpdateConnectivity_disableWifiScanThrottling(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if (profileConnectivity.containsKey("profileConnectivityDisableWifiScanThrottling")) {
                boolean disable = profileConnectivity.getBoolean("profileConnectivityDisableWifiScanThrottling");
                Log.d(TAG, "UpdateConnectivity_disableWifiScanThrottling  " + disable);
                csdkManager.disableWifiScanThrottling(disable);
            }
        }
    }

    private void UpdateConnectivity_disableWifiScanThrottling_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_disableWifiScanThrottling(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_disableWifiScanThrottling_api"+e.toString());
        }
    }

    /**
     * Creates one APN from a nested Bundle. All three sub-keys (apnName, entryName, numeric) must
     * be present; otherwise nothing is created and nothing is logged.
     */
    private void UpdateConnectivity_CreateApn(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityCreateApn")){
                // Gate: when CSDKUtil.INSTANCE.getFirstApiLevel() is above UPSIDE_DOWN_CAKE (34),
                // the method returns before reading the nested Bundle. The gate is checked only
                // when a create request exists, so the log line appears only then.
                if (CSDKUtil.INSTANCE.getFirstApiLevel() > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Log.d(TAG, "createApn API > 34 not support");
                    return;
                }
                // A "profileConnectivityCreateApn" value that is not a Bundle gives null here, and
                // the containsKey call then throws NullPointerException, which the wrapper
                // catches.
                Bundle nCreateApn = profileConnectivity.getBundle("profileConnectivityCreateApn");
                if(nCreateApn.containsKey("profileConnectivityCreateApn_apnName") &&
                    nCreateApn.containsKey("profileConnectivityCreateApn_entryName") &&
                    nCreateApn.containsKey("profileConnectivityCreateApn_numeric")){

                    String apName = nCreateApn.getString("profileConnectivityCreateApn_apnName");
                    String entryName = nCreateApn.getString("profileConnectivityCreateApn_entryName");
                    String numeric = nCreateApn.getString("profileConnectivityCreateApn_numeric");
                    Log.d(TAG, "UpdateConnectivity_CreateApn apName = "+apName);
                    Log.d(TAG, "UpdateConnectivity_CreateApn password = "+entryName);
                    Log.d(TAG, "UpdateConnectivity_CreateApn numeric = "+numeric);

                    // Only the entry name, APN name, operator numeric and a fixed type bitmask are
                    // set; every other ApnSetting field is left as the builder leaves it.
                    ApnSetting apn = new ApnSetting.Builder()
                            .setEntryName(entryName)
                            .setApnName(apName)
                            .setOperatorNumeric(numeric)
                            .setApnTypeBitmask(2069)
                            .build();
                    csdkManager.createApn(apn);
                }
            }
        }
    }

    private void UpdateConnectivity_CreateApn_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_CreateApn(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_CreateApn_api"+e.toString());
        }
    }

    /**
     * Changes the hotspot configuration only when the apName, password and is5GHZ sub-keys are all
     * present. With any one of them missing, no call is made.
     */
    private void UpdateConnectivity_ModifyApConfig(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityModifyApConfig")){
                Bundle nModifyApConfig = profileConnectivity.getBundle("profileConnectivityModifyApConfig");
                if(nModifyApConfig.containsKey("profileConnectivityModifyApConfig_apName") &&
                        nModifyApConfig.containsKey("profileConnectivityModifyApConfig_password") &&
                        nModifyApConfig.containsKey("profileConnectivityModifyApConfig_is5GHZ")){

                    String apName = nModifyApConfig.getString("profileConnectivityModifyApConfig_apName");
                    String password = nModifyApConfig.getString("profileConnectivityModifyApConfig_password");
                    // Even though the key is known to exist, the false default still applies when
                    // the value is not a boolean.
                    boolean is5GHZ = nModifyApConfig.getBoolean("profileConnectivityModifyApConfig_is5GHZ",false);
                    Log.d(TAG, "UpdateConnectivity_ModifyApConfig apName = "+apName);
                    // Only "<empty>" or "***" goes to the log, never the password itself.
                    Log.d(TAG, "UpdateConnectivity_ModifyApConfig password = "+(TextUtils.isEmpty(password) ? "<empty>" : "***"));
                    Log.d(TAG, "UpdateConnectivity_ModifyApConfig is5GHZ = "+is5GHZ);

                    csdkManager.modifyApConfig(apName, password, is5GHZ);
                }
            }
        }
    }

    private void UpdateConnectivity_ModifyApConfig_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_ModifyApConfig(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_ModifyApConfig_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P (28), forwards the boolean to disableRandomMac. On older releases the key
     * is ignored.
     */
    private void UpdateConnectivity_DisableRandomMac(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisableRandomMac") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean isRandomMacDisabled = profileConnectivity.getBoolean("profileConnectivityDisableRandomMac", false);
                Log.d(TAG, "isRandomMacDisabled = "+isRandomMacDisabled);
                csdkManager.disableRandomMac(isRandomMacDisabled);
            }
        }
    }

    private void UpdateConnectivity_DisableRandomMac_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisableRandomMac(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisableRandomMac_api"+e.toString());
        }
    }

    /**
     * Deletes a VPN by name. Only the outer "profileConnectivityDeleteVpn" key is required; if the
     * name sub-key is missing, deleteVpn is still called, with null.
     */
    private void UpdateConnectivity_DeleteVpn(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            // Unlike the workers above, this one checks profileConnectivity for null, so a
            // non-Bundle "profileConnectivity" ends the method without an exception.
            if(profileConnectivity != null && profileConnectivity.containsKey("profileConnectivityDeleteVpn")){
                // The nested Bundle itself is not null-checked; a non-Bundle value throws
                // NullPointerException at the next containsKey, which the wrapper catches.
                Bundle deleteVpnBundle = profileConnectivity.getBundle("profileConnectivityDeleteVpn");
                String name = null;
                if(deleteVpnBundle.containsKey("profileConnectivityDeleteVpn_name")){
                    name = deleteVpnBundle.getString("profileConnectivityDeleteVpn_name");
                }
                Log.d(TAG, "UpdateConnectivity_DeleteVpn name:"+name);
                csdkManager.deleteVpn(name);
           }
        }
    }

    private void UpdateConnectivity_DeleteVpn_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DeleteVpn(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DeleteVpn_api"+e.toString());
        }
    }

    /**
     * Creates a VPN from up to four optional sub-keys. Any missing one is passed to createVpn as
     * null, in the order name, server, username, password.
     */
    private void UpdateConnectivity_CreateVpn(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity != null && profileConnectivity.containsKey("profileConnectivityCreateVpn")){
                Bundle createVpnBundle = profileConnectivity.getBundle("profileConnectivityCreateVpn");
                String vpnname = null;
                String server = null;
                String user = null;
                String password = null;
                if(createVpnBundle.containsKey("profileConnectivityCreateVpn_name")){
                   vpnname = createVpnBundle.getString("profileConnectivityCreateVpn_name");
                }
                if(createVpnBundle.containsKey("profileConnectivityCreateVpn_server")){
                    server = createVpnBundle.getString("profileConnectivityCreateVpn_server");
                }
                if(createVpnBundle.containsKey("profileConnectivityCreateVpn_username")){
                    user = createVpnBundle.getString("profileConnectivityCreateVpn_username");
                }
                if(createVpnBundle.containsKey("profileConnectivityCreateVpn_password")){
                    password = createVpnBundle.getString("profileConnectivityCreateVpn_password");
                }
                Log.d(TAG, "UpdateConnectivity_CreateVpn name: "+vpnname);
                Log.d(TAG, "UpdateConnectivity_CreateVpn server: "+server);
                Log.d(TAG, "UpdateConnectivity_CreateVpn username: "+user);
                // The password is masked in the log; name, server and username are written in
                // clear.
                Log.d(TAG, "UpdateConnectivity_CreateVpn password: "+(TextUtils.isEmpty(password) ? "<empty>" : "***"));
                csdkManager.createVpn(vpnname,server,user,password);
            }
        }
    }

    private void UpdateConnectivity_CreateVpn_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_CreateVpn(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_CreateVpn_api"+e.toString());
        }
    }

    /**
     * Deletes an APN identified by name and numeric, either of which may be null when its sub-key
     * is missing.
     */
    private void UpdateConnectivity_DeleteApn(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity != null && profileConnectivity.containsKey("profileConnectivityDeleteApn")){
                Bundle deleteApnBundle = profileConnectivity.getBundle("profileConnectivityDeleteApn");
                String name = null;
                String numeric = null;
                if(deleteApnBundle.containsKey("profileConnectivityDeleteApn_name")){
                    name = deleteApnBundle.getString("profileConnectivityDeleteApn_name");
                }
                if(deleteApnBundle.containsKey("profileConnectivityDeleteApn_numeric")){
                    numeric = deleteApnBundle.getString("profileConnectivityDeleteApn_numeric");
                }
                Log.d(TAG, "UpdateConnectivity_DeleteApn name:"+name);
                Log.d(TAG, "UpdateConnectivity_DeleteApn numeric:"+numeric);
                // The argument order is numeric, then name, which is the reverse of the
                // setPreferApn call below. Keep each call's order when editing.
                csdkManager.deleteApn(numeric, name);
            }
        }
    }

    private void UpdateConnectivity_DeleteApn_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DeleteApn(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DeleteApn_api"+e.toString());
        }
    }

    /**
     * Selects the preferred APN by name and numeric. Missing sub-keys are passed as null; there is
     * no API-level gate.
     */
    private void UpdateConnectivity_SetPreferApn(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity != null && profileConnectivity.containsKey("profileConnectivitySetPreferApn")){
                Bundle setPreferApnBundle = profileConnectivity.getBundle("profileConnectivitySetPreferApn");
                String name = null;
                String numeric = null;
                if(setPreferApnBundle.containsKey("profileConnectivitySetPreferApn_name")){
                    name = setPreferApnBundle.getString("profileConnectivitySetPreferApn_name");
                }
                if(setPreferApnBundle.containsKey("profileConnectivitySetPreferApn_numeric")){
                    numeric = setPreferApnBundle.getString("profileConnectivitySetPreferApn_numeric");
                }
                Log.d(TAG, "UpdateConnectivity_SetPreferApn name:"+name);
                Log.d(TAG, "UpdateConnectivity_SetPreferApn numeric:"+numeric);
                // The argument order is name, then numeric, unlike deleteApn above.
                csdkManager.setPreferApn(name, numeric);
            }
        }
    }

    private void UpdateConnectivity_SetPreferApn_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_SetPreferApn(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_setPreferApn_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, the value of key "profileConnectivityBluetoothConfigChange" goes to
     * disallowBluetoothV3. A status record follows.
     */
    private void UpdateConnectivity_disallowBluetooth(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityBluetoothConfigChange") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisallowBluetooth = profileConnectivity.getBoolean("profileConnectivityBluetoothConfigChange", false);
                Log.d(TAG, "bDisallowBluetooth = "+bDisallowBluetooth);
                csdkManager.disallowBluetoothV3(bDisallowBluetooth);
                // Reached only when disallowBluetoothV3 returned without throwing; if it throws,
                // the wrapper logs the error and no status is recorded. The same success text is
                // used for true and false, and the value appears only in the detail string.
                FeedBackUtil.INSTANCE.addStatus("disallowBluetoothV3", 1, "disallowBluetoothV3 success",
                        "disallow is " + bDisallowBluetooth);
           }
        }
    }

    private void UpdateConnectivity_disallowBluetooth_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_disallowBluetooth(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_disallowBluetooth_api"+e.toString());
        }
    }

    /**
     * Has no SDK_INT gate, so it runs on every release. Both true and false are forwarded to
     * enableBluetoothV3.
     */
    private void UpdateConnectivity_enableBluetooth(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityEnableBluetooth")){
                boolean bEnableBluetooth = profileConnectivity.getBoolean("profileConnectivityEnableBluetooth", false);
                Log.d(TAG, "bEnableBluetooth = "+bEnableBluetooth);
                csdkManager.enableBluetoothV3(bEnableBluetooth);
            }
        }
    }

    private void UpdateConnectivity_enableBluetooth_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_enableBluetooth(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_enableBluetooth_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the boolean to enableWifiV3. False is forwarded too, not
     * ignored.
     */
    private void UpdateConnectivity_enableWifi(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityEnableWifi") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bEnableWifi = profileConnectivity.getBoolean("profileConnectivityEnableWifi", false);
                Log.d(TAG, "bEnableWifi = "+bEnableWifi);
                csdkManager.enableWifiV3(bEnableWifi);
            }
        }
    }

    private void UpdateConnectivity_enableWifi_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_enableWifi(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_enableWifi_api"+e.toString());
        }
    }

    /**
     * The restriction is driven by key "profileConnectivityWifiConfigChange" and goes to
     * disallowWifiV3 on SDK_INT above P.
     */
    private void UpdateConnectivity_DisallowWifi(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityWifiConfigChange") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisallowWifi = profileConnectivity.getBoolean("profileConnectivityWifiConfigChange", false);
                Log.d(TAG, "bDisallowWifi = "+bDisallowWifi);
                csdkManager.disallowWifiV3(bDisallowWifi);
            }
        }
    }

    private void UpdateConnectivity_DisallowWifi_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowWifi(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowWifi_api"+e.toString());
        }
    }

    /**
     * The hotspot restriction is read from "profileConnectivityWifiHotspotConfigChange" on SDK_INT
     * above P.
     */
    private void UpdateConnectivity_DisallowWifiHotspot(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityWifiHotspotConfigChange") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisallowWifiHotspot = profileConnectivity.getBoolean("profileConnectivityWifiHotspotConfigChange", false);
                Log.d(TAG, "bDisallowWifiHotspot = "+bDisallowWifiHotspot);
                csdkManager.disallowWifiHotspotV3(bDisallowWifiHotspot);
            }
        }
    }

    private void UpdateConnectivity_DisallowWifiHotspot_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowWifiHotspot(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowWifiHotspot_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the boolean to enableWifiHotspotV3. It runs after the hotspot
     * restriction item in the same pass.
     */
    private void UpdateConnectivity_EnableWifiHotspot(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityEnableWifiHotspot") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bEnableWifiHotspot = profileConnectivity.getBoolean("profileConnectivityEnableWifiHotspot", false);
                Log.d(TAG, "bEnableWifiHotspot = "+bEnableWifiHotspot);
                csdkManager.enableWifiHotspotV3(bEnableWifiHotspot);
            }
        }
    }

    private void UpdateConnectivity_EnableWifiHotspot_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_EnableWifiHotspot(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_EnableWifiHotspot_api"+e.toString());
        }
    }

    /**
     * Sets the default APN by a single string. A null or empty value makes no call, so the key
     * must hold a non-empty String to have any effect.
     */
    private void UpdateConnectivity_SetDefaultAPN(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivitySetDefaultAPN") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                String sDefaultAPN = profileConnectivity.getString("profileConnectivitySetDefaultAPN");
                if(!TextUtils.isEmpty(sDefaultAPN)){
                    Log.d(TAG, "sDefaultAPN = "+sDefaultAPN);
                    csdkManager.setDefaultApnV3(sDefaultAPN);
                }
            }
        }
    }

    private void UpdateConnectivity_SetDefaultAPN_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_SetDefaultAPN(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_SetDefaultAPN_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the value of "profileConnectivityDisallowAPNSettings" to
     * disallowApnV3.
     */
    private void UpdateConnectivity_DisallowAPNSettings(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisallowAPNSettings") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisallowAPNSettings = profileConnectivity.getBoolean("profileConnectivityDisallowAPNSettings", false);
                Log.d(TAG, "bDisallowAPNSettings = "+bDisallowAPNSettings);
                csdkManager.disallowApnV3(bDisallowAPNSettings);
            }
        }
    }

    private void UpdateConnectivity_DisallowAPNSettings_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowAPNSettings(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowAPNSettings_api"+e.toString());
        }
    }

    /**
     * Has two gates in sequence. For example, with a first API level of 29 and SDK_INT 29,
     * disallowWifiAccessPointV3 is called. With a first API level of 35, the method returns before
     * the value is read. With SDK_INT 28, it stops at the second gate without logging.
     */
    private void UpdateConnectivity_DisallowWifiAP(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisallowWifiAP")){
                if (CSDKUtil.INSTANCE.getFirstApiLevel() > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Log.d(TAG, "disallowWifiAccessPointV3 API > 34 not support");
                    return;
                }
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                    boolean bDisallowWifiAP = profileConnectivity.getBoolean("profileConnectivityDisallowWifiAP", false);
                    Log.d(TAG, "bDisallowWifiAP = "+bDisallowWifiAP);
                    csdkManager.disallowWifiAccessPointV3(bDisallowWifiAP);
                }
            }
        }
    }

    private void UpdateConnectivity_DisallowWifiAP_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowWifiAP(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowWifiAP_api"+e.toString());
        }
    }

    /**
     * Forwards the value to enableSim as is. There is no SDK_INT gate.
     */
    private void UpdateConnectivity_EnableSIM(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityEnableSIM")){
                boolean bEnableSIM = profileConnectivity.getBoolean("profileConnectivityEnableSIM", false);
                Log.d(TAG, "bEnableSIM = "+bEnableSIM);
                csdkManager.enableSim(bEnableSIM);
            }
        }
    }

    private void UpdateConnectivity_EnableSIM_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_EnableSIM(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_EnableSIM_api"+e.toString());
        }
    }

    /**
     * Inverts the value: DisableSIM=true becomes enableSim(false), and DisableSIM=false becomes
     * enableSim(true). A key set to false therefore actively enables the SIM.
     */
    private void UpdateConnectivity_DisableSIM(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisableSIM")){
                boolean bDisableSIM = profileConnectivity.getBoolean("profileConnectivityDisableSIM", false);
                Log.d(TAG, "bDisableSIM = "+bDisableSIM);
                csdkManager.enableSim(!bDisableSIM);
            }
        }
    }

    private void UpdateConnectivity_DisableSIM_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisableSIM(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisableSIM_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the boolean to disallowSimcardV3, independently of the two
     * enableSim items.
     */
    private void UpdateConnectivity_DisallowSIM(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisallowSIM") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisallowSIM = profileConnectivity.getBoolean("profileConnectivityDisallowSIM", false);
                Log.d(TAG, "bDisallowSIM = "+bDisallowSIM);
                csdkManager.disallowSimcardV3(bDisallowSIM);
            }
        }
    }

    private void UpdateConnectivity_DisallowSIM_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowSIM(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowSIM_api"+e.toString());
        }
    }

    /**
     * Forwards the boolean to hideUsbMenu on any release.
     */
    private void UpdateConnectivity_HideUSB(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityHideUSB")){
                boolean bHideUSB = profileConnectivity.getBoolean("profileConnectivityHideUSB", false);
                Log.d(TAG, "bHideUSB = "+bHideUSB);
                csdkManager.hideUsbMenu(bHideUSB);
            }
        }
    }

    private void UpdateConnectivity_HideUSB_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_HideUSB(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_HideUSB_api"+e.toString());
        }
    }

    /**
     * The mode is stored as a String and parsed to an int, for example "2" becomes
     * setDefaultUsbMode(2).
     */
    private void UpdateConnectivity_SetUSBMode(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivitySetUSBMode")){
                String sSetUSBMode = profileConnectivity.getString("profileConnectivitySetUSBMode");
                Log.d(TAG, "sSetUSBMode = "+sSetUSBMode);
                // A null or non-numeric string makes Integer.parseInt throw NumberFormatException,
                // which the wrapper catches, so no mode is set.
                csdkManager.setDefaultUsbMode(Integer.parseInt(sSetUSBMode));
            }
        }
    }

    private void UpdateConnectivity_SetUSBMode_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_SetUSBMode(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_SetUSBMode_api"+e.toString());
        }
    }

    /**
     * Has the same two gates as DisallowWifiAP: a first API level above 34 returns with a log
     * line, and SDK_INT at or below P returns silently.
     */
    private void UpdateConnectivity_DisallowWifiDirect(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisallowWifiDirect")){
                if (CSDKUtil.INSTANCE.getFirstApiLevel() > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Log.d(TAG, "disallowWifiDirectV3 API > 34 not support");
                    return;
                }
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                    boolean bDisallowWifiDirect = profileConnectivity.getBoolean("profileConnectivityDisallowWifiDirect", false);
                    Log.d(TAG, "bDisallowWifiDirect = "+bDisallowWifiDirect);
                    csdkManager.disallowWifiDirectV3(bDisallowWifiDirect);
                }
            }
        }
    }

    private void UpdateConnectivity_DisallowWifiDirect_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowWifiDirect(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowWifiDirect_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the boolean to disallowUsbModeV3.
     */
    private void UpdateConnectivity_DisallowUSB(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisallowUSB") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisallowUSB = profileConnectivity.getBoolean("profileConnectivityDisallowUSB", false);
                Log.d(TAG, "bDisallowUSB = "+bDisallowUSB);
                csdkManager.disallowUsbModeV3(bDisallowUSB);
            }
        }
    }

    private void UpdateConnectivity_DisallowUSB_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowUSB(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowUSB_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the boolean to disallowDataV3.
     */
    private void UpdateConnectivity_DisallowMobileData(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisallowMobileData") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisallowMobileData = profileConnectivity.getBoolean("profileConnectivityDisallowMobileData", false);
                Log.d(TAG, "bDisallowMobileData = "+bDisallowMobileData);
                csdkManager.disallowDataV3(bDisallowMobileData);
            }
        }
    }

    private void UpdateConnectivity_DisallowMobileData_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowMobileData(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowMobileData_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the boolean to enableDataV3. It runs after the mobile data
     * restriction item.
     */
    private void UpdateConnectivity_EnableMobileData(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityEnableMobileData") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bEnableMobileData = profileConnectivity.getBoolean("profileConnectivityEnableMobileData", false);
                Log.d(TAG, "bEnableMobileData = "+bEnableMobileData);
                csdkManager.enableDataV3(bEnableMobileData);
            }
        }
    }

    private void UpdateConnectivity_EnableMobileData_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_EnableMobileData(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_EnableMobileData_api"+e.toString());
        }
    }

    /**
     * Inverts the value: DisableSDCard=true becomes enableMassStorage(false), and false becomes
     * enableMassStorage(true).
     */
    private void UpdateConnectivity_DisableSDCard(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisableSDCard") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisableSDCard = profileConnectivity.getBoolean("profileConnectivityDisableSDCard", false);
                Log.d(TAG, "bDisableSDCard = "+bDisableSDCard);
                csdkManager.enableMassStorage(!bDisableSDCard);
            }
        }
    }

    private void UpdateConnectivity_DisableSDCard_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisableSDCard(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisableSDCard_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the boolean to enableUsbTetheringV3.
     */
    private void UpdateConnectivity_EnableUSBTethering(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityEnableUSBTethering") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bEnableUSBTethering = profileConnectivity.getBoolean("profileConnectivityEnableUSBTethering", false);
                Log.d(TAG, "bEnableUSBTethering = "+bEnableUSBTethering);
                csdkManager.enableUsbTetheringV3(bEnableUSBTethering);
            }
        }
    }

    private void UpdateConnectivity_EnableUSBTethering_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_EnableUSBTethering(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_EnableUSBTethering_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the boolean to disallowUsbTetheringV3. It runs after the USB
     * tethering enable item.
     */
    private void UpdateConnectivity_DisallowUSBTethering(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisallowUSBTethering") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisallowUSBTethering = profileConnectivity.getBoolean("profileConnectivityDisallowUSBTethering", false);
                Log.d(TAG, "bDisallowUSBTethering = "+bDisallowUSBTethering);
                csdkManager.disallowUsbTetheringV3(bDisallowUSBTethering);
            }
        }
    }

    private void UpdateConnectivity_DisallowUSBTethering_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowUSBTethering(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowUSBTethering_api"+e.toString());
        }
    }

    /**
     * Handles a tethering request in one of three ways. A request of true with the adapter on
     * calls enableBluetoothTetheringV3(true) directly. A request of true with the adapter in any
     * other state turns Bluetooth on and defers to the receiver. A request of false always calls
     * enableBluetoothTetheringV3(false), whatever the adapter state.
     */
    private void UpdateConnectivity_EnableBluetoothTethering(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityEnableBluetoothTethering") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bEnableBluetoothTethering = profileConnectivity.getBoolean("profileConnectivityEnableBluetoothTethering", false);
                Log.d(TAG, "bEnableBluetoothTethering = "+bEnableBluetoothTethering);
                // BluetoothAdapter.getDefaultAdapter returns null on a device without Bluetooth.
                // getState then throws NullPointerException, which the wrapper catches, so no
                // tethering call is made.
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                int bluetoothstate = adapter.getState();
                // Tethering needs Bluetooth on; turn it on first and let the receiver enable tethering
                if(bEnableBluetoothTethering && bluetoothstate != BluetoothAdapter.STATE_ON){
                    csdkManager.enableBluetoothV3(true);
                    // The flag is set after enableBluetoothV3 returns. If that call throws, the
                    // flag stays false and updateConnectivity_items unregisters the receiver as
                    // usual.
                    mBluetoothopen = true;
                } else {
                    // Also reached for a request of true when the adapter is already STATE_ON, so
                    // nothing waits on the receiver.
                    csdkManager.enableBluetoothTetheringV3(bEnableBluetoothTethering);
                }
            }
        }
    }

    private void UpdateConnectivity_EnableBluetoothTethering_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_EnableBluetoothTethering(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_EnableBluetoothTethering_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the boolean to disallowBluetoothTetheringV3. It runs after the
     * enable item, so this call comes last for Bluetooth tethering.
     */
    private void UpdateConnectivity_DisallowBluetoothTethering(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisallowBluetoothTethering") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisallowBluetoothTethering = profileConnectivity.getBoolean("profileConnectivityDisallowBluetoothTethering", false);
                Log.d(TAG, "bDisallowBluetoothTethering = "+bDisallowBluetoothTethering);
                csdkManager.disallowBluetoothTetheringV3(bDisallowBluetoothTethering);
            }
        }
    }

    private void UpdateConnectivity_DisallowBluetoothTethering_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowBluetoothTethering(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowBluetoothTethering_api"+e.toString());
        }
    }

    /**
     * Forwards the boolean to enableAirplaneMode on any release.
     */
    private void UpdateConnectivity_EnableAirPlaneMode(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityEnableAirPlaneMode")){
                boolean bEnableAirPlaneMode = profileConnectivity.getBoolean("profileConnectivityEnableAirPlaneMode", false);
                Log.d(TAG, "bEnableAirPlaneMode = "+bEnableAirPlaneMode);
                csdkManager.enableAirplaneMode(bEnableAirPlaneMode);
            }
        }
    }

    private void UpdateConnectivity_EnableAirPlaneMode_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_EnableAirPlaneMode(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_EnableAirPlaneMode_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the boolean to disallowAirplaneModeV3.
     */
    private void UpdateConnectivity_DisallowAirPlaneMode(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisallowAirPlaneMode") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisallowAirPlaneMode = profileConnectivity.getBoolean("profileConnectivityDisallowAirPlaneMode", false);
                Log.d(TAG, "bDisallowAirPlaneMode = "+bDisallowAirPlaneMode);
                csdkManager.disallowAirplaneModeV3(bDisallowAirPlaneMode);
            }
        }
    }

    private void UpdateConnectivity_DisallowAirPlaneMode_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowAirPlaneMode(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowAirPlaneMode_api"+e.toString());
        }
    }

    /**
     * Inverts the value before the call: DisableWifiCaptive=true becomes
     * enableWifiCaptiveV3(false).
     */
    private void UpdateConnectivity_DisableWifiCaptive(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisableWifiCaptive") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisableWifiCaptive = profileConnectivity.getBoolean("profileConnectivityDisableWifiCaptive", false);
                Log.d(TAG, "bDisableWifiCaptive = "+bDisableWifiCaptive);
                csdkManager.enableWifiCaptiveV3(!bDisableWifiCaptive);
            }
        }
    }

    private void UpdateConnectivity_DisableWifiCaptive_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisableWifiCaptive(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisableWifiCaptive_api"+e.toString());
        }
    }

    /**
     * Has two gates: a first API level above 34 returns with a log line, and SDK_INT at or below P
     * returns silently. Otherwise the boolean goes to enableLocationV3.
     */
    private void UpdateConnectivity_EnableLocation(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityEnableLocation")){
                if (CSDKUtil.INSTANCE.getFirstApiLevel() > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Log.d(TAG, "enableLocation API > 34 not support");
                    return;
                }
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                    boolean bEnableLocation = profileConnectivity.getBoolean("profileConnectivityEnableLocation", false);
                    Log.d(TAG, "bEnableLocation = "+bEnableLocation);
                    csdkManager.enableLocationV3(bEnableLocation);
                }
            }
        }
    }

    private void UpdateConnectivity_EnableLocation_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_EnableLocation(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_EnableLocation_api"+e.toString());
        }
    }

    /**
     * On SDK_INT above P, forwards the boolean to disallowLocationV3.
     */
    private void UpdateConnectivity_DisallowLocation(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityDisallowLocation") && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                boolean bDisallowLocation = profileConnectivity.getBoolean("profileConnectivityDisallowLocation", false);
                Log.d(TAG, "bDisallowLocation = "+bDisallowLocation);
                csdkManager.disallowLocationV3(bDisallowLocation);
            }
        }
    }

    private void UpdateConnectivity_DisallowLocation_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_DisallowLocation(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_DisallowLocation_api"+e.toString());
        }
    }

    /**
     * The mode is a String parsed to int, for example "3" becomes setLocationMode(3). A null or
     * non-numeric value throws NumberFormatException inside the wrapper, and no mode is set.
     */
    private void UpdateConnectivity_SetLocationMode(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivitySetLocationMode")){
                String sSetLocationMode = profileConnectivity.getString("profileConnectivitySetLocationMode");
                Log.d(TAG, "sSetLocationMode = "+sSetLocationMode);
                csdkManager.setLocationMode(Integer.parseInt(sSetLocationMode));
            }
        }
    }

    private void UpdateConnectivity_SetLocationMode_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_SetLocationMode(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_SetLocationMode_api"+e.toString());
        }
    }

    /**
     * Unlike the other gated items, the API-level gate is checked before the key, so on such
     * devices the "not support" line is logged whenever "profileConnectivity" exists, even with no
     * SSID requested.
     */
    private void UpdateConnectivity_AddWifiSSID(RestrictionEntry entry, Bundle bundle) {
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            if (CSDKUtil.INSTANCE.getFirstApiLevel() > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Log.d(TAG, "addwifissid API > 34 not support");
                return;
            }
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivityAddWifiSSID")){
                Bundle addWifiSSIDBundle = profileConnectivity.getBundle("profileConnectivityAddWifiSSID");
                // All parsing of the SSID entry, including its defaults, is left to addwifissid.
                addwifissid(addWifiSSIDBundle);
            }
        }
    }

    private void UpdateConnectivity_AddWifiSSID_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_AddWifiSSID(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_AddWifiSSID_api"+e.toString());
        }
    }

    /**
     * Works in two passes over "profileConnectivity". The first collects bypass strings, and the
     * second reads the proxy Bundle and hands both to sethttpproxy.
     */
    private void UpdateConnectivity_SetHttpProxy(RestrictionEntry entry, Bundle bundle) {
        // Always created, so sethttpproxy receives an empty list rather than null when no bypass
        // entries exist.
        List<String> bypasslist = new ArrayList<>();
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            // The bypass array is read from "profileConnectivity" itself, next to the proxy Bundle
            // rather than inside it. It is collected even when no proxy is requested.
            Parcelable[] bypassArray = profileConnectivity.getParcelableArray("profileConnectivitySetHttpProxy_bypasslist");
            if(bypassArray != null && bypassArray.length > 0){
                Bundle[] bypassList = new Bundle[bypassArray.length];
                for (int i = 0; i < bypassArray.length; i++) {
                    // Each element is cast to Bundle; an element of another type throws
                    // ClassCastException, which the wrapper catches, so the proxy is not set at
                    // all.
                    bypassList[i] = (Bundle) bypassArray[i];
                }
                for(Bundle bypass : bypassList){
                    // Entries without the string key are skipped. For example, three bundles where
                    // the middle one lacks the key give a list of the first and third strings, in
                    // array order.
                    if(bypass.containsKey("profileConnectivitySetHttpProxy_bypasslist_string")){
                        String sHttpProxy_bypasslist = bypass.getString("profileConnectivitySetHttpProxy_bypasslist_string");
                        bypasslist.add(sHttpProxy_bypasslist);
                    }
                }
            }
        }
        // The gate sits in this second pass, so on devices whose first API level is above 34 the
        // bypass list is still built and then not used.
        if (bundle != null && bundle.containsKey("profileConnectivity")) {
            Bundle profileConnectivity = bundle.getBundle("profileConnectivity");
            if(profileConnectivity.containsKey("profileConnectivitySetHttpProxy")){
                if (CSDKUtil.INSTANCE.getFirstApiLevel() > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Log.d(TAG, "sethttpproxy API > 34 not support");
                    return;
                }
                Bundle setHttpProxyBundle = profileConnectivity.getBundle("profileConnectivitySetHttpProxy");
                sethttpproxy(setHttpProxyBundle, bypasslist);
            }
        }
    }

    private void UpdateConnectivity_SetHttpProxy_api(RestrictionEntry entry, Bundle bundle) {
        try{
            UpdateConnectivity_SetHttpProxy(entry, bundle);
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "UpdateConnectivity_SetHttpProxy_api"+e.toString());
        }
    }

    /**
     * Adds one Wi-Fi network. Absent sub-keys fall back to ssid "", password "", type -1 and
     * connect false. For example, a bundle holding only an ssid leads to addSsid(ssid, "", -1,
     * false).
     */
    private void addwifissid(Bundle ssidBundle) {
        if (ssidBundle != null) {
            String ssid = "";
            int type = -1;
            String password = "";
            boolean connect = false;
            if (ssidBundle.containsKey("profileConnectivityAddWifiSSID_ssid")) {
                ssid = ssidBundle.getString("profileConnectivityAddWifiSSID_ssid");
            }
            if (ssidBundle.containsKey("profileConnectivityAddWifiSSID_password")) {
                password = ssidBundle.getString("profileConnectivityAddWifiSSID_password");
            }
            if (ssidBundle.containsKey("profileConnectivityAddWifiSSID_type")) {
                // getInt returns 0 for a value that is not an int, so a mistyped type entry
                // becomes 0, not the -1 used when the key is absent.
                type = ssidBundle.getInt("profileConnectivityAddWifiSSID_type");
            }
            if (ssidBundle.containsKey("profileConnectivityAddWifiSSID_connect")) {
                connect = ssidBundle.getBoolean("profileConnectivityAddWifiSSID_connect");
            }
            // The emptiness check also covers a null ssid, which getString returns for a
            // non-String value, so no call is made in that case.
            if (!TextUtils.isEmpty(ssid)) {
                csdkManager.addSsid(ssid, password, type, connect);
                // Logged after addSsid returns, so an exception from addSsid leaves no log line
                // here. The password is masked.
                Log.d(TAG, "ssid = " + ssid + "password = " + (TextUtils.isEmpty(password) ? "<empty>" : "***") + "type = " + type+ "connect = " + connect);
            }
        }
    }

    /**
     * Sets a global HTTP proxy from host, port and the bypass list. A host is required; a missing
     * port is passed as -1. For example, a bundle holding only a host with two bypass strings
     * leads to setHttpProxy(host, -1, [both strings]).
     */
    private void sethttpproxy(Bundle proxyBundle, List<String> bypasslist) {
        if (proxyBundle != null) {
            String host = "";
            int port = -1;
            if (proxyBundle.containsKey("profileConnectivitySetHttpProxy_host")) {
                host = proxyBundle.getString("profileConnectivitySetHttpProxy_host");
            }
            if (proxyBundle.containsKey("profileConnectivitySetHttpProxy_port")) {
                // getInt gives 0 when the port is stored as a non-int value, unlike the -1 used
                // when the key is absent.
                port = proxyBundle.getInt("profileConnectivitySetHttpProxy_port");
            }
            Log.d(TAG, "sethttpproxy begin!");
            // An empty or null host skips the call, the status record and the detail log; only
            // "sethttpproxy begin!" is logged.
            if (!TextUtils.isEmpty(host)) {
                csdkManager.setHttpProxy(host, port, bypasslist);
                // Recorded only after setHttpProxy returns without throwing. The detail string
                // carries the host, the port and the bypass list.
                FeedBackUtil.INSTANCE.addStatus("sethttpproxy", 1, "sethttpproxy success",
                        "host = " + host + "port = " + port + "bypasslist = " + bypasslist.toString());
                Log.d(TAG, "host = " + host + "port = " + port + "bypasslist = " + bypasslist.toString());
            }
        }
    }
}
