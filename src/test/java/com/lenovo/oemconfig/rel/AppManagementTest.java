/*
 * Pushes profileAppManagement configurations and checks the CSDKManager calls they produce. One
 * test sends every app setting at once. One checks that the install and uninstall package lists
 * are emptied and rebuilt on each update. One checks that the doze whitelist only gains names it
 * lacks, is emptied on request, and gets no add call at SDK 31.
 */
package com.lenovo.oemconfig.rel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppManagementTest extends ConsoleTestBase {
    private static final String P = "profileAppManagement";
    /**
     * The doze names sit two levels down: the configuration holds DOZE + "Bundle", which holds
     * DOZE, an array of bundles each carrying one name under DOZE + "_packagename".
     */
    private static final String DOZE = P + "AddDozeSettingWhitelist";

    @Test
    public void appliesEveryAppSetting() {
        // Name lists are bundle arrays built by names, while the component, notification, suspend
        // and background-data settings are bundles of their own fields.
        List<String> calls = push(P, bundle(
                P + "EnableInstall", true,
                P + "EnableUninstall", false,
                P + "InstallWhitelist", names(P + "InstallWhitelist_PackageName", "w.one"),
                P + "UnInstallWhitelist", names(P + "UnInstallWhitelist_PackageName", "u.one"),
                P + "EnableComponent", bundle(P + "EnableComponentPackageName", "c.pkg",
                        P + "EnableComponentCClass", "c.pkg.Main", P + "EnableComponentNState", 2,
                        P + "EnableComponentIntFlag", 1),
                P + "DisablePowerSaveMode", true,
                P + "DisableBatteryProtectMode", true,
                P + "DisallowPowerSaveMode", true,
                P + "DisallowBatteryProtectMode", false,
                P + "DisallowDozeSetting", true,
                DOZE + "Bundle", bundle(DOZE, names(DOZE + "_packagename", "d.one")),
                P + "etSetNotificationsEnabledForPackage", bundle(
                        P + "etSetNotificationsEnabledForPackage_packagename", "n.one",
                        P + "etSetNotificationsEnabledForPackage_enable", false),
                P + "etClearApplicationUserData", "x.one",
                P + "etDeleteApplicationCacheFiles", "y.one",
                P + "etSetPackageSuspended", bundle(P + "etSetPackageSuspended_disable", true,
                        P + "etSetPackageSuspended_list", names(P + "etSetPackageSuspended_packagename", "s.one")),
                P + "etRestrictDataBackground", bundle(P + "etRestrictDataBackground_packagename", "r.one",
                        P + "etRestrictDataBackground_enable", true),
                P + "etAddToPermanentAllowList", names(P + "etAddToPermanentAllowList_packageName", "a.one")));
        // containsAll checks each expected call without fixing their order or forbidding extra
        // calls.
        assertTrue(calls.toString(), calls.containsAll(Arrays.asList(
                "disableInstallation(true)",
                "disableUnInstallation(false)",
                "addInstallPackageWhiteList([w.one])",
                "addUninstallPackageWhiteList([u.one])",
                "setComponentEnabled(ComponentInfo{c.pkg/c.pkg.Main}, 2, 1)",
                "disablePowerSaveMode(false)",
                "disableBatteryProtectMode(true)",
                "disallowPowerSaveMode(true)",
                "disallowBatteryProtectMode(false)",
                "disallowDozeSetting(true)",
                "addDozeSettingWhiteList([d.one])",
                "setNotificationsEnabledForPackage(n.one, false)",
                "clearApplicationUserData(x.one)",
                "deleteApplicationCacheFiles(y.one)",
                "setPackageSuspended(true, [s.one])",
                "restrictDataBackground(r.one, true)",
                "addToPermanentAllowList([a.one])")));
    }

    @Test
    public void installListsAreClearedOnEveryUpdateAndReplaced() {
        // Both whitelists are seeded so the first push shows they are emptied even though the
        // configuration names neither.
        device.addInstallPackageWhiteList(Arrays.asList("old.white"));
        device.addUninstallPackageWhiteList(Arrays.asList("old.keep"));
        push(P, bundle(P + "InstallBlacklist", names(P + "InstallBlacklist_PackageName", "b.one", "b.two")));
        // old.white is gone although only the blacklist was sent.
        assertEquals(Collections.emptyList(), device.getInstallPackageWhiteList());
        assertEquals(Arrays.asList("b.one", "b.two"), device.getInstallPackageBlackList());
        // old.keep does not survive either, so the uninstall whitelist is emptied by an update
        // that leaves it out.
        assertEquals(Collections.emptyList(), device.getUninstallPackageWhiteList());

        // Both lists given: the blacklist step runs second and replaces the whitelist.
        push(P, bundle(P + "InstallWhitelist", names(P + "InstallWhitelist_PackageName", "w.one"),
                P + "InstallBlacklist", names(P + "InstallBlacklist_PackageName", "b.three")));
        // w.one was added and then dropped, and b.one and b.two from the previous push are gone:
        // the blacklist holds only this push's names.
        assertEquals(Collections.emptyList(), device.getInstallPackageWhiteList());
        assertEquals(Arrays.asList("b.three"), device.getInstallPackageBlackList());

        // A push with no list at all still empties the blacklist left by the previous push.
        push(P, bundle(P + "EnableInstall", true));
        assertEquals(Collections.emptyList(), device.getInstallPackageBlackList());
    }

    @Test
    public void dozeWhitelistAddsOnlyNewNamesAndClearsOnRequest() {
        device.addDozeSettingWhiteList(Arrays.asList("d.one"));
        List<String> calls = push(P, bundle(DOZE + "Bundle",
                bundle(DOZE, names(DOZE + "_packagename", "d.one", "d.two"))));
        // Only d.two is sent because d.one is already on the device list.
        assertTrue(calls.contains("addDozeSettingWhiteList([d.two])"));
        assertEquals(Arrays.asList("d.one", "d.two"), device.getDozeSettingWhiteList());

        // With ClearDozeSettingWhitelist true, the whole current list is removed first and the
        // configured names are added afterwards, d.two included even though it was present before
        // the clear.
        calls = push(P, bundle(DOZE + "Bundle", bundle(P + "ClearDozeSettingWhitelist", true,
                DOZE, names(DOZE + "_packagename", "d.two"))));
        assertTrue(calls.contains("removeDozeSettingWhiteList([d.one, d.two])"));
        assertTrue(calls.contains("addDozeSettingWhiteList([d.two])"));
        assertEquals(Arrays.asList("d.two"), device.getDozeSettingWhiteList());

        // At SDK 31, with the first API level still 33 from startApp, a new name gets no add call.
        sdk(31);
        calls = push(P, bundle(DOZE + "Bundle", bundle(DOZE, names(DOZE + "_packagename", "d.three"))));
        assertFalse(calls.stream().anyMatch(call -> call.startsWith("addDozeSettingWhiteList")));
    }
}
