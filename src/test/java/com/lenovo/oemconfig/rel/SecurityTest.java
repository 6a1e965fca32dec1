/*
 * Drives the security profile through the console base and checks the device calls it produces for
 * plain switches, the lock-screen mode with its nested bundle and the two permission whitelists.
 * Expected lists go through assertEquals, so their order matters. Calls to sdk lower the API level
 * partway through a test, and the pushes after them expect different calls.
 */
package com.lenovo.oemconfig.rel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SecurityTest extends ConsoleTestBase {
    private static final String P = "profileSecurity";
    /**
     * Each whitelist is sent as a bundle under this key plus "Bundle", which holds the names under
     * this key itself.
     */
    private static final String RUNTIME = P + "AddRuntimePermissionWhitelist";
    private static final String APP_OPS = P + "AddAppOpsPermissionWhitelist";

    @Test
    public void appliesSecuritySwitches() {
        // Enable and Allow keys are often inverted: EnableSafeMode true gives
        // setSafeModeDisabled(false), and AllowToEnterDeveloperMode true gives
        // disallowDevModeV3(false). The single unknown-source entry is a nested bundle whose
        // package name and check flag become the two arguments of enableUnkownsourcesV3.
        assertEquals(Arrays.asList(
                "setSafeModeDisabled(false)",
                "disableHiddenGame(true)",
                "enableDevModeV3(false)",
                "disallowDevModeV3(false)",
                "enableUsbDebugging(true)",
                "disallowUsbDebuggingV3(false)",
                "enableAllUnkownsourcesV3(true)",
                "enableUnkownsourcesV3(u.pkg, true)",
                "setAppOpsPermissions(true)",
                "setRuntimePermissions(false)",
                "enableTalkBack(true)",
                "setCustomDisallow(7000, true)",
                "setCustomDisallow(7001, false)"),
                push(P, bundle(
                        P + "EnableSafeMode", true,
                        P + "EnableEntranceToAndroidGame", true,
                        P + "EnableDeveloperMode", false,
                        P + "AllowToEnterDeveloperMode", true,
                        P + "EnableUsbDebug", true,
                        P + "AllowUsbDebuggingSettings", true,
                        P + "EnableAllUnkownSources", true,
                        P + "EnableSingleUnkownSources", bundle(P + "EnableSingleUnkownSourcesPackageName", "u.pkg",
                                P + "EnableSingleUnkownSourcesIsCheck", true),
                        P + "EnablePermissionsForAllApplications", true,
                        P + "EnableRuntimePermissionForAllApplications", false,
                        P + "EnableTalkBack", true,
                        P + "DisallowTalkBack", true,
                        P + "DisallowWirelessEmergencyAlerts", false)));
    }

    @Test
    public void appliesLockScreenModeAndItsSwitching() {
        // The pin mode with its string turns into setLockPin(1234), while
        // AllowSwitchLockScreenMode false is negated into disallowLockScreenModeV3(true).
        assertEquals(Arrays.asList("setLockPin(1234)", "disallowSwitchLockScreenMode(true)",
                "disallowLockScreenModeV3(true)"),
                push(P, bundle(
                        P + "SetLockscreenModeS", bundle(P + "SetLockscreenMode_mode", "set_lockscreen_pin",
                                P + "SetLockscreenMode_string", "1234"),
                        P + "DisallowSwitchLockScreenMode", true,
                        P + "AllowSwitchLockScreenMode", false)));
    }

    /**
     * Sends only a mode name in the nested bundle, with no string, next to a top-level
     * SetLockscreenMode of 2, and returns the calls of that push.
     */
    private List<String> pushLockScreenMode(String mode) {
        return push(P, bundle(P + "SetLockscreenModeS", bundle(P + "SetLockscreenMode_mode", mode),
                P + "SetLockscreenMode", 2));
    }

    @Test
    public void lockScreenModesFromAndroidSAndBefore() {
        assertEquals(Arrays.asList("setLockScreenMode(-1)"), pushLockScreenMode("set_lockscreen_invalid"));
        assertEquals(Arrays.asList("setLockScreenMode(0)"), pushLockScreenMode("set_lockscreen_none"));
        assertEquals(Arrays.asList("setLockScreenMode(1)"), pushLockScreenMode("set_lockscreen_swip"));
        // Password and face modes, given no string here, yield no call at all.
        assertEquals(Collections.emptyList(), pushLockScreenMode("set_lockscreen_password"));
        assertEquals(Collections.emptyList(), pushLockScreenMode("set_lockscreen_face"));
        // At level 30 the pin mode becomes setLockScreenMode(2) instead of the setLockPin call
        // seen in the test above.
        sdk(30);
        assertEquals(Arrays.asList("setLockScreenMode(2)"), pushLockScreenMode("set_lockscreen_pin"));
    }

    @Test
    public void permissionWhitelistsAddOnlyNewNamesAfterAnOptionalClear() {
        // Preloads one name in each whitelist so the push meets existing entries.
        device.addRuntimePermissionWhiteList(Arrays.asList("r.one"));
        device.addAppOpsPermissionWhiteList(Arrays.asList("o.one"));
        List<String> calls = push(P, bundle(
                RUNTIME + "Bundle", bundle(RUNTIME, names(RUNTIME + "_packagename", "r.one", "r.two")),
                APP_OPS + "Bundle", bundle(P + "ClearAppOpsPermissionWhitelist", true,
                        APP_OPS, names(APP_OPS + "_packagename", "o.one", "o.two"))));
        // Only r.two is added because r.one is already listed. The clear flag first removes the
        // existing o.one, and then the full [o.one, o.two] is added. Membership checks let other
        // calls of the push pass.
        assertTrue(calls.contains("addRuntimePermissionWhiteList([r.two])"));
        assertTrue(calls.contains("removeAppOpsPermissionWhiteList([o.one])"));
        assertTrue(calls.contains("addAppOpsPermissionWhiteList([o.one, o.two])"));
        // Net result: r.one is not doubled, and o.one is back after being removed and added again.
        assertEquals(Arrays.asList("r.one", "r.two"), device.getRuntimePermissionWhiteList());
        assertEquals(Arrays.asList("o.one", "o.two"), device.getAppOpsPermissionWhiteList());

        sdk(30);
        calls = push(P, bundle(RUNTIME + "Bundle", bundle(RUNTIME, names(RUNTIME + "_packagename", "r.three"))));
        // At level 30 the runtime whitelist push yields an empty call list.
        assertEquals(Collections.emptyList(), calls);
    }
}
