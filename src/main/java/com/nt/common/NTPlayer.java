/*
 * Holds a player init hook whose body does nothing with the context it receives.
 */
package com.nt.common;

import android.content.Context;

/**
 * The player's side of the game. NTEventHandler only initialises it with the game's context, and
 * nothing in the bridge asks more of it.
 */
public class NTPlayer {

	public void init(Context mContext) {
	}
}
