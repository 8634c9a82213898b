package parcel.reader;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * Parcel field reader/writer. Each field is laid out as [int size][int id][payload], and size
 * counts from the start of the block. Example: a field starting at 100 with 12 payload bytes has
 * size 20 and ends at 120.
 */
public class b extends a {
    public final Parcel e_4;
    public final String h;
    public final int f;
    public final int g;
    public final SparseIntArray d = new SparseIntArray();
    public int i = -1;
    public int j = 0;
    public int k = -1;

    public b(Parcel parcel) {
        // Covers the parcel from its current position to the end of its data.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new androidx.collection.ArrayMap<String, Method>(), new androidx.collection.ArrayMap<String, Method>(), new androidx.collection.ArrayMap<String, Class>());
    }

    public b(Parcel parcel, int start, int end, String prefix, androidx.collection.ArrayMap<String, Method> readMethods, androidx.collection.ArrayMap<String, Method> writeMethods, androidx.collection.ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.e_4 = parcel;
        this.f = start;
        this.g = end;
        this.j = this.f;
        this.h = prefix;
    }

    /**
     * Child reader for a nested block. It runs from the current position to the end of the current
     * field, or to the parent's end if no field has been read yet. Its prefix gets two more
     * spaces.
     */
    @Override
    public a b() {
        Parcel parcel = this.e_4;
        int position = parcel.dataPosition();
        int end = this.j;
        if (end == this.f) {
            end = this.g;
        }

        return new b(parcel, position, end, this.h + "  ", this.a_3, this.b, this.c);
    }

    /**
     * Back-patches the size of the field opened last. It does nothing if no field has been opened.
     */
    @Override
    public void a() {
        if (this.i >= 0) {
            int start = this.d.get(this.i);
            int current = this.e_4.dataPosition();
            this.e_4.setDataPosition(start);
            this.e_4.writeInt(current - start);
            this.e_4.setDataPosition(current);
        }

    }

    /**
     * Searches only forward from j. It expects ids in ascending string order, so 10 comes before
     * 9. When the search succeeds, the parcel is positioned at the payload, just past the header.
     */
    @Override
    public boolean h(int fieldId) {
        while(true) {
            int position = this.j;
            int end = this.g;
            if (position >= end) {
                break;
            }

            int current = this.k;
            if (current == fieldId) {
                return true;
            }

            // Once the current id sorts after fieldId, the field is absent and the search stops.
            if (String.valueOf(current).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }

            this.e_4.setDataPosition(this.j);
            int size = this.e_4.readInt();
            this.k = this.e_4.readInt();
            position = this.j;
            this.j = position + size;
        }

        return this.k == fieldId;
    }

    @Override
    public void l(int fieldId) {
        // Closes the previous field first, so written fields follow each other and never nest.
        this.a();
        this.i = fieldId;
        this.d.put(fieldId, this.e_4.dataPosition());
        // Placeholder for the size, filled in by a().
        this.e_4.writeInt(0);
        this.e_4.writeInt(fieldId);
    }
}
