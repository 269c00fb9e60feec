package androidx.databinding;

/**
 * The component that bindings hand to binding adapters. The app's layouts use no instance binding
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
