/*
 * Checks that NetworkStatus names the network type as Wi-Fi, mobile or none. Each case installs a
 * fake active network on the shadow connectivity manager, and the test also checks that
 * gas.getNetworkStatus reports the same string.
 */
package com.vellanex.gradelevenbiology;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NetworkStatusTest extends AppTestBase {
	/**
	 * A null network means no active network. The assertion makes both lookups agree before the
	 * test compares the text.
	 */
	String statusOn(NetworkInfo network) {
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) gas
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		cm.setActiveNetworkInfo(network);
		String status = new NetworkStatus().getConnectivityStatusString(gas);
		assertEquals(status, gas.getNetworkStatus());
		return status;
	}

	NetworkInfo connected(int type) {
		// Arguments are detailed state, type, subtype 0, available true and state CONNECTED, so
		// only the type varies between cases.
		return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0,
				true, NetworkInfo.State.CONNECTED);
	}

	@Test
	public void tellsWifiMobileOrNotConnected() {
		assertEquals("Wifi enabled", statusOn(connected(ConnectivityManager.TYPE_WIFI)));
		assertEquals("Mobile data enabled", statusOn(connected(ConnectivityManager.TYPE_MOBILE)));
		assertEquals("Not connected to Internet", statusOn(null));
	}
}
