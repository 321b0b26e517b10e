// Stands in for support-emoji-bundled's BundledEmojiCompatConfig.
package android.support.text.emoji.bundled;

import android.content.Context;
import android.support.text.emoji.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    /**
     * In this stub the context is only null-checked, while the library passes it to a loader that
     * reads the bundled emoji font from its assets.
     */
    public BundledEmojiCompatConfig(Context context) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
    }
}
