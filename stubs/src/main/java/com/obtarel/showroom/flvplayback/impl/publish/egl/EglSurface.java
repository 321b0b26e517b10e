// Stand-in for the streaming library's com.obtarel.showroom.flvplayback.impl.publish.egl.EglSurface (not served; no EGL here).
package com.obtarel.showroom.flvplayback.impl.publish.egl;

import android.view.Surface;

public class EglSurface {
    private final Surface surface;
    private final boolean recordable;
    private long presentationTimeNs;

    EglSurface(Surface surface, boolean recordable) {
        this.surface = surface;
        this.recordable = recordable;
    }

    public void setPresentationTime(long nsecs) {
        presentationTimeNs = nsecs;
    }

    public boolean swapBuffers() {
        return surface != null && surface.isValid();
    }

    void release() {
        if (surface != null) surface.release();
    }
}
