/*
 * Pushes profileConnectivity configurations and checks the CSDKManager calls. The tests cover
 * every on/off switch and the network settings: Wi-Fi, access point, APN, VPN, proxy and NTP. They
 * also cover Bluetooth tethering, which waits for the adapter to report it is on, and a malformed
 * value that is skipped without stopping the rest. The tethering test counts registered receivers
 * to show that the waiting receiver removes itself after acting once.
 */
package com.lenovo.oemconfig.rel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

public class ConnectivityTest extends ConsoleTestBase {
    private static final String P = "profileConnectivity";

    @Test
    public void appliesEverySwitch() {
        // Several keys map to calls of another name, such as BluetoothConfigChange to
        // disallowBluetoothV3. Disable keys reach enable calls with the value inverted, so
        // DisableSDCard true becomes enableMassStorage(false).
        List<String> calls = push(P, bundle(
                P + "BluetoothConfigChange", true,
                P + "EnableBluetooth", true,
                P + "EnableWifi", true,
                P + "WifiConfigChange", true,
                P + "WifiHotspotConfigChange", false,
                P + "EnableWifiHotspot", true,
                P + "DisallowWifiAP", true,
                P + "DisableSIM", false,
                P + "EnableSIM", false,
                P + "DisallowSIM", true,
                P + "SetUSBMode", "2",
                P + "DisallowWifiDirect", true,
                P + "DisallowUSB", true,
                P + "HideUSB", true,
                P + "DisallowMobileData", true,
                P + "EnableMobileData", false,
                P + "DisableSDCard", true,
                P + "EnableUSBTethering", true,
                P + "DisallowUSBTethering", false,
                P + "DisallowBluetoothTethering", true,
                P + "EnableAirPlaneMode", true,
                P + "DisallowAirPlaneMode", true,
                P + "DisableWifiCaptive", true,
                P + "EnableLocation", true,
                P + "DisallowLocation", true,
                P + "SetLocationMode", "3",
                P + "DisableRandomMac", true,
                P + "DisableWifiScanThrottling", true,
                P + "DisallowWifiScanThrottling", true,
                P + "DisallowWifiCaptive", true,
                P + "DisableWifiVerboseLogging", true,
                P + "DisallowWifiVerboseLogging", true,
                P + "DisallowDefaultUsbMode", true));
        // DisableSIM false and EnableSIM false produce enableSim(true) and enableSim(false) in the
        // same push, and the string "2" under SetUSBMode arrives as the int 2.
        assertTrue(calls.toString(), calls.containsAll(Arrays.asList(
                "disallowBluetoothV3(true)",
                "enableBluetoothV3(true)",
                "enableWifiV3(true)",
                "disallowWifiV3(true)",
                "disallowWifiHotspotV3(false)",
                "enableWifiHotspotV3(true)",
                "disallowWifiAccessPointV3(true)",
                "enableSim(true)",
                "enableSim(false)",
                "disallowSimcardV3(true)",
                "setDefaultUsbMode(2)",
                "disallowWifiDirectV3(true)",
                "disallowUsbModeV3(true)",
                "hideUsbMenu(true)",
                "disallowDataV3(true)",
                "enableDataV3(false)",
                "enableMassStorage(false)",
                "enableUsbTetheringV3(true)",
                "disallowUsbTetheringV3(false)",
                "disallowBluetoothTetheringV3(true)",
                "enableAirplaneMode(true)",
                "disallowAirplaneModeV3(true)",
                "enableWifiCaptiveV3(false)",
                "enableLocationV3(true)",
                "disallowLocationV3(true)",
                "setLocationMode(3)",
                "disableRandomMac(true)",
                "disableWifiScanThrottling(true)",
                "disallowWifiScanThrottling(true)",
                "disallowWifiCaptive(true)",
                "disableWifiVerboseLogging(true)",
                "disallowWifiVerboseLogging(true)",
                "disallowDefaultUsbMode(true)")));
    }

