// Stand-in for androidx.databinding.DataBindingComponent, which the Android Gradle plugin
// generates and Maven Central does not serve. This app defines no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
