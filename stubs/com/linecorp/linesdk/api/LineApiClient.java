// LINE SDK stand-in: no registry serves it. It keeps each channel's access token in memory.
package com.linecorp.linesdk.api;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineCredential;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LineApiClient {
	/**
	 * Static, per-channel tokens kept only in memory for the whole process; the LINE SDK stores
	 * them on the device instead.
	 */
	private static final Map<String, String> ACCESS_TOKENS = new ConcurrentHashMap<>();

	private final String channelId;

	LineApiClient(String channelId) {
		this.channelId = channelId;
	}

	public static void signIn(String channelId, String accessToken) {
		ACCESS_TOKENS.put(channelId, accessToken);
	}

	public LineApiResponse<LineCredential> verifyToken() {
		String accessToken = ACCESS_TOKENS.get(channelId);
		if (accessToken == null) {
			return new LineApiResponse<>(null, new LineApiError(401, "not signed in"));
		}
		return new LineApiResponse<>(new LineCredential(new LineAccessToken(accessToken)), null);
	}

	public LineApiResponse<?> logout() {
		ACCESS_TOKENS.remove(channelId);
		return new LineApiResponse<>(null, null);
	}
}
