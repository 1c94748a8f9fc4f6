/*
 * Stand-in for the interface that the data binding compiler would generate: no binding adapter of
 * this app needs an instance, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
