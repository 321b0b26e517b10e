// Stand-in for android.databinding.adapters.SeekBarBindingAdapter (data binding adapters library, not served).
package android.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) view.setProgress(progress);
    }
}
