/*
 * Applies the device-management part of a managed configuration to a CSDKManager created once in
 * the constructor. updateDeviceManagement_settings pulls the nested "profileDeviceManagement"
 * bundle and hands it to fourteen _api wrappers in a fixed order. Each wrapper calls one setter
 * inside a try/catch that logs and swallows any exception. Each setter checks for one key, reads
 * it as a boolean, logs it and makes a single manager call. Many setters negate the configured
 * flag because the key and the manager method describe opposite senses, so check the sign of each
 * call when editing.
 */
package com.lenovo.oemconfig.rel.module;

import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.RestrictionEntry;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.lenovo.oemconfig.rel.CSDKUtil;

public class DeviceManagement {
    public static final String TAG = "DeviceManagement";
    private Context mContext;
    /**
     * Shared by every setter; no instance state is written after construction.
     */
    private CSDKManager csdkManager;

    public DeviceManagement(Context context) {
        mContext = context;
        csdkManager = new CSDKManager(mContext);
    }

    /**
     * Takes the inner bundle directly and does no null check on it. A null argument throws
     * NullPointerException on containsKey, which the _api wrapper catches and logs.
     */
    public void disableSystemAutoUpdate(Bundle bRestric) {
        boolean bEnableSystemAutoUpdate;
        if (bRestric.containsKey("profileDeviceManagementUpdateOTA")) {
            bEnableSystemAutoUpdate = bRestric.getBoolean("profileDeviceManagementUpdateOTA");
            Log.d(TAG, " bEnableSystemAutoUpdate : " + bEnableSystemAutoUpdate);
            // Inverted: a configured true sends false to enableSystemAutoUpdate, and false sends
            // true.
            csdkManager.enableSystemAutoUpdate(!bEnableSystemAutoUpdate);
        }
    }

    public void disableSystemAutoUpdate_api(Bundle bRestric) {
        try {
            disableSystemAutoUpdate(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "disableSystemAutoUpdate_api " + e.toString());
            e.printStackTrace();
        }
    }

