package android.databinding;

/**
 * The app's data binding component. The data binding compiler makes this class; the app's binding
 * adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
