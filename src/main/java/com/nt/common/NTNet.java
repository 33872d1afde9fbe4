/*
 * Reads the device's active network from the system ConnectivityManager and reports whether it is
 * connected.
 */
package com.nt.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state, as the device reports it.
 */
public class NTNet {

	/**
	 * True when the device has a connected network, false otherwise.
	 */
	public static boolean isNetOK(Context mContext) {
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A null NetworkInfo means there is no active network, so the method returns false instead
		// of throwing.
		return info != null && info.isConnected();
	}
}
