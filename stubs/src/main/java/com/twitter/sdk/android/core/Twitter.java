// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Twitter (not served).
package com.twitter.sdk.android.core;

public class Twitter {
    static Twitter instance;
    private final Logger logger;

    private Twitter(TwitterConfig config) {
        this.logger = config.logger != null ? config.logger : new DefaultLogger(android.util.Log.INFO);
    }

    // Each application start initializes anew (the stand-in keeps its session in memory).
    public static void initialize(TwitterConfig config) {
        instance = new Twitter(config);
        TwitterCore.instance = null;
    }

    public static Twitter getInstance() {
        if (instance == null) throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        return instance;
    }

    public static Logger getLogger() {
        return getInstance().logger;
    }
}
