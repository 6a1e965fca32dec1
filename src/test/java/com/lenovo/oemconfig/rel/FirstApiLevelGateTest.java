package com.lenovo.oemconfig.rel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class FirstApiLevelGateTest extends ConsoleTestBase {
    private List<String> pushDisableCamera() {
        return push("profileDeviceManagement", bundle("profileDeviceManagementDisableCamera", true));
    }

    @Test
    public void cameraIsDisabledOnADeviceFirstShippedAt33() {
        firstApiLevel(33);
        assertTrue(pushDisableCamera().contains("disableCamera(true)"));
    }

    @Test
    public void cameraIsLeftAloneOnADeviceFirstShippedAbove34() {
        firstApiLevel(35);
        List<String> calls = pushDisableCamera();
        assertFalse(calls.stream().anyMatch(call -> call.startsWith("disableCamera")));
        assertTrue(logs("DeviceManagement").contains("disableCamera API > 34 not support"));
    }
}
