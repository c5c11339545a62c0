// Stands in for the androidx data binding runtime (androidx.databinding:databinding-runtime), which is not served here.
package androidx.databinding;

/**
 * Holder of the binding adapters a layout's bindings may ask for. The bindings here declare no
 * adapters, so it carries no members; it is passed through from DataBindingUtil to each binding.
 */
public interface DataBindingComponent {
}
