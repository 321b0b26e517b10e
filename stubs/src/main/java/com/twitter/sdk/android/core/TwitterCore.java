// Stand-in for Twitter Kit's com.twitter.sdk.android.core.TwitterCore (not served).
package com.twitter.sdk.android.core;

public class TwitterCore {
    static TwitterCore instance;
    /**
     * Sessions live only in memory here, unlike Twitter Kit, which persists them across process
     * restarts.
     */
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<TwitterSession>() {
        private TwitterSession active;

        @Override
        public synchronized TwitterSession getActiveSession() {
            return active;
        }

        @Override
        public synchronized void setActiveSession(TwitterSession session) {
            if (session == null) throw new IllegalArgumentException("Session must not be null!");
            active = session;
        }

        @Override
        public synchronized void clearActiveSession() {
            active = null;
        }
    };

    public static TwitterCore getInstance() {
        Twitter.getInstance();
        synchronized (TwitterCore.class) {
            if (instance == null) instance = new TwitterCore();
            return instance;
        }
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
