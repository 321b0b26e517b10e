// Stand-in for the streaming library's com.obtarel.showroom.flvplayback.impl.publish.egl.EglLooper (not served): a render thread, no EGL.
package com.obtarel.showroom.flvplayback.impl.publish.egl;

import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import com.obtarel.showroom.flvplayback.Closeable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class EglLooper implements Closeable {
    private final HandlerThread thread;
    private final Handler handler;

    public EglLooper(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public Context newContext(EGLContext sharedContext, Surface surface, boolean recordable) {
        return new Context(sharedContext, new EglSurface(surface, recordable));
    }

    @Override
    public void close() {
        thread.quitSafely();
    }

    private void runAndWait(Runnable runnable) {
        if (Looper.myLooper() == thread.getLooper()) {
            runnable.run();
            return;
        }
        FutureTask<Void> task = new FutureTask<>(runnable, null);
        if (!handler.post(task)) return;
        try {
            task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    public interface Renderer {
        void render(EglSurface eglSurface);
    }

    public class Context {
        private final EGLContext sharedContext;
        private final EglSurface surface;
        private volatile boolean released;

        Context(EGLContext sharedContext, EglSurface surface) {
            this.sharedContext = sharedContext;
            this.surface = surface;
        }

        /** The context that others made with this one share (none without EGL). */
        public EGLContext getSharedContext() {
            return sharedContext;
        }

        /** Runs on the render thread and returns when done. */
        public void post(Runnable runnable) {
            runAndWait(runnable);
        }

        /** Renders to this context's surface on the render thread, later. */
        public void execute(Renderer renderer) {
            handler.post(() -> {
                if (!released) renderer.render(surface);
            });
        }

        /** Renders to this context's surface on the render thread and returns when done. */
        public void render(Renderer renderer) {
            runAndWait(() -> {
                if (!released) renderer.render(surface);
            });
        }

        public void release() {
            runAndWait(() -> {
                if (released) return;
                released = true;
                surface.release();
            });
        }
    }
}
