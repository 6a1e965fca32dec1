/*
 * Pushes every profileDeviceManagement setting at once and checks the exact CSDKManager calls in
 * order, so it fails on a missing, extra or reordered call.
 */
package com.lenovo.oemconfig.rel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class DeviceManagementTest extends ConsoleTestBase {
    @Test
    public void appliesEveryDeviceSetting() {
        String p = "profileDeviceManagement";
        // Several values come out inverted, as UpdateOTA true giving enableSystemAutoUpdate(false)
        // and DisableHardReset false giving setCustomHardRst(true). The three key settings each
        // become requestKeyControl_V3 with their own key number.
        assertEquals(Arrays.asList(
                "enableSystemAutoUpdate(false)",
                "requestKeyControl_V3(26, true)",
                "requestKeyControl_V3(24, true)",
                "requestKeyControl_V3(25, false)",
                "disableCamera(true)",
                "setCustomSdUpdate(false)",
                "setCustomFastBoot(false)",
                "setCustomHardRst(true)",
                "setCustomRecoveryV3(false)",
                "setCustomCharge(false)",
                "enableStayAwake(true)",
                "disallowStayAwake(false)",
                "setCustomEnabled(5000, false)",
                "setCustomDisallow(5000, true)"),
                push(p, bundle(
                        p + "UpdateOTA", true,
                        p + "Powerkey", true,
                        p + "VolumeUp", true,
                        p + "VolumeDown", false,
                        p + "DisableCamera", true,
                        p + "DisableSdUpgrade", true,
                        p + "DisableFastBootKey", true,
                        p + "DisableHardReset", false,
                        p + "DisableRecoveryModeKey", true,
                        p + "EnableBootOnCharge", true,
                        p + "EnableStayAwake", true,
                        p + "DisallowStayAwake", false,
                        p + "DisableAssistant", true,
                        p + "DisallowAssistant", true)));
    }
}
