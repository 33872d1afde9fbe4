/*
 * Starts ntxy and checks that it publishes itself in the static field and that a tip from the
 * native side appears as a toast once the main looper runs.
 */
package com.nt.xy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nt.common.NTJniHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ntxyTest {

	@Test
	public void startHandsTheBridgeItsHandlerAndTipsShow() {
		ntxy activity = Robolectric.buildActivity(ntxy.class).setup().get();
		assertSame(activity, ntxy.mContext);

		NTJniHelper.showTips("欢迎回来");
		// The toast is checked only after the queued main-thread work has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("欢迎回来", ShadowToast.getTextOfLatestToast());
	}
}
