// Stands in for support-emoji's EmojiSpan (the span EmojiCompat puts on emoji it replaces; this stand-in puts none).
package android.support.text.emoji;

import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
    EmojiSpan() {
    }
}
