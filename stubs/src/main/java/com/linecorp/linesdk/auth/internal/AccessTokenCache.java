// Stand-in for LINE SDK v4's access token store (com.linecorp.linesdk.internal.AccessTokenCache; not served).
package com.linecorp.linesdk.auth.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.linecorp.linesdk.LineAccessToken;

public final class AccessTokenCache {
    private AccessTokenCache() {
    }

    private static SharedPreferences prefs(Context context, String channelId) {
        return context.getApplicationContext().getSharedPreferences("com.linecorp.linesdk.accesstoken." + channelId, Context.MODE_PRIVATE);
    }

    static void save(Context context, String channelId, LineAccessToken token) {
        // These values are stored as plain strings, unlike the LINE SDK's cache, which encrypts
        // each one before saving it.
        prefs(context, channelId).edit()
                .putString("accessToken", token.getTokenString())
                .putLong("expiresIn", token.getExpiresInMillis())
                .putLong("issuedClientTime", token.getIssuedClientTimeMillis())
                .apply();
    }

    public static LineAccessToken getAccessToken(Context context, String channelId) {
        SharedPreferences prefs = prefs(context, channelId);
        String token = prefs.getString("accessToken", null);
        if (token == null) return null;
        return new LineAccessToken(token, prefs.getLong("expiresIn", 0L), prefs.getLong("issuedClientTime", 0L));
    }
}