    @Test
    public void appliesNetworks() {
        // The proxy bypass list is a separate key, P + "SetHttpProxy_bypasslist", beside the
        // SetHttpProxy bundle, and its middle entry is an empty bundle.
        List<String> calls = push(P, bundle(
                P + "AddWifiSSID", bundle(P + "AddWifiSSID_ssid", "office", P + "AddWifiSSID_password", "secret",
                        P + "AddWifiSSID_type", 2, P + "AddWifiSSID_connect", true),
                P + "ModifyApConfig", bundle(P + "ModifyApConfig_apName", "tablet-ap",
                        P + "ModifyApConfig_password", "appass", P + "ModifyApConfig_is5GHZ", true),
                P + "CreateApn", bundle(P + "CreateApn_apnName", "internet", P + "CreateApn_entryName", "Office APN",
                        P + "CreateApn_numeric", "26201"),
                P + "DeleteApn", bundle(P + "DeleteApn_name", "old", P + "DeleteApn_numeric", "26202"),
                P + "SetPreferApn", bundle(P + "SetPreferApn_name", "internet", P + "SetPreferApn_numeric", "26201"),
                P + "SetDefaultAPN", "internet",
                P + "DisallowAPNSettings", true,
                P + "CreateVpn", bundle(P + "CreateVpn_name", "vpn", P + "CreateVpn_server", "vpn.lan",
                        P + "CreateVpn_username", "user", P + "CreateVpn_password", "pw"),
                P + "DeleteVpn", bundle(P + "DeleteVpn_name", "oldvpn"),
                P + "SetHttpProxy", bundle(P + "SetHttpProxy_host", "proxy.lan", P + "SetHttpProxy_port", 3128),
                P + "SetHttpProxy_bypasslist", new android.os.Bundle[] {
                        bundle(P + "SetHttpProxy_bypasslist_string", "a.lan"), bundle(),
                        bundle(P + "SetHttpProxy_bypasslist_string", "b.lan")},
                P + "SetNtpServer", "ntp.lan",
                P + "SetNtpSyncInterval", 3600));
        // The empty bypass entry is left out, so the proxy call carries [a.lan, b.lan]; deleteApn
        // takes the numeric before the name while setPreferApn takes the name first.
        assertTrue(calls.toString(), calls.containsAll(Arrays.asList(
                "addSsid(office, secret, 2, true)",
                "modifyApConfig(tablet-ap, appass, true)",
                "deleteApn(26202, old)",
                "setPreferApn(internet, 26201)",
                "setDefaultApnV3(internet)",
                "disallowApnV3(true)",
                "createVpn(vpn, vpn.lan, user, pw)",
                "deleteVpn(oldvpn)",
                "setHttpProxy(proxy.lan, 3128, [a.lan, b.lan])",
                "setNtpServer(ntp.lan)",
                "setNtpSyncInterval(3600)")));
        // createApn is matched only by its prefix and two of its values, so the test does not
        // depend on how its other arguments are written.
        assertTrue(calls.stream().anyMatch(call -> call.startsWith("createApn(")
                && call.contains("internet") && call.contains("Office APN")));
    }

    @Test
    public void bluetoothTetheringWaitsForTheAdapterToTurnOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With the adapter off, the push has to turn Bluetooth on before tethering can be asked
        // for.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        List<String> calls = push(P, bundle(P + "EnableBluetoothTethering", true));
        // At first only enabling Bluetooth is requested; tethering is held back until the adapter
        // reports it is on.
        assertTrue(calls.contains("enableBluetoothV3(true)"));
        assertFalse(calls.contains("enableBluetoothTetheringV3(true)"));

        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        // Clearing the log leaves only what the state broadcasts cause.
        ShadowLog.clear();
        // Counts the state receivers before the broadcasts, including the one left waiting by the
        // push.
        long listening = stateReceivers();
        // STATE_ON is broadcast twice, and the main looper is drained after each so the receiver
        // runs before the next one is sent.
        for (int i = 0; i < 2; i++) {
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One tethering call across two broadcasts shows the waiting receiver acts once.
        assertEquals(Arrays.asList("enableBluetoothTetheringV3(true)"), logs("CSDKManager"));
        // One receiver fewer than before: it unregisters itself on the first STATE_ON, so the
        // second broadcast finds it gone.
        assertEquals(listening - 1, stateReceivers());
    }

    /**
     * Counts the application's registered receivers whose filter includes ACTION_STATE_CHANGED.
     */
    private long stateReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.intentFilter.hasAction(BluetoothAdapter.ACTION_STATE_CHANGED))
                .count();
    }

    @Test
    public void malformedValueIsSkippedWhileLaterSettingsApply() {
        // The trailing space in "2 " makes the USB mode unreadable, so no setDefaultUsbMode call
        // is made, yet DisallowUSB after it is still applied.
        List<String> calls = push(P, bundle(P + "SetUSBMode", "2 ", P + "DisallowUSB", true));
        assertFalse(calls.stream().anyMatch(call -> call.startsWith("setDefaultUsbMode")));
        assertTrue(calls.contains("disallowUsbModeV3(true)"));

        // At SDK 28 the same DisallowUSB true makes no call, while DisableSIM false still gives
        // enableSim(true); the exact list shows nothing else is called.
        sdk(28);
        calls = push(P, bundle(P + "DisallowUSB", true, P + "DisableSIM", false));
        assertEquals(Arrays.asList("enableSim(true)"), calls);
    }
}
