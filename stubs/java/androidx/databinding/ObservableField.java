// Stands in for the androidx data binding runtime (androidx.databinding:databinding-runtime, not
// served on Maven Central): a value holder whose set tells its observers (property 0).
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyPropertyChanged(0);
        }
    }
}
