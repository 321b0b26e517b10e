// Stand-in for android.databinding.adapters.AdapterViewBindingAdapter (data binding adapters library, not served).
package android.databinding.adapters;

import android.widget.AdapterView;

public class AdapterViewBindingAdapter {
    public static void setSelectedItemPosition(AdapterView view, int position) {
        if (view.getSelectedItemPosition() != position) view.setSelection(position);
    }
}
