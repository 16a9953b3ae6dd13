// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served): the
// component the bindings are built with; this app's bindings use no instance adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
