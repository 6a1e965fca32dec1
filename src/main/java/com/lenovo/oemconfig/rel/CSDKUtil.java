package com.lenovo.oemconfig.rel;

import android.os.Build;
import android.os.SystemProperties;

/**
 * Device facts that decide which CSDKManager features a device still has.
 */
public enum CSDKUtil {
    INSTANCE;

    /**
     * The API level the device first shipped with, or the running one where the device does not
     * tell it.
     */
    public int getFirstApiLevel() {
        return SystemProperties.getInt("ro.product.first_api_level", Build.VERSION.SDK_INT);
    }
}
