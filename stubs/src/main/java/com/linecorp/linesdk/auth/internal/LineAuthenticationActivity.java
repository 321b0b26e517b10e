// Stand-in for LINE SDK v4's com.linecorp.linesdk.auth.internal.LineAuthenticationActivity (not served).
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;

// No LINE account is on the device: the login is cancelled unless a test has set the credential it grants.
public class LineAuthenticationActivity extends Activity {
    public static final String EXTRA_RESPONSE_CODE = "response_code";
    public static final String EXTRA_ERROR_MESSAGE = "error_message";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_EXPIRES_IN = "expires_in";
    public static final String EXTRA_ISSUED_AT = "issued_client_time";
    private static final String EXTRA_CHANNEL_ID = "channel_id";
    private static LineCredential nextCredential;

    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent(context, LineAuthenticationActivity.class).putExtra(EXTRA_CHANNEL_ID, channelId);
    }

    public static synchronized void setNextCredential(LineCredential credential) {
        nextCredential = credential;
    }

    private static synchronized LineCredential takeNextCredential() {
        LineCredential credential = nextCredential;
        nextCredential = null;
        return credential;
    }

    /**
     * Shows no login screen and finishes at once, while the LINE SDK's activity runs the LINE app
     * or browser login.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String channelId = getIntent().getStringExtra(EXTRA_CHANNEL_ID);
        LineCredential credential = takeNextCredential();
        Intent result = new Intent();
        if (credential == null) {
            result.putExtra(EXTRA_RESPONSE_CODE, LineApiResponseCode.CANCEL.name())
                    .putExtra(EXTRA_ERROR_MESSAGE, "Authentication is canceled.");
        } else {
            LineAccessToken token = credential.getAccessToken();
            AccessTokenCache.save(this, channelId, token);
            result.putExtra(EXTRA_RESPONSE_CODE, LineApiResponseCode.SUCCESS.name())
                    .putExtra(EXTRA_ACCESS_TOKEN, token.getTokenString())
                    .putExtra(EXTRA_EXPIRES_IN, token.getExpiresInMillis())
                    .putExtra(EXTRA_ISSUED_AT, token.getIssuedClientTimeMillis());
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
