/*
 * Pushes a kiosk-mode and a custom-UI configuration through the console base and checks the exact,
 * ordered list of device calls each one yields. Several keys are negated on the way, so an Enable
 * or Allow flag turns into a disable or disallow call with the opposite value.
 */
package com.lenovo.oemconfig.rel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class KioskAndCustomUITest extends ConsoleTestBase {
    @Test
    public void appliesKioskMode() {
        String p = "profileKioskMode";
        // EnableStatusBarNotifcation true gives disableStatusBarNotification(false), and
        // AllowLockscreenNotification true gives disallowLockScreenNotificationV3(false); only the
        // navigation mode string passes through unchanged.
        assertEquals(Arrays.asList(
                "disableStatusBarNotification(false)",
                "disableLockScreenNotification(true)",
                "disallowLockScreenNotificationV3(false)",
                "setSystemNavigationMode(gesture)",
                "disableGestureMode(true)",
                "disallowSystemNavigationMode(true)"),
                push(p, bundle(
                        p + "EnableStatusBarNotifcation", true,
                        p + "EnableLockscreenNotification", false,
                        p + "AllowLockscreenNotification", true,
                        p + "SetNavigationMode", "gesture",
                        p + "DisableGestureMode", true,
                        p + "DisallowNavigationMode", true)));
    }

    @Test
    public void appliesCustomUI() {
        // The level is set to 34 before the push, so the expected calls hold for that level.
        sdk(34);
        String p = "profileCustomUI";
        assertEquals(Arrays.asList(
                "disallowAllDefault(true)",
                "launchTaskbar(0)",
                "setCustomDisallow(3000, true)",
                "disallowSwitchLauncherV3(false)"),
                push(p, bundle(
                        p + "DisallowAllDefault", true,
                        p + "LaunchTaskbar", true,
                        p + "DisallowLaunchTaskbar", true,
                        p + "AllowChangeLauncher", true)));
    }
}
