package android.databinding;

/**
 * The binding component that a data binding build generates for each app. It would hold the
 * instances of binding adapters; this app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
