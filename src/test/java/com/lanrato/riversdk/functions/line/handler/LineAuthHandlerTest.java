/*
 * Tests LineAuthHandler against the LINE stub's login Intent and its token store. Each test builds
 * its handler from the route table and plays LINE's login screen itself. loginScreen waits for the
 * started login Intent, checks it, and answerLogin returns it through onActivityResult with a
 * token. Login, the answer while already signed in, logout and the cancel and error answers are
 * each checked as Answer text.
 */
package com.lanrato.riversdk.functions.line.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrato.riversdk.component.core.model.PlatformInfo;
import com.lanrato.riversdk.example.LineExample;
import com.lanrato.riversdk.example.LineExample.Answer;
import com.linecorp.linesdk.auth.LineLoginApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class LineAuthHandlerTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final PlatformInfo.Config config = new PlatformInfo.Config();
	private LineAuthHandler handler;

	// Each test has its own channel: the LINE stand-in keeps tokens for the whole run.
	private void start(String channelId) throws Exception {
		handler = LineExample.handler("/line/auth");
		config.setAppId(channelId);
	}

	/**
	 * Channel 0 means log in and 1 means log out, as these tests use them.
	 */
	private Answer<Bundle> authorize(int channel) {
		Answer<Bundle> answer = new Answer<>();
		handler.authorize(activity, config, channel, answer);
		return answer;
	}

	/**
	 * The login Intent must carry request code 1 and the configured app ID as the LINE channel ID;
	 * the stub signs in under that channel.
	 */
	private Intent loginScreen() throws InterruptedException {
		IntentForResult started = LineExample.idleUntil(() -> shadowOf(activity).getNextStartedActivityForResult());
		assertEquals(1, started.requestCode);
		assertEquals(config.getAppId(), started.intent.getStringExtra(LineLoginApi.EXTRA_CHANNEL_ID));
		return started.intent;
	}

	private void answerLogin(String token) throws InterruptedException {
		handler.onActivityResult(activity, 1, Activity.RESULT_OK,
				loginScreen().putExtra(LineLoginApi.EXTRA_ACCESS_TOKEN, token));
	}

	@Test
	public void initConfigAnswersOne() throws Exception {
		start("init");
		Answer<Integer> answer = new Answer<>();
		handler.initConfig(activity, config, answer);
		assertEquals("success 1", answer.text);
	}

	@Test
	public void loginTakesTheScreensTokenThenAnswersAtOnceWhileSignedIn() throws Exception {
		start("login");
		// A null callback must not throw.
		handler.initConfig(activity, config, null);
		Answer<Bundle> first = authorize(0);
		answerLogin("token-1");
		assertEquals("success Bundle[{accessToken=token-1}]", first.text);

		// The second login is answered from the stored token, with the same text as the first, and
		// it arrives later, so it needs await.
		assertEquals(first.text, authorize(0).await());
		// Proves that no second login screen was started.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void logoutAnswersEmptyThenLoginAsksForTheScreenAgain() throws Exception {
		start("logout");
		authorize(0);
		answerLogin("token-2");
		// Logout answers during the call, with an empty Bundle.
		assertEquals("success Bundle[{}]", authorize(1).text);
		Answer<Bundle> next = authorize(0);
		// After logout, login must start the screen again; next stays empty until that screen
		// returns.
		loginScreen();
		assertNull(next.text);
	}

	@Test
	public void cancelAndErrorAnswersAndNullConfig() throws Exception {
		start("errors");
		Answer<Integer> init = new Answer<>();
		// With no config, nothing is answered during the call.
		handler.initConfig(activity, null, init);
		assertNull(init.text);

		Answer<Bundle> cancelled = authorize(0);
		// A null token with no error extras gives "cancel".
		answerLogin(null);
		assertEquals("cancel", cancelled.text);

		Answer<Bundle> failed = authorize(0);
		// The failure code is taken from the error-code extra, 500 here, not from a fixed value.
		handler.onActivityResult(activity, 1, Activity.RESULT_OK, loginScreen()
				.putExtra(LineLoginApi.EXTRA_ERROR_CODE, 500)
				.putExtra(LineLoginApi.EXTRA_ERROR_MESSAGE, "server down"));
		assertEquals("failure 500 server down", failed.text);
	}
}
