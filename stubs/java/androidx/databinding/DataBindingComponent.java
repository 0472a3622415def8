// Stands in for the interface that the data binding compiler generates for an app. The app's
// bindings use no instance binding adapters, so the interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
