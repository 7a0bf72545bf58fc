package com.lanrato.riversdk.functions.line.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrato.riversdk.core.social.model.ShareContent;
import com.lanrato.riversdk.example.LineExample;
import com.lanrato.riversdk.example.LineExample.Answer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineSocialHandlerTest {
	/**
	 * Only this prefix is compared, because the exception's own message follows it.
	 */
	private static final String NOT_FOUND = "failure 0 android.content.ActivityNotFoundException: ";
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final ShareContent content = new ShareContent();
	/**
	 * Shared within a test, so each call overwrites the previous answer.
	 */
	private final Answer<Bundle> answer = new Answer<>();
	private LineSocialHandler handler;

	private void start() throws Exception {
		handler = LineExample.handler("/line/social");
		content.description = "Hi #1?";
		content.link = "https://example.com/a";
	}

	private void assertStarted(String data) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(data, started.getDataString());
		assertEquals("success Bundle[{}]", answer.text);
	}

	@Test
	public void sharePhotoStartsLine() throws Exception {
		start();
		handler.sharePhoto(activity, null, "/sdcard/Pictures/a b.png", answer);
		assertStarted("line://msg/image/sdcard/Pictures/a%20b.png");
	}

	@Test
	public void shareContentStartsLineWithTextAndLink() throws Exception {
		start();
		handler.shareContent(activity, null, content, answer);
		assertStarted("line://msg/text/Hi%20%231%3F%20%20https%3A%2F%2Fexample.com%2Fa");
	}

	@Test
	public void emptyPathAndLineNotInstalledFail() throws Exception {
		start();
		handler.sharePhoto(activity, null, "", answer);
		assertEquals("failure 0 image path is empty!!", answer.text);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// From here, Robolectric throws ActivityNotFoundException for an Intent that nothing
		// resolves, as on a device without LINE.
		shadowOf(activity.getApplication()).checkActivities(true);
		handler.sharePhoto(activity, null, "/sdcard/Pictures/a.png", answer);
		assertEquals(NOT_FOUND, answer.text.substring(0, NOT_FOUND.length()));
		Answer<Bundle> text = new Answer<>();
		handler.shareContent(activity, null, content, text);
		assertEquals(NOT_FOUND, text.text.substring(0, NOT_FOUND.length()));
	}
}
