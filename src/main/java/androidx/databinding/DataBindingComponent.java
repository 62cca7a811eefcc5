package androidx.databinding;

/**
 * As the data-binding compiler generates it. The app declares no instance binding adapters, so
 * the component has no getters.
 */
public interface DataBindingComponent {
}
