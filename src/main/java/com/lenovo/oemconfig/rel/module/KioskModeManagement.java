/*
 * Applies kiosk-mode settings from the nested "profileKioskMode" bundle of a managed configuration
 * to a CSDKManager built once in the constructor. updateKioskModeManagement runs six settings in a
 * fixed order. Each runs through an _api wrapper that logs and swallows any exception, so later
 * settings still run. A setting acts only when its key is present, and three of them negate the
 * configured boolean before the call. The RestrictionEntry parameter is carried through but never
 * read.
 */
package com.lenovo.oemconfig.rel.module;

import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.RestrictionEntry;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

public class KioskModeManagement {
    public static final String TAG = "KioskModeManagement";
    private Context mContext;
    /**
     * Shared by all six setters; its calls and logging are the only side effects.
     */
    private CSDKManager csdkManager;

    public KioskModeManagement(Context context) {
        mContext = context;
        csdkManager = new CSDKManager(mContext);
    }

    /**
     * Order: the status-bar and lock-screen notification settings first, then
     * setSystemNavigationMode, then disableGestureMode, then disallowSystemNavigationMode. The
     * requested navigation mode is therefore sent before the disallow call in the same pass.
     */
    public void updateKioskModeManagement(RestrictionEntry restrictionEntry, Bundle bConfig) {

    	updateKioskModeManagement_EnableStatusBarNotifcation_api(restrictionEntry,bConfig);
    	updateKioskModeManagement_EnableLockscreenNotification_api(restrictionEntry, bConfig);
        updateKioskModeManagement_AllowLockscreenNotification_api(restrictionEntry, bConfig);
        updateKioskModeManagement_SetNavigationMode_api(restrictionEntry, bConfig);
        updateKioskModeManagement_DisableGestureMode_api(restrictionEntry, bConfig);
        updateKioskModeManagement_DisallowNavigationMode_api(restrictionEntry, bConfig);

    }

    private void updateKioskModeManagement_DisallowNavigationMode(RestrictionEntry restrictionEntry, Bundle bConfig) {
        if (null != bConfig) {
            if (bConfig.containsKey("profileKioskMode")) {
                // getBundle gives null if the key holds a non-Bundle value; the following
                // containsKey then throws, and the wrapper logs it.
                Bundle bRestric = bConfig.getBundle("profileKioskMode");
                if (bRestric.containsKey("profileKioskModeDisallowNavigationMode")) {
                    boolean isNavigationModeDisallow = bRestric.getBoolean("profileKioskModeDisallowNavigationMode");
                    Log.d(TAG, " isNavigationModeDisallow : " + isNavigationModeDisallow);
                    // The flag is passed unchanged, so a configured true reaches
                    // disallowSystemNavigationMode as true.
                    csdkManager.disallowSystemNavigationMode(isNavigationModeDisallow);
                }
            }
        }
    }

    private void updateKioskModeManagement_SetNavigationMode(RestrictionEntry restrictionEntry, Bundle bConfig) {
        // Logs before the null check, so a null bConfig is logged as the text "null" and then
        // nothing else happens.
        Log.d(TAG, " updateKioskModeManagement_SetNavigationMode : " + bConfig);
        if (null != bConfig) {
            if (bConfig.containsKey("profileKioskMode")) {
                Bundle bRestric = bConfig.getBundle("profileKioskMode");
                if (bRestric.containsKey("profileKioskModeSetNavigationMode")) {
                    // Bundle.getString returns null when the key holds a non-String value. That
                    // null is passed on to setSystemNavigationMode without a check.
                    String navigationMode = bRestric.getString("profileKioskModeSetNavigationMode");
                    Log.d(TAG, " navigationMode : " + navigationMode);
                    csdkManager.setSystemNavigationMode(navigationMode);
                }
            }
        }
    }

    private void updateKioskModeManagement_DisableGestureMode(RestrictionEntry restrictionEntry, Bundle bConfig) {
        if (null != bConfig) {
            if (bConfig.containsKey("profileKioskMode")) {
                Bundle bRestric = bConfig.getBundle("profileKioskMode");
                if (bRestric.containsKey("profileKioskModeDisableGestureMode")) {
                    boolean disable = bRestric.getBoolean("profileKioskModeDisableGestureMode");
                    Log.d(TAG, " disable : " + disable);
                    // The flag is passed unchanged.
                    csdkManager.disableGestureMode(disable);
                }
            }
        }
    }

