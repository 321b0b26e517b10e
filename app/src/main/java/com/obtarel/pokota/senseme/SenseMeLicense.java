/*
 * Reads the bundled licence asset as one string, using the application context from
 * PokotaApplication to open it.
 */
package com.obtarel.pokota.senseme;

import com.obtarel.pokota.application.PokotaApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SenseMeLicense {

    private static final String LICENSE_FILE = "SenseME.lic";

    /** The licence bundled in the assets, or an empty one when none is bundled. */
    public static String loadLicense() {
        try (InputStream in = PokotaApplication.Companion.getContext().getAssets().open(LICENSE_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies 4096-byte chunks until read returns -1, then decodes all the bytes as UTF-8
            // at once. Because of this, a multi-byte character split across two chunks still
            // decodes correctly.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
