/*
 * Pushes profileEnvironmentSetting configurations and checks the CSDKManager calls for time, date,
 * zone, brightness, volumes, sleep timeout, boot and shutdown schedule, sounds and display
 * options. Further tests show that out-of-range numbers and malformed date and time strings are
 * dropped while other settings still apply. At SDK 30 the schedule comes from plain strings
 * instead of bundles.
 */
package com.lenovo.oemconfig.rel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

public class EnvironmentSettingTest extends ConsoleTestBase {
    private static final String P = "profileEnvironmentSetting";
    /**
     * Keys with this shorter prefix are still read from inside the profileEnvironmentSetting
     * bundle, since every push here sends them under P.
     */
    private static final String E = "profileEnvironment";

    @Test
    public void appliesTimeDateZoneBrightnessVolumesAndSleep() {
        // GregorianCalendar months start at 0, so month 2 matches the 03 in the time string. The
        // expected milliseconds come from the default time zone, so the string has to be parsed in
        // it too for the values to match.
        long time = new GregorianCalendar(2026, 2, 4, 5, 6, 7).getTimeInMillis();
        // assertEquals fixes both the calls and their order; the date goes out with its month as
        // written, 3, unlike the calendar index above.
        assertEquals(Arrays.asList(
                "disallowSetSysTimeV3(true)",
                "setSysTime(" + time + ")",
                "disallowSetSysDateV3(true)",
                "setSysDate(2026, 3, 4)",
                "disallowSetSysTimeZoneV3(false)",
                "setTimeZoneV3(Europe/Berlin)",
                "setBrightness(128)",
                "disallowSetBrightnessV3(true)",
                "setMediaVolumeValueV3(7)",
                "disallowSetMediaVolumeV3(true)",
                "disallowSetNotificationVolumV3(false)",
                "setNotificationVolumeValueV3(5)",
                "disallowSetAlarmVolumeV3(true)",
                "setAlarmVolumeValueV3(9)",
                "setSleepTimeoutV3(60000)",
                "disallowSetSleepTimeoutV3(true)"),
                push(P, bundle(
                        P + "AllowChangeSystemTime", true,
                        P + "SetSystemTime", "2026-03-04 05:06:07",
                        P + "AllowChangeSystemDate", true,
                        P + "SetSystemDate", "2026-03-04",
                        P + "AllowChangeTimezoneTitle", false,
                        P + "SetTimezone", "Europe/Berlin",
                        P + "SetScreenBrightness", 128,
                        P + "DisallowAllowSetScreenBrightness", true,
                        P + "SetMediaVolume", 7,
                        E + "DisallowAllowChangeMediaVolume", true,
                        E + "DisallowAllowChangeNotificationVolume", false,
                        E + "SetNotificationVolume", 5,
                        E + "DisallowAllowChangeAlarmVolume", true,
                        E + "SetAlarmVolume", 9,
                        E + "SetSleepTimeout", 60000,
                        E + "DisallowAllowSetSleepTimeout", true)));
    }

