package androidx.databinding;

/**
 * What the data binding compiler generates for this app: the component that would hand out
 * instance binding adapters. The app's layouts use none, so it has no methods.
 */
public interface DataBindingComponent {
}
