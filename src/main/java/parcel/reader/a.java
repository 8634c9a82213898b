package parcel.reader;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of a versioned parcel: fields are written and read by id. The three caches (read methods,
 * write methods, classes by name) are shared with every child parcel.
 */
public abstract class a {
    public final ArrayMap<String, Method> a_3;
    public final ArrayMap<String, Method> b;
    public final ArrayMap<String, Class> c;

    public a(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        this.a_3 = readMethods;
        this.b = writeMethods;
        this.c = classes;
    }

    /** Closes the field being written. */
    public abstract void a();

    /** A child parcel for a nested block, sharing the caches. */
    public abstract a b();

    /** Moves to the field with this id; false if it is absent. */
    public abstract boolean h(int fieldId);

    /** Starts writing the field with this id. */
    public abstract void l(int fieldId);
}
