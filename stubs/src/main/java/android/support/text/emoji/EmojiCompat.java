// Stands in for support-emoji's EmojiCompat (28.0.0): no emoji font is bundled, so text is processed as is.
package android.support.text.emoji;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

public class EmojiCompat {
    private static volatile EmojiCompat instance;

    private EmojiCompat() {
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) {
                    instance = new EmojiCompat();
                    for (InitCallback callback : config.initCallbacks) {
                        Looper main = Looper.getMainLooper();
                        if (main != null) {
                            // Callbacks get onInitialized as soon as init runs, and never
                            // onFailed. The library calls them only after the emoji metadata has
                            // loaded.
                            new Handler(main).post(callback::onInitialized);
                        } else {
                            callback.onInitialized();
                        }
                    }
                }
            }
        }
        return instance;
    }

    public static EmojiCompat get() {
        EmojiCompat compat = instance;
        if (compat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return compat;
    }

    public CharSequence process(CharSequence charSequence) {
        // The library's process throws IllegalStateException until loading ends and then wraps
        // emoji in spans.
        return charSequence;
    }

    public abstract static class Config {
        final Set<InitCallback> initCallbacks = new LinkedHashSet<>();
        boolean replaceAll;

        protected Config() {
        }

        public Config setReplaceAll(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }

        public Config registerInitCallback(InitCallback initCallback) {
            if (initCallback == null) {
                throw new NullPointerException("initCallback cannot be null");
            }
            initCallbacks.add(initCallback);
            return this;
        }
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
