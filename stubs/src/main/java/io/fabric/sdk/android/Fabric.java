// Stands in for Fabric: starts no kit; nothing is reported anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;

    public static synchronized Fabric with(Context context, Kit... kits) {
        // A null context is accepted here; Fabric throws IllegalArgumentException for it.
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }
}
