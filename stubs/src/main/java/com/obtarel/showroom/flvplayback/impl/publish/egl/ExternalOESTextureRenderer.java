// Stand-in for the streaming library's com.obtarel.showroom.flvplayback.impl.publish.egl.ExternalOESTextureRenderer (not served; no GL here, so it draws nothing).
package com.obtarel.showroom.flvplayback.impl.publish.egl;

import android.util.SizeF;

public class ExternalOESTextureRenderer {
    public void draw(ExternalOESTexture texture, float[] mvpMatrix, float[] texMatrix, SizeF viewport) {
    }
}
