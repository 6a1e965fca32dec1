/*
 * Checks three app-wide behaviors. The configuration held by the restrictions service must be
 * applied when the app starts and again on each push. The manifest schema must hold the seven
 * profile bundles and every key in Constant. Feedback states must be reported per push.
 * Restrictions are seeded through the Robolectric shadow, and results are read from logs by tag.
 */
package com.lenovo.oemconfig.rel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.RestrictionEntry;
import android.content.RestrictionsManager;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StartTest extends ConsoleTestBase {
    @Test
    public void appliesTheConfigurationAtStartAndOnEveryChange() {
        RestrictionsManager restrictions =
                (RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE);
        // The restrictions are seeded before onCreate is called, so the stay-awake call in the log
        // comes from the start-up pass.
        shadowOf(restrictions).setApplicationRestrictions(bundle("profileDeviceManagement",
                bundle("profileDeviceManagementEnableStayAwake", true)));
        app.onCreate();
        assertTrue(logs("CSDKManager").contains("enableStayAwake(true)"));

        List<String> calls = push("profileDeviceManagement",
                bundle("profileDeviceManagementEnableStayAwake", false));
        assertTrue(calls.contains("enableStayAwake(false)"));
    }

    @Test
    public void schemaListsTheSevenProfilesAndEveryKey() throws IllegalAccessException {
        RestrictionsManager restrictions =
                (RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE);
        // Reads the restriction entries declared in the app's manifest; each top-level entry is
        // one profile and must be a bundle type.
        List<RestrictionEntry> profiles = restrictions.getManifestRestrictions(app.getPackageName());
        List<String> profileKeys = new ArrayList<>();
        Set<String> keys = new HashSet<>();
        for (RestrictionEntry profile : profiles) {
            profileKeys.add(profile.getKey());
            assertEquals(RestrictionEntry.TYPE_BUNDLE, profile.getType());
            collect(profile, keys);
        }
        assertEquals(Arrays.asList("profileDeviceManagement", "profileAppManagement",
                "profileConnectivity", "profileEnvironmentSetting", "profileKioskMode",
                "profileCustomUI", "profileSecurity"), profileKeys);
        // Each public field is read with a null receiver and cast to String, so every one must be
        // a static String; TAG is the one field exempt from appearing in the schema.
        for (Field field : Constant.class.getFields()) {
            String key = (String) field.get(null);
            assertTrue(field.getName(), field.getName().equals("TAG") || keys.contains(key));
        }
    }

    /**
     * Adds the entry's own key, then recurses depth-first into its children; getRestrictions can
     * be null, which ends that branch.
     */
    private static void collect(RestrictionEntry entry, Set<String> keys) {
        keys.add(entry.getKey());
        if (entry.getRestrictions() != null) {
            for (RestrictionEntry child : entry.getRestrictions()) {
                collect(child, keys);
            }
        }
    }

    @Test
    public void feedbackSendsThePassStatusesOnceAtItsEnd() {
        push("profileConnectivity", bundle(
                "profileConnectivityBluetoothConfigChange", true,
                "profileConnectivitySetHttpProxy", bundle("profileConnectivitySetHttpProxy_host", "proxy.lan")));
        List<String> states = logs("KeyedAppStatesReporter");
        // Two connectivity keys give two states in call order, both at severity 1, the library's
        // info level.
        assertEquals(2, states.size());
        assertTrue(states.get(0).startsWith("KeyedAppState{key=disallowBluetoothV3, severity=1"));
        assertTrue(states.get(1).startsWith("KeyedAppState{key=sethttpproxy, severity=1"));

        push("profileConnectivity", bundle("profileConnectivityEnableWifi", true));
        // The two earlier states must not show up again, and enabling Wi-Fi alone reports no
        // state.
        assertTrue(logs("KeyedAppStatesReporter").isEmpty());
    }
}
