// Replacement for the androidx.databinding runtime (not served): the type the generated bindings pass around.
package androidx.databinding;

public interface DataBindingComponent {
}
