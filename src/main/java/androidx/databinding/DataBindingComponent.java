package androidx.databinding;

/**
 * Generated per app: one getter for each class that declares instance binding adapters. The app's binding adapters
 * are all static, so there are none.
 */
public interface DataBindingComponent {
}
