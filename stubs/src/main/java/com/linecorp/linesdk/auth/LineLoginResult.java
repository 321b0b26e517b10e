// Stand-in for LINE SDK v4's com.linecorp.linesdk.auth.LineLoginResult (not served).
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;

public class LineLoginResult {
    private final LineApiResponseCode responseCode;
    private final LineCredential lineCredential;
    private final LineApiError errorData;

    public LineLoginResult(LineCredential lineCredential) {
        this(LineApiResponseCode.SUCCESS, lineCredential, LineApiError.DEFAULT);
    }

    public LineLoginResult(LineApiResponseCode responseCode, LineApiError errorData) {
        this(responseCode, null, errorData);
    }

    private LineLoginResult(LineApiResponseCode responseCode, LineCredential lineCredential, LineApiError errorData) {
        this.responseCode = responseCode;
        this.lineCredential = lineCredential;
        this.errorData = errorData;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public LineCredential getLineCredential() {
        return lineCredential;
    }

    public LineApiError getErrorData() {
        return errorData;
    }
}
