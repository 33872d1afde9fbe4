/*
 * Starts the billing SDK for the game; the context must be an Activity, or the cast throws.
 */
package com.nt.common;

import android.app.Activity;
import android.content.Context;

import cn.cmgame.billing.api.GameInterface;

/**
 * The distribution channel's SDK, which is the billing SDK the bridge pays through.
 */
public class NTChannel {

	public void init(Context mContext) {
		GameInterface.initializeApp((Activity) mContext);
	}
}
