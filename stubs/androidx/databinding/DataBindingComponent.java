// Stand-in for androidx.databinding:databinding-runtime, not the real library: marker type only.
package androidx.databinding;

public interface DataBindingComponent {
}
