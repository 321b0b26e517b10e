// Stand-in for the streaming library's com.obtarel.showroom.flvplayback.impl.publish.egl.ExternalOESTexture (not served; no GL here).
package com.obtarel.showroom.flvplayback.impl.publish.egl;

import android.graphics.SurfaceTexture;

public class ExternalOESTexture {
    private final SurfaceTexture surfaceTexture = new SurfaceTexture(false);

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    /** Would make the GL texture the surface texture attaches to; there is no GL here. */
    public void init() {
    }

    public void update() {
        surfaceTexture.updateTexImage();
    }

    public void release() {
        surfaceTexture.release();
    }
}
