// Stand-in for androidx.databinding's DataBindingComponent: the holder of binding adapters (none here).
package androidx.databinding;

public interface DataBindingComponent {
}
