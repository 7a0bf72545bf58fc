/*
 * Drives the LINE module's auth and social handlers the way the host would, on a Robolectric
 * Activity, and prints each answer. loadRoutes and handler build the handlers by reflection from
 * the generated route classes. Answer turns every callback into one text field, and idleUntil runs
 * the main looper so that answers posted there can arrive. Login needs this order: authorize
 * starts LINE's login screen for a result, then answerLoginScreen takes that started Intent and
 * feeds it back through onActivityResult. The same handler instance has to take both calls.
 */
package com.lanrato.riversdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.lanrato.riversdk.component.core.model.PlatformInfo;
import com.lanrato.riversdk.core.auth.AuthHandler;
import com.lanrato.riversdk.core.auth.callback.AuthCallback;
import com.lanrato.riversdk.core.social.SocialHandler;
import com.lanrato.riversdk.core.social.callback.ShareCallback;
import com.lanrato.riversdk.core.social.model.ShareContent;
import com.lanrato.riversdk.router.annotation.model.RouteMeta;
import com.lanrato.riversdk.router.routes.RiverRouter$$Root$$riversdk_line_sdk;
import com.lanrato.riversdk.router.template.IRouteGroup;
import com.linecorp.linesdk.auth.LineLoginApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Plays RiverSDK, the host: loads the module's route table, creates its handlers and takes their answers. Run as a
 * test, it prints what each of the LINE module's jobs answers on one Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class LineExample {
	/**
	 * Loads in two steps. The root class fills group name to group class; then each group class is
	 * built with its no-argument constructor and fills path to RouteMeta into one shared atlas. A
	 * path that a later group repeats overwrites the earlier entry.
	 */
	public static Map<String, RouteMeta> loadRoutes() throws Exception {
		Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
		new RiverRouter$$Root$$riversdk_line_sdk().loadInto(groups);
		Map<String, RouteMeta> atlas = new HashMap<>();
		for (Class<? extends IRouteGroup> group : groups.values()) {
			group.getDeclaredConstructor().newInstance().loadInto(atlas);
		}
		return atlas;
	}

	@SuppressWarnings("unchecked")
	public static <T> T handler(String path) throws Exception {
		// Reloads the whole table and builds a new handler on every call, so separate calls never
		// share handler state. A path missing from the table fails with a NullPointerException on
		// getDestination. The unchecked cast means a wrong T surfaces only as a ClassCastException
		// where the caller assigns the result.
		return (T) loadRoutes().get(path).getDestination().getDeclaredConstructor().newInstance();
	}

	/** Idles the main looper until the value is there, for two seconds at most. */
	public static <T> T idleUntil(Supplier<T> value) throws InterruptedException {
		T result = value.get();
		// Each pass sleeps 10 ms, runs everything queued on the main looper, then reads again.
		// After 200 empty passes it gives up and returns null rather than throwing.
		for (int i = 0; i < 200 && result == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			result = value.get();
		}
		return result;
	}

	/** One handler's answer: "success <result>", "failure <code> <message>" or "cancel". */
	public static class Answer<T> implements AuthCallback<T>, ShareCallback<T> {
		/**
		 * Volatile, so a value written by a callback on another thread is seen by the polling
		 * thread. It stays null until a callback arrives, and the last callback overwrites earlier
		 * ones.
		 */
		public volatile String text;

		@Override
		public void onSuccess(T result) {
			text = "success " + result;
		}

		@Override
		public void onFailure(int code, String message) {
			text = "failure " + code + " " + message;
		}

		@Override
		public void onCancel() {
			text = "cancel";
		}

		/**
		 * Use this when the answer may come later through the main looper; reading text directly
		 * sees only answers given during the call itself.
		 */
		public String await() throws InterruptedException {
			return idleUntil(() -> text);
		}
	}

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final PlatformInfo.Config config = new PlatformInfo.Config();
	private AuthHandler auth;

	private Answer<Bundle> authorize(int channel) {
		Answer<Bundle> answer = new Answer<>();
		auth.authorize(activity, config, channel, answer);
		return answer;
	}

	private void answerLoginScreen(String token) throws InterruptedException {
		// Waits for the Activity that the handler started for a result, then returns that same
		// Intent with the token added under request code 1, the code LineAuthHandlerTest checks.
		// With a null token, getStringExtra later gives null and the LINE stub reports a cancel.
		Intent screen = idleUntil(shadowOf(activity)::getNextStartedActivityForResult).intent;
		System.out.println("LINE login screen: " + screen.getExtras());
		auth.onActivityResult(activity, 1, Activity.RESULT_OK, screen.putExtra(LineLoginApi.EXTRA_ACCESS_TOKEN, token));
	}

	private String started() {
		// Takes the next Activity started without a result and consumes it; this throws a
		// NullPointerException if nothing was started.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void run() throws Exception {
		System.out.println("routes: " + loadRoutes().keySet());
		auth = handler("/line/auth");
		SocialHandler social = handler("/line/social");
		config.setAppId("1655000000");
		Answer<Integer> init = new Answer<>();
		// init.text is read without waiting, so this prints only an answer given during initConfig
		// itself, or null.
		auth.initConfig(activity, config, init);
		System.out.println("initConfig: " + init.text);

		Answer<Bundle> login = authorize(0);
		answerLoginScreen("token-issued-by-line");
		// onActivityResult has just run, so the answer is read at once without waiting.
		System.out.println("login: " + login.text);
		// While signed in, the answer comes later through the main looper, so it needs await; no
		// login screen is started.
		System.out.println("login while signed in: " + authorize(0).await());
		// Channel 1 signs out; its answer is given during the call.
		System.out.println("logout: " + authorize(1).text);
		login = authorize(0);
		// No token and no error extras, so the stub reports the login as backed out.
		answerLoginScreen(null);
		System.out.println("login, backed out: " + login.text);

		Answer<Bundle> share = new Answer<>();
		social.sharePhoto(activity, config, "/sdcard/Pictures/a.png", share);
		// started() consumes the intent, so the next share's started() sees only its own intent.
		System.out.println("sharePhoto: " + started() + " " + share.text);
		share = new Answer<>();
		// An empty path fails at once and starts no Activity, so there is nothing for started() to
		// read here.
		social.sharePhoto(activity, config, "", share);
		System.out.println("sharePhoto, empty path: " + share.text);
		ShareContent content = new ShareContent();
		content.description = "Come and play";
		content.link = "https://example.com/game";
		share = new Answer<>();
		social.shareContent(activity, config, content, share);
		System.out.println("shareContent: " + started() + " " + share.text);
	}
}
