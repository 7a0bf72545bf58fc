// LINE SDK stand-in: no registry serves it.
package com.linecorp.linesdk;

public class LineApiResponse<R> {
	private final R responseData;
	private final LineApiError errorData;

	public LineApiResponse(R responseData, LineApiError errorData) {
		this.responseData = responseData;
		this.errorData = errorData;
	}

	public boolean isSuccess() {
		return errorData == null;
	}

	public R getResponseData() {
		return responseData;
	}

	public LineApiError getErrorData() {
		return errorData;
	}
}
