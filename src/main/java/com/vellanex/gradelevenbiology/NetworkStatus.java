/*
 * Maps the active network to one of three fixed texts: Wi-Fi, mobile, or not connected. Any other
 * network type falls through to the not-connected text, as does having no active network. The text
 * is also saved through setNetworkStatus for later reads.
 */
package com.vellanex.gradelevenbiology;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells the active network and stores the text in the application for the callers to read. */
public class NetworkStatus {
	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		String status = "Not connected to Internet";
		if (activeNetwork != null) {
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
				status = "Wifi enabled";
			} else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
				status = "Mobile data enabled";
			}
		}
		((GlobalApplicationClass) context.getApplicationContext())
				.setNetworkStatus(status);
		return status;
	}
}
