package androidx.databinding;

/**
 * What the data binding compiler generates for an app without binding adapters: an empty
 * component, which the bindings pass on.
 */
public interface DataBindingComponent {
}
