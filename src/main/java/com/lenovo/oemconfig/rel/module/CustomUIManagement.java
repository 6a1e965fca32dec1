/*
 * Reads the nested "profileCustomUI" bundle from a managed-configuration bundle and pushes up to
 * four launcher and taskbar settings to a CSDKManager that is built once per instance from the
 * given Context. updateCustomUIManagement runs the four settings one after another. Each runs
 * through an _api wrapper that catches and logs any exception, so a failure in one setting does
 * not stop the rest. Every setter acts only when its own key is present, so absent keys leave that
 * setting untouched. The RestrictionEntry argument is passed along but never read.
 */
package com.lenovo.oemconfig.rel.module;

import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.RestrictionEntry;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.lenovo.oemconfig.rel.CSDKUtil;

public class CustomUIManagement {
    public static final String TAG = "CustomUIManagement";
    private Context mContext;
    /**
     * Created in the constructor and shared by all four setters; besides logging, its calls are
     * the only side effects of this class.
     */
    private CSDKManager csdkManager;

    public CustomUIManagement(Context context) {
        mContext = context;
        csdkManager = new CSDKManager(mContext);
    }

    /**
     * Applies the settings in a fixed order: disallow-all-default, launch taskbar, disallow
     * taskbar, change launcher. bConfig is only read, so every step sees the same input.
     */
    public void updateCustomUIManagement(RestrictionEntry restrictionEntry, Bundle bConfig) {
        updateCustomUIManagement_DisallowAllDefault_api(restrictionEntry, bConfig);
        updateCustomUIManagement_LaunchTaskbar_api(restrictionEntry, bConfig);
        updateCustomUIManagement_DisallowLaunchTaskbar_api(restrictionEntry, bConfig);
        updateCustomUIManagement_AllowChangeLauncher_api(restrictionEntry, bConfig);

    }

    private void updateCustomUIManagement_DisallowLaunchTaskbar_api(RestrictionEntry restrictionEntry, Bundle bConfig) {
        try {
            updateCustomUIManagement_DisallowLaunchTaskbar(restrictionEntry, bConfig);
        } catch (Exception e) {
            Log.e(TAG, "updateCustomUIManagement_DisallowLaunchTaskbar_api " + e.toString());
            e.printStackTrace();
        }
    }

    private void updateCustomUIManagement_DisallowLaunchTaskbar(RestrictionEntry restrictionEntry, Bundle bConfig) {
        if (null != bConfig) {
            if (bConfig.containsKey("profileCustomUI")) {
                // Bundle.getBundle returns null when the key holds something other than a Bundle;
                // the containsKey on the next line then throws, and the _api wrapper logs it.
                Bundle bRestric = bConfig.getBundle("profileCustomUI");
                if (bRestric.containsKey("profileCustomUIDisallowLaunchTaskbar")) {
                    boolean isDisallow = bRestric.getBoolean("profileCustomUIDisallowLaunchTaskbar");
                    Log.d(TAG, "updateCustomUIManagement_DisallowLaunchTaskbar disallow : " + isDisallow);
                    // The flag is passed unchanged, so a configured true reaches setCustomDisallow
                    // as true.
                    csdkManager.setCustomDisallow(3000, isDisallow);
                }
            }
        }
    }

    private void updateCustomUIManagement_LaunchTaskbar_api(RestrictionEntry restrictionEntry, Bundle bConfig) {
        try {
            updateCustomUIManagement_LaunchTaskbar(restrictionEntry, bConfig);
        } catch (Exception e) {
            Log.e(TAG, "updateCustomUIManagement_LaunchTaskbar_api " + e.toString());
            e.printStackTrace();
        }
    }

    private void updateCustomUIManagement_LaunchTaskbar(RestrictionEntry restrictionEntry, Bundle bConfig) {
        if (null != bConfig) {
            if (bConfig.containsKey("profileCustomUI")) {
                Bundle bRestric = bConfig.getBundle("profileCustomUI");
                if (bRestric.containsKey("profileCustomUILaunchTaskbar")) {
                    boolean isHide = bRestric.getBoolean("profileCustomUILaunchTaskbar");
                    Log.d(TAG, "updateCustomUIManagement_LaunchTaskbar_api disable : " + isHide);
                    // Turns the boolean into an int: a configured true sends 0 and false sends 1.
                    csdkManager.launchTaskbar(isHide ? 0 : 1);
                }
            }
        }
    }

    private void updateCustomUIManagement_DisallowAllDefault_api(RestrictionEntry restrictionEntry, Bundle bConfig) {
        try {
            updateCustomUIManagement_DisallowAllDefault(restrictionEntry, bConfig);
        } catch (Exception e) {
            Log.e(TAG, "updateCustomUIManagement_DisallowAllDefault_api " + e.toString());
            e.printStackTrace();
        }
    }

    private void updateCustomUIManagement_DisallowAllDefault(RestrictionEntry restrictionEntry, Bundle bConfig) {
        // On devices running above API 34 this setting is skipped before the bundle is even
        // inspected.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Log.d(TAG, "updateCustomUIManagement_DisallowAllDefault API > 34 not support");
            return;
        }
        if (null != bConfig) {
            if (bConfig.containsKey("profileCustomUI")) {
                Bundle bRestric = bConfig.getBundle("profileCustomUI");
                if (bRestric.containsKey("profileCustomUIDisallowAllDefault")) {
                    // A second gate: returns when CSDKUtil reports a first API level above 34,
                    // even if the running SDK passed the check above. Nothing is read or sent in
                    // that case.
                    if (CSDKUtil.INSTANCE.getFirstApiLevel() > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        Log.d(TAG, "disallowAllDefault API > 34 not support");
                        return;
                    }
                    // The value stored under the DisallowAllDefault key is passed to
                    // disallowAllDefault exactly as read, with no negation.
                    boolean bAllowAllDefault = bRestric.getBoolean("profileCustomUIDisallowAllDefault");
                    // Combined with the earlier gate, the call is made only on API 29 through 34;
                    // at API 28 or below the key is read but nothing is logged or sent.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        Log.d(TAG, " isAllDefaultDisallow : " + bAllowAllDefault);
                        csdkManager.disallowAllDefault(bAllowAllDefault);
                    }
                }
            }
        }
    }

    private void updateCustomUIManagement_AllowChangeLauncher(RestrictionEntry restrictionEntry, Bundle bConfig) {
        if (null != bConfig) {
            if (bConfig.containsKey("profileCustomUI")) {
                Bundle bRestric = bConfig.getBundle("profileCustomUI");
                if (bRestric.containsKey("profileCustomUIAllowChangeLauncher")) {
                    // Negated in the call below: allow true reaches disallowSwitchLauncherV3 as false.
                    boolean bChangeLauncher = bRestric.getBoolean("profileCustomUIAllowChangeLauncher");
                    // Only above API 28; on older releases the key is read and then ignored
                    // without any log line.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        Log.d(TAG, " bAllowChangeLauncher : " + bChangeLauncher);
                        csdkManager.disallowSwitchLauncherV3(!bChangeLauncher);
                    }
                }
            }
        }
    }

    private void updateCustomUIManagement_AllowChangeLauncher_api(RestrictionEntry restrictionEntry, Bundle bConfig) {
        try {
            updateCustomUIManagement_AllowChangeLauncher(restrictionEntry, bConfig);
        } catch (Exception e) {
            Log.e(TAG, "updateCustomUIManagement_AllowChangeLauncher_api " + e.toString());
            e.printStackTrace();
        }
    }
}
