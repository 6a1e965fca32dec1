/*
 * Checks that a group of features depends on the API level the device first shipped with, not on
 * the running SDK. One configuration with one setting per gated call is pushed at SDK 34. With a
 * first level of 33 every gated call is made. With 35 none is, and each skipped feature logs a
 * notice under its module's tag.
 */
package com.lenovo.oemconfig.rel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class FirstApiLevelGateTest extends ConsoleTestBase {
    /**
     * Call-name prefixes, one per gated feature; gatedCalls counts calls beginning with any of
     * them.
     */
    private static final List<String> GATED = Arrays.asList("disableCamera(", "setPackageSuspended(",
            "clearApplicationUserData(", "createApn(", "disallowWifiAccessPointV3(", "disallowWifiDirectV3(",
            "enableLocationV3(", "addSsid(", "setHttpProxy(", "setBrightness(", "disallowAllDefault(");

    private List<String> pushCameraAndEveryOtherGatedFeature() {
        // The running SDK stays at 34 in both tests, so only the first API level differs between
        // them.
        sdk(34);
        // With this prefix the keys match AppManagementTest's P + "et..." keys, such as
        // profileAppManagementetSetPackageSuspended.
        String a = "profileAppManagementet";
        String c = "profileConnectivity";
        Bundle configuration = bundle(
                "profileDeviceManagement", bundle("profileDeviceManagementDisableCamera", true),
                "profileAppManagement", bundle(
                        a + "SetPackageSuspended", bundle(a + "SetPackageSuspended_disable", true,
                                a + "SetPackageSuspended_list", names(a + "SetPackageSuspended_packagename", "s.one")),
                        a + "ClearApplicationUserData", "x.one"),
                "profileConnectivity", bundle(
                        c + "CreateApn", bundle(c + "CreateApn_apnName", "internet", c + "CreateApn_entryName", "APN",
                                c + "CreateApn_numeric", "26201"),
                        c + "DisallowWifiAP", true,
                        c + "DisallowWifiDirect", true,
                        c + "EnableLocation", true,
                        c + "AddWifiSSID", bundle(c + "AddWifiSSID_ssid", "office"),
                        c + "SetHttpProxy", bundle(c + "SetHttpProxy_host", "proxy.lan")),
                "profileEnvironmentSetting", bundle("profileEnvironmentSettingSetScreenBrightness", 100),
                "profileCustomUI", bundle("profileCustomUIDisallowAllDefault", true));
        return push(configuration);
    }

    private static List<String> gatedCalls(List<String> calls) {
        return calls.stream().filter(call -> GATED.stream().anyMatch(call::startsWith))
                .collect(Collectors.toList());
    }

    @Test
    public void gatedFeaturesApplyOnADeviceFirstShippedAt33() {
        firstApiLevel(33);
        List<String> calls = pushCameraAndEveryOtherGatedFeature();
        assertTrue(calls.contains("disableCamera(true)"));
        assertEquals(GATED.size(), gatedCalls(calls).size());
    }

    @Test
    public void gatedFeaturesChangeNothingOnADeviceFirstShippedAbove34() {
        firstApiLevel(35);
        List<String> calls = pushCameraAndEveryOtherGatedFeature();
        assertFalse(calls.contains("disableCamera(true)"));
        assertEquals(Arrays.asList(), gatedCalls(calls));
        // The camera notice is logged under DeviceManagement, so the other modules' notices number
        // one less than GATED.
        assertTrue(logs("DeviceManagement").contains("disableCamera API > 34 not support"));
        // Collects every line ending in the notice across the four other tags; ten are expected,
        // one per remaining gated feature.
        List<String> notSupported = Arrays.asList("AppManagement", "Connectivitymodule", "ResolveRestrictions",
                "CustomUIManagement").stream().flatMap(tag -> logs(tag).stream())
                .filter(line -> line.endsWith("API > 34 not support")).collect(Collectors.toList());
        assertEquals(notSupported.toString(), GATED.size() - 1, notSupported.size());
    }
}
