// Stand-in for LINE SDK v4's com.linecorp.linesdk.auth.LineLoginApi (not served).
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

public class LineLoginApi {
    private LineLoginApi() {
    }

    /**
     * Starts this stub's activity, which asks no user, while the LINE SDK's login intent opens the
     * LINE app or a browser login.
     */
    public static Intent getLoginIntent(Context context, String channelId) {
        return LineAuthenticationActivity.getLoginIntent(context, channelId);
    }

    /** Sets the credential that the next login grants (once); without it the login is cancelled. */
    public static void setNextCredential(LineCredential credential) {
        LineAuthenticationActivity.setNextCredential(credential);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        if (intent == null) {
            return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, new LineApiError("Callback intent is null"));
        }
        String code = intent.getStringExtra(LineAuthenticationActivity.EXTRA_RESPONSE_CODE);
        if (code == null) {
            return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, new LineApiError("Authentication result is not found."));
        }
        LineApiResponseCode responseCode = LineApiResponseCode.valueOf(code);
        if (responseCode != LineApiResponseCode.SUCCESS) {
            return new LineLoginResult(responseCode, new LineApiError(intent.getStringExtra(LineAuthenticationActivity.EXTRA_ERROR_MESSAGE)));
        }
        return new LineLoginResult(new LineCredential(new LineAccessToken(
                intent.getStringExtra(LineAuthenticationActivity.EXTRA_ACCESS_TOKEN),
                intent.getLongExtra(LineAuthenticationActivity.EXTRA_EXPIRES_IN, 0L),
                intent.getLongExtra(LineAuthenticationActivity.EXTRA_ISSUED_AT, 0L))));
    }
}
