// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Logger (not served).
package com.twitter.sdk.android.core;

public interface Logger {
    void d(String tag, String text);

    void e(String tag, String text, Throwable throwable);
}