    public void requestKeyControl_V3_power(Bundle bRestric) {
        boolean bDisablePowerKey;
        if (bRestric.containsKey("profileDeviceManagementPowerkey")) {
            bDisablePowerKey = bRestric.getBoolean("profileDeviceManagementPowerkey");
            Log.d(TAG, " bDisablePowerKey : " + bDisablePowerKey);
            // The value is logged even on API 28 and below, where no key-control call is made.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // Passes the flag unchanged together with the power key code. The volume-up and
                // volume-down setters below follow the same pattern with their own key codes.
                csdkManager.requestKeyControl_V3(KeyEvent.KEYCODE_POWER, bDisablePowerKey);
            }
        }
    }

    public void requestKeyControl_V3_power_api(Bundle bRestric) {
        try {
            requestKeyControl_V3_power(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "requestKeyControl_V3_power_api " + e.toString());
            e.printStackTrace();
        }
    }

    public void requestKeyControl_V3_volumeUp(Bundle bRestric) {
        boolean bDisableVolumeKey;
        if (bRestric.containsKey("profileDeviceManagementVolumeUp")) {
            bDisableVolumeKey = bRestric.getBoolean("profileDeviceManagementVolumeUp");
            Log.d(TAG, " bDisableVolumeUpKey : " + bDisableVolumeKey);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                csdkManager.requestKeyControl_V3(KeyEvent.KEYCODE_VOLUME_UP, bDisableVolumeKey);
            }
        }
    }

    public void requestKeyControl_V3_volumeUp_api(Bundle bRestric) {
        try {
            requestKeyControl_V3_volumeUp(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "requestKeyControl_V3_volumeUp_api " + e.toString());
            e.printStackTrace();
        }
    }

    public void requestKeyControl_V3_volumeDown(Bundle bRestric) {
        boolean bDisableVolumeKey;
        if (bRestric.containsKey("profileDeviceManagementVolumeDown")) {
            bDisableVolumeKey = bRestric.getBoolean("profileDeviceManagementVolumeDown");
            Log.d(TAG, " bDisableVolumeDownKey : " + bDisableVolumeKey);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                csdkManager.requestKeyControl_V3(KeyEvent.KEYCODE_VOLUME_DOWN, bDisableVolumeKey);
            }
        }
    }

    public void requestKeyControl_V3_volumeDown_api(Bundle bRestric) {
        try {
            requestKeyControl_V3_volumeDown(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "requestKeyControl_V3_volumeDown_api " + e.toString());
            e.printStackTrace();
        }
    }

    public void disableCamera(Bundle bRestric) {
        boolean bDisableCamera;
        if (bRestric.containsKey("profileDeviceManagementDisableCamera")) {
            // Returns when the first API level is above 34, before the flag is read or logged, so
            // the camera setting is left as it was.
            if (CSDKUtil.INSTANCE.getFirstApiLevel() > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Log.d(TAG, "disableCamera API > 34 not support");
                return;
            }

            bDisableCamera = bRestric.getBoolean("profileDeviceManagementDisableCamera");
            Log.d(TAG, " bDisableCameraKey : " + bDisableCamera);
            csdkManager.disableCamera(bDisableCamera);
        }
    }

    public void disableCamera_api(Bundle bRestric) {
        try {
            disableCamera(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "disableCamera_api" + e.toString());
            e.printStackTrace();
        }
    }

    public void disableSDUPDATE(Bundle bRestric) {
        boolean bDisableSdUpgrade;
        if (bRestric.containsKey("profileDeviceManagementDisableSdUpgrade")) {
            bDisableSdUpgrade = bRestric.getBoolean("profileDeviceManagementDisableSdUpgrade");
            Log.d(TAG, " bDisableSdUpgradeKey : " + bDisableSdUpgrade);
            // Inverted: a configured disable of true sends false to setCustomSdUpdate.
            csdkManager.setCustomSdUpdate(!bDisableSdUpgrade);
        }
    }

    public void disableSDUPDATE_api(Bundle bRestric) {
        try {
            disableSDUPDATE(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "disableSDUPDATE_api" + e.toString());
            e.printStackTrace();
        }
    }

    public void disableFastboot(Bundle bRestric) {
        boolean bDisableFastboot;
        if (bRestric.containsKey("profileDeviceManagementDisableFastBootKey")) {
            bDisableFastboot = bRestric.getBoolean("profileDeviceManagementDisableFastBootKey");
            Log.d(TAG, " bDisableFastbootKey : " + bDisableFastboot);
            // Inverted like the SD-update setter: disable true sends false to setCustomFastBoot.
            csdkManager.setCustomFastBoot(!bDisableFastboot);
        }
    }

    public void disableFastboot_api(Bundle bRestric) {
        try {
            disableFastboot(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "disableFastboot_api" + e.toString());
            e.printStackTrace();
        }
    }

    public void disableHardReset(Bundle bRestric) {
        boolean bDisableHardReset;
        if (bRestric.containsKey("profileDeviceManagementDisableHardReset")) {
            bDisableHardReset = bRestric.getBoolean("profileDeviceManagementDisableHardReset");
            Log.d(TAG, " bDisableHardResetKey : " + bDisableHardReset);
            // Inverted: disable true sends false to setCustomHardRst.
            csdkManager.setCustomHardRst(!bDisableHardReset);
        }
    }

    public void disableHardReset_api(Bundle bRestric) {
        try {
            disableHardReset(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "disableHardReset_api" + e.toString());
            e.printStackTrace();
        }
    }

    public void disableRecoveryModeKey(Bundle bRestric) {
        boolean bDisableRecoveryMode;
        if (bRestric.containsKey("profileDeviceManagementDisableRecoveryModeKey")) {
            bDisableRecoveryMode = bRestric.getBoolean("profileDeviceManagementDisableRecoveryModeKey");
            Log.d(TAG, " bDisableRecoveryModeKey : " + bDisableRecoveryMode);
            // Only API 29 and up; on older releases the value is still logged but not applied.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // Inverted: disable true sends false to setCustomRecoveryV3.
                csdkManager.setCustomRecoveryV3(!bDisableRecoveryMode);
            }
        }
    }

    public void disableRecoveryModeKey_api(Bundle bRestric) {
        try {
            disableRecoveryModeKey(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "disableRecoveryModeKey_api" + e.toString());
            e.printStackTrace();
        }
    }


    public void disableBootOnChargeKey(Bundle bRestric) {
        boolean bEnableBootOnChargeKey;
        if (bRestric.containsKey("profileDeviceManagementEnableBootOnCharge")) {
            bEnableBootOnChargeKey = bRestric.getBoolean("profileDeviceManagementEnableBootOnCharge");
            Log.d(TAG, " bEnableBootOnChargeKey : " + bEnableBootOnChargeKey);
            // Inverted: a configured enable of true sends false to setCustomCharge, and false
            // sends true.
            csdkManager.setCustomCharge(!bEnableBootOnChargeKey);
        }
    }

    public void disableBootOnChargeKey_api(Bundle bRestric) {
        try {
            disableBootOnChargeKey(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "disableBootOnChargeKey_api" + e.toString());
            e.printStackTrace();
        }
    }

    public void enableStayAwake(Bundle bRestric) {
        boolean bStayAwake;
        if (bRestric.containsKey("profileDeviceManagementEnableStayAwake")) {
            bStayAwake = bRestric.getBoolean("profileDeviceManagementEnableStayAwake");
            Log.d(TAG, " bStayAwake : " + bStayAwake);
            // Passed unchanged, unlike most setters in this class.
            csdkManager.enableStayAwake(bStayAwake);
        }
    }

    public void enableStayAwake_api(Bundle bRestric) {
        try {
            enableStayAwake(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "enableStayAwake_api" + e.toString());
            e.printStackTrace();
        }
    }

    public void disallowStayAwake(Bundle bRestric) {
        boolean bDisallowStayAwake;
        if (bRestric.containsKey("profileDeviceManagementDisallowStayAwake")) {
            bDisallowStayAwake = bRestric.getBoolean("profileDeviceManagementDisallowStayAwake");
            Log.d(TAG, " bDisallowStayAwake : " + bDisallowStayAwake);
            // Passed unchanged. enableStayAwake runs just before this in the update sequence, so
            // when both keys are present both calls are made, enable first.
            csdkManager.disallowStayAwake(bDisallowStayAwake);
        }
    }

    public void disallowStayAwake_api(Bundle bRestric) {
        try {
            disallowStayAwake(bRestric);
        } catch (Exception e) {
            Log.e(TAG, "disallowStayAwake" + e.toString());
            e.printStackTrace();
        }
    }


    public void disableAssistant(Bundle bundle) {
        boolean isDisableAssistant;
        if (bundle.containsKey("profileDeviceManagementDisableAssistant")) {
            isDisableAssistant = bundle.getBoolean("profileDeviceManagementDisableAssistant");
            Log.d(TAG, " isDisableAssistant : " + isDisableAssistant);
            // Inverted into an enabled flag: disable true sends setCustomEnabled(5000, false).
            csdkManager.setCustomEnabled(5000, !isDisableAssistant);
        }
    }

    public void disableAssistant_api(Bundle bundle) {
        try {
            disableAssistant(bundle);
        } catch (Exception e) {
            Log.e(TAG, "disableAssistant" + e.toString());
            e.printStackTrace();
        }
    }

    public void disallowAssistant(Bundle bundle) {
        boolean isDisallowAssistant;
        if (bundle.containsKey("profileDeviceManagementDisallowAssistant")) {
            isDisallowAssistant = bundle.getBoolean("profileDeviceManagementDisallowAssistant");
            Log.d(TAG, " isDisallowAssistant : " + isDisallowAssistant);
            // Uses the same first argument as disableAssistant, but through setCustomDisallow and
            // with the flag unchanged. disableAssistant runs first in the update sequence.
            csdkManager.setCustomDisallow(5000, isDisallowAssistant);
        }
    }

    public void disallowAssistant_api(Bundle bundle) {
        try {
            disallowAssistant(bundle);
        } catch (Exception e) {
            Log.e(TAG, "disallowAssistant" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * The RestrictionEntry is not read. When the outer bundle is null or lacks the key, only the
     * log line happens. When the key holds a non-Bundle value, getBundle yields null, each of the
     * fourteen setters throws on containsKey, and each wrapper logs its own error.
     */
    public void updateDeviceManagement_settings(RestrictionEntry restrictionEntry, Bundle bRestric) {
        Log.d(TAG, " updateDeviceManagement_settings");
        if (null != bRestric) {
            if (bRestric.containsKey("profileDeviceManagement")) {
                Bundle bConfig = bRestric.getBundle("profileDeviceManagement");
                disableSystemAutoUpdate_api(bConfig);
                requestKeyControl_V3_power_api(bConfig);
                requestKeyControl_V3_volumeUp_api(bConfig);
                requestKeyControl_V3_volumeDown_api(bConfig);
                disableCamera_api(bConfig);
                disableSDUPDATE_api(bConfig);
                disableFastboot_api(bConfig);
                disableHardReset_api(bConfig);
                disableRecoveryModeKey_api(bConfig);
                disableBootOnChargeKey_api(bConfig);

                // Both stay-awake settings are applied from the same bundle, the enable call
                // before the disallow call.
                enableStayAwake_api(bConfig);
                disallowStayAwake_api(bConfig);

                // The two assistant settings follow the same enable-then-disallow ordering as the
                // stay-awake pair.
                disableAssistant_api(bConfig);
                disallowAssistant_api(bConfig);
            }
        }
    }
}
