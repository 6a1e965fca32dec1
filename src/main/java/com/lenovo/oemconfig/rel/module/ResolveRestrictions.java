/*
 * Reads the managed configuration pushed to this app and hands each profile to the module that
 * applies it. The feedback status is cleared first. Each restriction key declared in the manifest
 * is then matched against seven profile keys, and the matching module gets that entry plus the
 * full bundle of admin-set values. Feedback is sent once, after every entry has been handled.
 */
package com.lenovo.oemconfig.rel.module;

import android.content.Context;
import android.content.RestrictionEntry;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.util.Log;

import com.lenovo.oemconfig.rel.FeedBackUtil;

import java.util.List;

public class ResolveRestrictions {
    public static final String TAG = "ResolveRestrictions";
    private Context mContext;

    public ResolveRestrictions(Context ctx) {
        mContext = ctx;
    }

    /**
     * The order matters: status is cleared before any module runs and feedback is sent only after
     * the loop, so the feedback covers just this pass. Keys come from the manifest declaration,
     * not from the pushed bundle, so a profile is visited even when the admin left it unset; each
     * module checks the bundle for its own key.
     */
    public void DoResolveRestrictions() {
        FeedBackUtil.INSTANCE.clearStatus();
        RestrictionsManager restrictionManager = (RestrictionsManager)
                mContext.getSystemService(Context.RESTRICTIONS_SERVICE);
        // These are the values the admin actually set. The same bundle is passed unchanged to
        // every module, and each module reads only its own profile key from it.
        Bundle appRestrictionBundle = restrictionManager.getApplicationRestrictions();
        //这个是用来获取manifest中到的Restrictions的。如果有需要就获取出来。
        List<RestrictionEntry> listOfRestrictions = restrictionManager
                .getManifestRestrictions(mContext.getApplicationContext().getPackageName());

        for (RestrictionEntry re : listOfRestrictions) {
            String key = re.getKey();
            Log.d(TAG, "key: " + key);
            // Every module object is built on each iteration, but its update method runs only when
            // the key matches. A key that matches none of the seven profiles is only logged.
            DeviceManagement deviceManagement = new DeviceManagement(mContext);
            if (key.equals("profileDeviceManagement")) {
                Log.d(TAG, "updateDeviceManagement_settings: ");
                deviceManagement.updateDeviceManagement_settings(re, appRestrictionBundle);
            }
            AppManagement appManagement = new AppManagement(mContext);
            if (key.equals("profileAppManagement")) {
                Log.d(TAG, " startUpdateAppManagement : ");
                appManagement.updateAppManagement(re, appRestrictionBundle);
            }

            Connectivity connectivity = new Connectivity(mContext);
            if (key.equals("profileConnectivity")) {
                connectivity.updateConnectivity_items(re, appRestrictionBundle);
            }

            EnvironmentSetting environmentSetting = new EnvironmentSetting(mContext);
            if (key.equals("profileEnvironmentSetting")) {
                Log.d(TAG, "EnvironmentSetting: ");
                environmentSetting.updateEnvironmentSetting(re, appRestrictionBundle);
            }

            KioskModeManagement kioskModeManagement = new KioskModeManagement(mContext);
            if (key.equals("profileKioskMode")) {
                kioskModeManagement.updateKioskModeManagement(re, appRestrictionBundle);
            }

            CustomUIManagement customUIManagement = new CustomUIManagement(mContext);
            if (key.equals("profileCustomUI")) {
                customUIManagement.updateCustomUIManagement(re, appRestrictionBundle);
            }

            Security security = new Security(mContext);
            if (key.equals("profileSecurity")) {
                Log.d(TAG, "updateSecurity_settings: ");
                security.updateSecurity_settings(re, appRestrictionBundle);
            }
        }
        FeedBackUtil.INSTANCE.sendFeedBack(mContext);
    }
}
