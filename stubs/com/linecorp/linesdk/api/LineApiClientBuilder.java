// LINE SDK stand-in: no registry serves it.
package com.linecorp.linesdk.api;

import android.content.Context;

public class LineApiClientBuilder {
	private final String channelId;

	public LineApiClientBuilder(Context context, String channelId) {
		this.channelId = channelId;
	}

	public LineApiClient build() {
		return new LineApiClient(channelId);
	}
}
