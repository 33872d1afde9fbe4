/*
 * On creation the activity stores itself in a static field first and only then starts the bridge,
 * so anything init reaches already finds that field set.
 */
package com.nt.xy;

import android.app.Activity;
import android.os.Bundle;

import com.nt.common.NTEventHandler;
import com.nt.common.NTJniHelper;

/**
 * The game's activity and the program's start: hands the bridge its handler and loads the game's
 * native library, where NTJniHelper's native methods live.
 */
public class ntxy extends Activity {

	public static ntxy mContext = null;

	static {
		// Runs once when the class is loaded, before any onCreate, so the native methods are bound
		// before the bridge starts.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		NTJniHelper.init(new NTEventHandler(this), this);
	}
}
