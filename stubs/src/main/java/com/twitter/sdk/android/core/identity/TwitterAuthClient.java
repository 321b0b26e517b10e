// Stand-in for Twitter Kit's com.twitter.sdk.android.core.identity.TwitterAuthClient (not served).
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

// No Twitter account is on the device: authorize fails unless a test has set the session it grants.
public class TwitterAuthClient {
    private static TwitterSession nextSession;
    private final TwitterCore twitterCore;

    public TwitterAuthClient() {
        twitterCore = TwitterCore.getInstance();
    }

    /** Sets the session that the next authorize grants (once); null makes it fail again. */
    public static synchronized void setNextSession(TwitterSession session) {
        nextSession = session;
    }

    private static synchronized TwitterSession takeNextSession() {
        TwitterSession session = nextSession;
        nextSession = null;
        return session;
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (activity == null) throw new IllegalArgumentException("Activity must not be null.");
        if (callback == null) throw new IllegalArgumentException("Callback must not be null.");
        if (activity.isFinishing()) {
            Twitter.getLogger().e("Twitter", "Cannot authorize, activity is finishing.", null);
            return;
        }
        TwitterSession session = takeNextSession();
        if (session == null) {
            TwitterException e = new TwitterException("Authorize failed.");
            Twitter.getLogger().e("Twitter", "Authorization completed with an error", e);
            callback.failure(e);
            return;
        }
        twitterCore.getSessionManager().setActiveSession(session);
        // The callback runs before authorize returns, on the caller's thread; Twitter Kit reports
        // later, after onActivityResult.
        callback.success(new Result<>(session));
    }

    // authorize completes at once, so no authorization is ever left waiting for a result.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Twitter.getLogger().d("Twitter", "onActivityResult called with " + requestCode + " " + resultCode);
    }
}
