/*
 * Reports whether the native authentication library returned a non-empty activation code for the
 * license string that SenseMeLicense loads, using the online or the offline generator as the
 * shared static flag online selects.
 */
package com.obtarel.pokota.senseme;

import android.content.Context;

import com.sensetime.stmobile.STMobileAuthentificationNative;

public class ActiveCodeGenerator {

    /**
     * The flag is shared by every caller and starts false, so the offline generator runs unless it
     * is set first.
     */
    public static boolean online = false;

    public static boolean activate (Context context) {
        String licensePath = SenseMeLicense.loadLicense();
        String activeCode;
        if (online) {
            activeCode = STMobileAuthentificationNative.generateActiveCodeFromBufferOnline(
                    context, licensePath, licensePath.length());
        } else {
            activeCode = STMobileAuthentificationNative.generateActiveCodeFromBuffer(
                    context, licensePath, licensePath.length());
        }

        // A null or empty code counts as failure, so the method returns true only when some code
        // came back.
        return activeCode != null && activeCode.length() > 0;
    }
}
