// Stand-in for android.databinding.DataBindingComponent (generated per app; this app has no instance binding adapters).
package android.databinding;

public interface DataBindingComponent {
}