    private void updateKioskModeManagement_EnableStatusBarNotifcation(RestrictionEntry restrictionEntry, Bundle bConfig) {
        if (null != bConfig) {
            if (bConfig.containsKey("profileKioskMode")) {
                Bundle bRestric = bConfig.getBundle("profileKioskMode");
                if (bRestric.containsKey("profileKioskModeEnableStatusBarNotifcation")) {
                    // Negated in the call: enable true reaches disableStatusBarNotification as false.
                    boolean bEnableStatusBarNotifcation = bRestric.getBoolean("profileKioskModeEnableStatusBarNotifcation");
                    Log.d(TAG, " bEnableStatusBarNotifcation : " + bEnableStatusBarNotifcation);
                    csdkManager.disableStatusBarNotification(!bEnableStatusBarNotifcation);
                }
            }
        }
    }

	private void updateKioskModeManagement_EnableLockscreenNotification(RestrictionEntry restrictionEntry,Bundle bConfig) {
		if (null != bConfig) {
            if (bConfig.containsKey("profileKioskMode")) {
                Bundle bRestric = bConfig.getBundle("profileKioskMode");
                if (bRestric.containsKey("profileKioskModeEnableLockscreenNotification")) {
                    // Negated in the call: enable true reaches disableLockScreenNotification as false.
                    boolean bEnableLockscreenNotification = bRestric.getBoolean("profileKioskModeEnableLockscreenNotification");
                    Log.d(TAG, " bEnableLockscreenNotification : " + bEnableLockscreenNotification);
                    csdkManager.disableLockScreenNotification(!bEnableLockscreenNotification);
                }
            }
        }
	}

    private void updateKioskModeManagement_AllowLockscreenNotification(RestrictionEntry restrictionEntry, Bundle bConfig) {
        if (null != bConfig) {
            if (bConfig.containsKey("profileKioskMode")) {
                Bundle bRestric = bConfig.getBundle("profileKioskMode");
                if (bRestric.containsKey("profileKioskModeAllowLockscreenNotification")) {
                    // Negated in the call: allow true reaches disallowLockScreenNotificationV3 as
                    // false.
                    boolean bAllowLockscreenNotification = bRestric.getBoolean("profileKioskModeAllowLockscreenNotification");
                    // Only API 29 and up; on older releases the value is read but neither logged
                    // nor applied.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        Log.d(TAG, " bAllowLockscreenNotification : " + bAllowLockscreenNotification);
                        csdkManager.disallowLockScreenNotificationV3(!bAllowLockscreenNotification);
                    }
                }
            }
        }
    }

    /**
     * Like the other five wrappers below, this catches any Exception from its setter, logs it with
     * the method name and prints the stack trace, which keeps the update sequence going.
     */
    private void updateKioskModeManagement_DisallowNavigationMode_api(RestrictionEntry restrictionEntry, Bundle bConfig) {
        try {
            updateKioskModeManagement_DisallowNavigationMode(restrictionEntry,bConfig);
        } catch (Exception e) {
            Log.e(TAG, "updateKioskModeManagement_DisallowNavigationMode_api " + e.toString());
            e.printStackTrace();
        }
    }

    private void updateKioskModeManagement_EnableStatusBarNotifcation_api(RestrictionEntry restrictionEntry, Bundle bConfig) {
        try {
            updateKioskModeManagement_EnableStatusBarNotifcation(restrictionEntry,bConfig);
        } catch (Exception e) {
            Log.e(TAG, "updateKioskModeManagement_EnableStatusBarNotifcation_api " + e.toString());
            e.printStackTrace();
        }
    }

    private void updateKioskModeManagement_SetNavigationMode_api(RestrictionEntry restrictionEntry, Bundle bConfig) {
        try {
            updateKioskModeManagement_SetNavigationMode(restrictionEntry,bConfig);
        } catch (Exception e) {
            Log.e(TAG, "updateKioskModeManagement_SetNavigationMode_api " + e.toString());
            e.printStackTrace();
        }
    }

    private void updateKioskModeManagement_DisableGestureMode_api(RestrictionEntry restrictionEntry, Bundle bConfig) {
        try {
            updateKioskModeManagement_DisableGestureMode(restrictionEntry,bConfig);
        } catch (Exception e) {
            Log.e(TAG, "updateKioskModeManagement_DisableGestureMode_api " + e.toString());
            e.printStackTrace();
        }
    }

    private void updateKioskModeManagement_EnableLockscreenNotification_api(RestrictionEntry restrictionEntry, Bundle bConfig) {
        try {
            updateKioskModeManagement_EnableLockscreenNotification(restrictionEntry,bConfig);
        } catch (Exception e) {
            Log.e(TAG, "updateKioskModeManagement_EnableLockscreenNotification_api " + e.toString());
            e.printStackTrace();
        }
    }

    private void updateKioskModeManagement_AllowLockscreenNotification_api(RestrictionEntry restrictionEntry, Bundle bConfig) {
        try {
            updateKioskModeManagement_AllowLockscreenNotification(restrictionEntry,bConfig);
        } catch (Exception e) {
            Log.e(TAG, "updateKioskModeManagement_AllowLockscreenNotification_api " + e.toString());
            e.printStackTrace();
        }
    }
}
