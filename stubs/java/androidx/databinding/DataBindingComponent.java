// Stand-in for the androidx data-binding runtime (not served here): the component the bindings pass on.
package androidx.databinding;

public interface DataBindingComponent {
}
