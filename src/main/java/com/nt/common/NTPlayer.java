package com.nt.common;

import android.content.Context;

/**
 * The player's side of the game; NTEventHandler only initialises it with the game's context.
 */
public class NTPlayer {

	private Context mContext = null;

	public void init(Context mContext) {
		this.mContext = mContext;
	}
}
