/*
 * Tests NTEventHandler's toast throttling and server-time lookup. The handler used is the one that
 * starting ntxy leaves in NTJniHelper, fetched through NTJniHelperTest's helpers. The time tests
 * route HTTP through a local socket by setting the proxy system properties, and the @After step
 * clears them so later tests are not sent to a dead port.
 */
package com.nt.common;

import static com.nt.common.NTJniHelperTest.handler;
import static com.nt.common.NTJniHelperTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;
import android.widget.Toast;

import com.nt.xy.ntxy;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** NTEventHandler's own calls, on the handler that the started ntxy made. */
@RunWith(RobolectricTestRunner.class)
public class NTEventHandlerTest {

	private ntxy activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(ntxy.class).setup().get();
	}

	@After
	public void noProxy() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void myToastShowsTheTextAndDropsCallsWithin2000ms() throws Exception {
		handler().myToast("领取成功", Toast.LENGTH_LONG, android.R.anim.fade_in, true);
		Toast toast = ShadowToast.getLatestToast();
		// The toast carries its own view, and its text view is found by a raw view id, so if that
		// id changes the lookup gives null and the test fails.
		TextView text = toast.getView().findViewById(2131296258);
		assertEquals("领取成功", text.getText().toString());
		assertEquals(Toast.LENGTH_LONG, toast.getDuration());
		assertNotNull(text.getAnimation());

		// This call comes inside the 2000 ms window after the first toast, so the count stays 1.
		// After sleeping 2000 ms, a third call shows and the count becomes 2.
		handler().myToast("太快了", Toast.LENGTH_SHORT, 0, false);
		assertEquals(1, ShadowToast.shownToastCount());
		Thread.sleep(2000);
		handler().myToast("又一次", Toast.LENGTH_SHORT, 0, false);
		assertEquals(2, ShadowToast.shownToastCount());
	}

	/** Points http://www.bjtime.cn at a local socket that answers with a Date header. */
	@Test
	public void currentDayIsTheServersDate() throws Exception {
		try (final ServerSocket server = new ServerSocket(0)) {
			Thread answer = new Thread() {
				@Override
				public void run() {
					try (Socket socket = server.accept()) {
						BufferedReader request = new BufferedReader(
								new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
						// Reads request lines up to the blank line that ends the headers, then
						// answers. The handler's request reaches this socket only because of the
						// proxy properties set below.
						while (!request.readLine().isEmpty()) {
						}
						OutputStream out = socket.getOutputStream();
						out.write(("HTTP/1.1 200 OK\r\nDate: Wed, 16 Dec 2026 08:00:00 GMT\r\n"
								+ "Content-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
						out.flush();
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			};
			answer.start();
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(server.getLocalPort()));
			// 1797408000000 ms is 20803 days plus 28800 s after the epoch, which is the instant in
			// the Date header above.
			assertEquals(1797408000000L, handler().getCurrentDay().getTime());
			answer.join(5000);
		}
		// Once posted work runs, the test expects the dialog the handler showed during the request
		// to be closed.
		idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void currentDayIsNullOfflineOrWhenTheRequestFails() throws Exception {
		int closedPort;
		// Port 0 takes a free port, and closing the socket leaves nothing listening there, so the
		// proxied request is refused and getCurrentDay gives null.
		try (ServerSocket server = new ServerSocket(0)) {
			closedPort = server.getLocalPort();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(closedPort));
		assertNull(handler().getCurrentDay());
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertFalse(dialog.isShowing());

		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		assertNull(handler().getCurrentDay());
		idle();
		// There is still only one shown dialog, so with no active network the call returns null
		// without opening another.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
