// Stands in for KARTE Android SDK v1's Tracker: events are accepted and sent nowhere.
package io.karte.android.tracker;

import android.content.Context;

import org.json.JSONObject;

public class Tracker {
    private static Tracker instance;

    public static synchronized void init(Context context, String appKey) {
        if (instance == null) {
            instance = new Tracker();
        }
    }

    public static synchronized Tracker getInstance(Context context) {
        init(context, null);
        return instance;
    }

    public void view(String viewName, String title) {
        view(viewName, title, new JSONObject());
    }

    public void view(String viewName, String title, JSONObject values) {
    }
}
