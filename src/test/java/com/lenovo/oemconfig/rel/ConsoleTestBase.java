/*
 * Gives each test a CSDKManager on the running application, with its package lists emptied and the
 * first API level at 33. A test can change Build.VERSION.SDK_INT and the first API level. push
 * turns a configuration built with bundle and names into the list of CSDKManager calls logged
 * while the app handles it.
 */
package com.lenovo.oemconfig.rel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Runs the app as Android starts it and pushes managed configurations to it as the console does:
 * the restrictions are set and ACTION_APPLICATION_RESTRICTIONS_CHANGED is broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ConsoleTestBase {
    protected Application app;
    protected CSDKManager device;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        device = new CSDKManager(app);
        // Empties the six package lists the tests read, so entries left by an earlier test never
        // show up in the next one.
        device.removeInstallPackageWhiteList(device.getInstallPackageWhiteList());
        device.removeInstallPackageBlackList(device.getInstallPackageBlackList());
        device.removeUninstallPackageWhiteList(device.getUninstallPackageWhiteList());
        device.removeDozeSettingWhiteList(device.getDozeSettingWhiteList());
        device.removeAppOpsPermissionWhiteList(device.getAppOpsPermissionWhiteList());
        device.removeRuntimePermissionWhiteList(device.getRuntimePermissionWhiteList());
        // A first API level of 33 lets the features gated on it apply unless a test sets a higher
        // one.
        firstApiLevel(33);
    }

    @After
    public void restoreSdk() {
        // sdk() writes a static field of Build.VERSION, which would otherwise keep a test's value
        // for the tests after it.
        sdk(35);
    }

    protected static void firstApiLevel(int level) {
        // Sets the property CSDKUtil.getFirstApiLevel reads; when it is absent, that method falls
        // back to SDK_INT.
        ShadowSystemProperties.override("ro.product.first_api_level", String.valueOf(level));
    }

    protected static void sdk(int level) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    /** Sets the configuration, broadcasts the change and returns the CSDKManager calls it made. */
    protected List<String> push(Bundle configuration) {
        RestrictionsManager restrictions =
                (RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE);
        // Stores the configuration as this app's restrictions in the shadow RestrictionsManager.
        shadowOf(restrictions).setApplicationRestrictions(configuration);
        // Clearing the log first makes the returned list hold only calls from this push.
        ShadowLog.clear();
        app.sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        // sendBroadcast only queues delivery on the main looper; idling it runs the receiver, and
        // the whole update, before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        return logs("CSDKManager");
    }

    /** Pushes one profile bundle under its profile key. */
    protected List<String> push(String profile, Bundle settings) {
        return push(bundle(profile, settings));
    }

    protected static List<String> logs(String tag) {
        // Returns the messages logged under tag, in logging order.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** Builds a Bundle from key, value pairs: Boolean, Integer, String, Bundle or Bundle[]. */
    protected static Bundle bundle(Object... keysAndValues) {
        Bundle bundle = new Bundle();
        // Keys and values alternate, so an odd count throws ArrayIndexOutOfBoundsException. Any
        // value not of the first four types is cast to Bundle[], so a Long, for example, throws
        // ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else {
                bundle.putParcelableArray(key, (Bundle[]) value);
            }
        }
        return bundle;
    }

    /** A bundle array with one bundle per name, each holding the name under the given key. */
    protected static Bundle[] names(String key, String... names) {
        Bundle[] array = new Bundle[names.length];
        for (int i = 0; i < names.length; i++) {
            // names("k", "a", "b") yields two bundles, {k=a} and {k=b}.
            array[i] = bundle(key, names[i]);
        }
        return array;
    }
}
