// LINE SDK stand-in: no registry serves it. LINE's login screen is not here: the host answers on the Intent that
// opened it, adding an access token (success), an error code and message (failure), or neither (backed out).
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.api.LineApiClient;

public class LineLoginApi {
	public static final String EXTRA_CHANNEL_ID = "channelId";
	public static final String EXTRA_ACCESS_TOKEN = "accessToken";
	public static final String EXTRA_ERROR_CODE = "errorCode";
	public static final String EXTRA_ERROR_MESSAGE = "errorMessage";

	public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
		return new Intent("com.linecorp.linesdk.action.LOGIN")
				.putExtra(EXTRA_CHANNEL_ID, channelId)
				.putExtra("scopes", params.scopes.toString());
	}

	public static LineLoginResult getLoginResultFromIntent(Intent intent) {
		if (intent == null) {
			return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null, new LineApiError(-1, "no result"));
		}
		String accessToken = intent.getStringExtra(EXTRA_ACCESS_TOKEN);
		if (accessToken != null) {
			LineApiClient.signIn(intent.getStringExtra(EXTRA_CHANNEL_ID), accessToken);
			return new LineLoginResult(LineApiResponseCode.SUCCESS, new LineCredential(new LineAccessToken(accessToken)), null);
		}
		if (intent.hasExtra(EXTRA_ERROR_MESSAGE)) {
			return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null,
					new LineApiError(intent.getIntExtra(EXTRA_ERROR_CODE, -1), intent.getStringExtra(EXTRA_ERROR_MESSAGE)));
		}
		return new LineLoginResult(LineApiResponseCode.CANCEL, null, null);
	}
}
