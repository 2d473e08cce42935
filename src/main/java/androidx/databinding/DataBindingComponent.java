package androidx.databinding;

/**
 * The binding component interface the data binding runtime is compiled against. The app has no
 * binding adapters that need an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
