/*
 * Stand-in for the data binding runtime's DataBindingComponent, which no registry here serves.
 * This app binds no custom adapters, so the component carries nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
