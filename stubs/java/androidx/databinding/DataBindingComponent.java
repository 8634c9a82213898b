// Stands in for the androidx data binding runtime (androidx.databinding:databinding-runtime, not
// served on Maven Central): the component handed to bindings (this app declares no adapters in it).
package androidx.databinding;

public interface DataBindingComponent {
}
