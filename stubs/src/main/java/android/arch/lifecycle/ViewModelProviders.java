// Stand-in for android.arch.lifecycle (not served).
package android.arch.lifecycle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(Fragment fragment) {
        // The library's of() uses an Application-aware factory; NewInstanceFactory here cannot
        // build AndroidViewModel subclasses.
        return new ViewModelProvider(fragment.getViewModelStore(), new ViewModelProvider.NewInstanceFactory());
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(), new ViewModelProvider.NewInstanceFactory());
    }
}