    @Test
    public void appliesScheduleSoundsAndDisplay() {
        // At SDK 33 the schedule is read from the SetCancelBootTime and SetCancelShutdownTime
        // bundles.
        sdk(33);
        // Each bundle pairs a cancel flag with an "HH:mm" string. A true flag sends the parsed
        // hour and minute, as in setBootTime(true, 6, 45, 0, 0), while a false flag sends zeros,
        // as in setShutDownTime(false, 0, 0, 0, 0).
        List<String> calls = push(P, bundle(
                E + "SetCancelBootTime", bundle(E + "CancelBootTime", true, E + "SetBootTimeS", "06:45"),
                E + "SetCancelShutdownTime", bundle(E + "CancelShutdownTime", false, E + "SetShutdownTimeS", "22:00"),
                E + "DisallowAllowSetBootTime", true,
                E + "DisallowAllowSetShutdownTime", true,
                E + "EnableScreenLockSound", true,
                E + "DisallowScreenLockSound", true,
                E + "EnableScreenSaver", true,
                E + "SetWhenToDream", 2,
                E + "DisallowSetWhenToDream", true,
                E + "EnableLiftToWake", true,
                E + "DisallowSetLiftToWake", true,
                E + "EnableTapToWake", false,
                E + "DisallowSetTapToWake", true,
                E + "EnableAutoRotation", true,
                E + "DisallowSetAutoRotation", true,
                E + "EnableSmartAutoRotation", true,
                E + "DisallowSetSmartRotation", true,
                E + "SetFontSize", 3,
                E + "DisallowSetFontSize", true,
                E + "EnableChargingSound", true,
                E + "DisallowChargingSound", true,
                E + "EnableTouchSound", true,
                E + "DisallowTouchSound", true,
                E + "EnableTouchVibration", true,
                E + "DisallowTouchVibration", true,
                E + "EnableTaskBarShowAllApps", true,
                E + "DisallowTaskBarShowAllApps", true,
                E + "EnableTaskBarShowRecent", true,
                E + "DisallowTaskBarShowRecent", true,
                E + "EnableSetSysMonet", true,
                E + "DisallowSetSysMonet", true,
                E + "EnableSetMinusOne", true,
                E + "DisallowSetMinusOne", true,
                E + "EnableBatteryPercentage", true,
                E + "DisallowBatteryPercentage", true));
        assertTrue(calls.toString(), calls.containsAll(Arrays.asList(
                "setBootTime(true, 6, 45, 0, 0)",
                "setShutDownTime(false, 0, 0, 0, 0)",
                "disallowSetBootTimeV3(true)",
                "disallowSetShutDownTimeV3(true)",
                "enableScreenLockSound(true)",
                "disallowScreenLockSound(true)",
                "enableScreenSaver(true)",
                "setWhenToDream(2)",
                "disallowSetWhenToDream(true)",
                "enableLiftToWake(true)",
                "disallowSetLiftToWake(true)",
                "enableTapToWake(false)",
                "disallowSetTapToWake(true)",
                "enableAutoRotation(true)",
                "disallowSetAutoRotation(true)",
                "enableSmartAutoRotation(true)",
                "disallowSetSmartRotation(true)",
                "setFontSize(3)",
                "disallowSetFontSize(true)",
                "enableChargingSound(true)",
                "disallowChargingSound(true)",
                "enableTouchSound(true)",
                "disallowTouchSound(true)",
                "enableTouchVibration(true)",
                "disallowTouchVibration(true)",
                "enableTaskBarShowAllApps(false)",
                "disallowTaskBarShowAllApps(true)",
                "enableTaskBarShowRecent(false)",
                "disallowTaskBarShowRecent(true)",
                "enableSetSysMonet(true)",
                "disallowSetSysMonet(true)",
                "enableSetMinusOne(false)",
                "disallowSetMinusOne(true)",
                "enableBatteryPercentage(true)",
                "disallowBatteryPercentage(true)")));
        // 35 keys were pushed and 35 calls are expected, so the size check rules out any call
        // beyond one per key.
        assertEquals(35, calls.size());
    }

    @Test
    public void volumesAndBrightnessOutsideTheirRangesAreNotSent() {
        // Brightness 256, media volume 0, notification volume 16 and sleep timeout 0 are dropped,
        // while alarm volume 15 is sent. Each value is range-checked on its own, and a rejected
        // one does not stop the rest.
        assertEquals(Arrays.asList("setAlarmVolumeValueV3(15)"), push(P, bundle(
                P + "SetScreenBrightness", 256,
                P + "SetMediaVolume", 0,
                E + "SetNotificationVolume", 16,
                E + "SetAlarmVolume", 15,
                E + "SetSleepTimeout", 0)));
    }

    @Test
    public void malformedDatesAndTimesAreSkipped() {
        // Each string is one step off the expected form: the time lacks seconds, the date has a
        // trailing character, and the boot time has no colon. The shutdown bundle has no time at
        // all though its flag is true, so only the time zone gets through.
        assertEquals(Arrays.asList("setTimeZoneV3(UTC)"), push(P, bundle(
                P + "SetSystemTime", "2026-03-04 05:06",
                P + "SetSystemDate", "2026-03-04x",
                E + "SetCancelBootTime", bundle(E + "CancelBootTime", true, E + "SetBootTimeS", "0645"),
                E + "SetCancelShutdownTime", bundle(E + "CancelShutdownTime", true),
                P + "SetTimezone", "UTC")));
    }

    @Test
    public void scheduleBeforeAndroidSIsAPlainString() {
        // At SDK 30 the times come from the plain SetBootTime and SetShutdownTime strings, each
        // sent with true and its hour and minute, and the SetCancelBootTime bundle makes no call.
        sdk(30);
        assertEquals(Arrays.asList("setBootTime(true, 7, 30, 0, 0)", "setShutDownTime(true, 23, 15, 0, 0)"),
                push(P, bundle(
                        E + "SetBootTime", "07:30",
                        E + "SetShutdownTime", "23:15",
                        E + "SetCancelBootTime", bundle(E + "CancelBootTime", false, E + "SetBootTimeS", "06:45"))));
    }
}
