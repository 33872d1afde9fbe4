/*
 * Plays the native side against the bridge. Each test starts ntxy so NTJniHelper holds a fresh
 * handler, then calls the bridge's static entry points, reaching private ones by reflection. It
 * runs queued main-thread work with idle() and checks what the stub SDK and the bridge logged
 * through ShadowLog, along with dialogs and toasts. NTEventHandlerTest reuses these static
 * helpers.
 */
package com.nt.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.nt.xy.ntxy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The native game's requests, through the started ntxy as the program joins it. */
@RunWith(RobolectricTestRunner.class)
public class NTJniHelperTest {

	private ntxy activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(ntxy.class).setup().get();
	}

	/** Private bridge methods are called by name, as the native side does. */
	static Object call(String name) throws Exception {
		Method method = NTJniHelper.class.getDeclaredMethod(name);
		method.setAccessible(true);
		// Only no-argument static methods can be called this way: getDeclaredMethod is given no
		// parameter types and invoke a null receiver.
		return method.invoke(null);
	}

	static NTEventHandler handler() throws Exception {
		// Reads the static handler that ntxy's onCreate passed to NTJniHelper.init, so it is set
		// only after an activity has started.
		Field field = NTJniHelper.class.getDeclaredField("mHandler");
		field.setAccessible(true);
		return (NTEventHandler) field.get(null);
	}

	static void idle() {
		// Runs work queued on the main looper. The tests call it before checking the results of
		// bridge requests.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What a tag logged, in order. */
	static List<String> logged(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void freeItemSucceedsWithoutBilling() {
		// A price of 0 succeeds at once with onResult 1, and the SDK logs only its startup, so
		// doBilling was never called.
		NTJniHelper.toPay("001", 0, "free", false);
		idle();
		assertEquals(Arrays.asList("onResult 1"), logged("from win32"));
		assertEquals(Arrays.asList("initializeApp"), logged("GameInterface"));
	}

	@Test
	public void paidItemsBillTheCodeOneLowerAndResetAfterEachAnswer() {
		NTJniHelper.toPay("007", 6, "item", false);
		idle();
		NTJniHelper.toPay("002", 2, "item", true);
		idle();
		// Each billed code is one lower than the game's: 007 gives 006 and 002 gives 001. The
		// stub's answer 2 reaches the game as 0, and the second purchase goes through only because
		// the first answer cleared the busy state.
		assertEquals(Arrays.asList("initializeApp", "doBilling 006", "doBilling 001"), logged("GameInterface"));
		assertEquals(Arrays.asList("onResult 0", "onResult 0"), logged("from win32"));
	}

	@Test
	public void purchaseUnderWayIgnoresFurtherRequests() {
		NTJniHelper.toPay("003", 3, "item", false);
		// This request is sent before idle, while the first purchase is still pending, so it is
		// dropped and only 002 is billed.
		NTJniHelper.toPay("004", 4, "item", false);
		idle();
		assertEquals(Arrays.asList("initializeApp", "doBilling 002"), logged("GameInterface"));
		assertEquals(Arrays.asList("onResult 0"), logged("from win32"));
	}

	@Test
	public void billingResultCodesReachTheGame() throws Exception {
		handler().payCallback.onResult(1, "005", null);
		handler().payCallback.onResult(3, "005", null);
		// Code 1 passes through as 1, while 3, like the stub's 2, becomes 0.
		assertEquals(Arrays.asList("onResult 1", "onResult 0"), logged("from win32"));
	}

	@Test
	public void cancelledExitKeepsTheGame() throws Exception {
		call("exitGame");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button runs onCancelExit, which the test expects to show a toast and leave
		// the activity running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void loadingShowsOneDialogUntilHidden() {
		NTJniHelper.jniRequest(NTJniHelper.SHOW_LOADING, 1, 0);
		// A second show while the dialog is up must not open another one, and the two hides below
		// close it without error.
		NTJniHelper.jniRequest(NTJniHelper.SHOW_LOADING, 1, 0);
		idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ViewGroup content = dialog.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof ProgressBar);

		NTJniHelper.jniRequest(NTJniHelper.SHOW_LOADING, 0, 0);
		NTJniHelper.jniRequest(NTJniHelper.SHOW_LOADING, 0, 0);
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void moreGamesOpensTheSdksList() throws Exception {
		call("moreGame");
		idle();
		assertEquals(Arrays.asList("initializeApp", "viewMoreGames"), logged("GameInterface"));
	}

	@Test
	public void networkCheckFollowsTheDevice() throws Exception {
		// Robolectric starts with a connected active network, and clearing that network makes
		// checkNet return false.
		assertEquals(true, call("checkNet"));
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals(false, call("checkNet"));
	}

	@Test
	public void musicFollowsTheSdk() throws Exception {
		assertEquals(true, call("isMusicEnabled"));
	}
}
