package parcel.reader;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of a versioned parcel: fields are written and read by id. The three caches (read methods,
 * write methods, classes by name) are shared with every child parcel.
 */
public abstract class VersionedParcel {
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> classes;

    public VersionedParcel(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    /** Closes the field being written. */
    public abstract void closeField();

    /** A child parcel for a nested block, sharing the caches. */
    public abstract VersionedParcel createSubParcel();

    /** Moves to the field with this id; false if it is absent. */
    public abstract boolean readField(int fieldId);

    /** Starts writing the field with this id. */
    public abstract void setOutputField(int fieldId);
}
