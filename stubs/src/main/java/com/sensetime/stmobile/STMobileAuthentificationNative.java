// Stand-in for SenseTime's com.sensetime.stmobile.STMobileAuthentificationNative (not served): the licence check always refuses.
package com.sensetime.stmobile;

import android.content.Context;

public class STMobileAuthentificationNative {
    /** No licence can be activated here: no active code is generated. */
    public static String generateActiveCodeFromBuffer(Context context, String licenseBuffer, int licenseSize) {
        return null;
    }

    /** No licence can be activated here: no active code is generated. */
    public static String generateActiveCodeFromBufferOnline(Context context, String licenseBuffer, int licenseSize) {
        return null;
    }
}
