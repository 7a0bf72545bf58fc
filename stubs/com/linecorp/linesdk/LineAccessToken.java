// LINE SDK stand-in: no registry serves it.
package com.linecorp.linesdk;

public class LineAccessToken {
	private final String tokenString;

	public LineAccessToken(String tokenString) {
		this.tokenString = tokenString;
	}

	public String getTokenString() {
		return tokenString;
	}
}
