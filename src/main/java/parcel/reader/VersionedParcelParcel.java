/*
 * Reads and writes fields in one Parcel as blocks of an int size, an int id and the payload. A
 * write calls setOutputField, then writes the payload, then calls closeField or the next
 * setOutputField; that call goes back and fills in the size. A read walks headers forward from
 * nextRead and skips each block by its size until readField finds the wanted id. createSubParcel
 * gives nested data a parcel over the same Parcel and caches, bounded by the field being read.
 */
package parcel.reader;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class VersionedParcelParcel extends VersionedParcel {
    public final Parcel parcel;
    public final String prefix;
    public final int start;
    public final int end;
    /**
     * Maps each written field id to the position of its size placeholder, which closeField looks
     * up through currentField.
     */
    public final SparseIntArray fieldStarts = new SparseIntArray();
    /**
     * -1 means no field is open, so closeField writes nothing.
     */
    public int currentField = -1;
    public int nextRead = 0;
    public int readFieldId = -1;

    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new androidx.collection.ArrayMap<String, Method>(), new androidx.collection.ArrayMap<String, Method>(), new androidx.collection.ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(Parcel parcel, int start, int end, String prefix, androidx.collection.ArrayMap<String, Method> readMethods, androidx.collection.ArrayMap<String, Method> writeMethods, androidx.collection.ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.nextRead = this.start;
        this.prefix = prefix;
    }

    @Override
    public VersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        int position = parcel.dataPosition();
        // A sub-parcel ends where the field being read ends. Before any read, nextRead still
        // equals start, so the parent's end is used.
        int end = this.nextRead;
        if (end == this.start) {
            end = this.end;
        }

        return new VersionedParcelParcel(parcel, position, end, this.prefix + "  ", this.readMethods, this.writeMethods, this.classes);
    }

    @Override
    public void closeField() {
        if (this.currentField >= 0) {
            int start = this.fieldStarts.get(this.currentField);
            int current = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            // The size covers both header ints. A field begun at 100 with 8 payload bytes ends at
            // 116 and stores 16, which readField adds to 100 to reach the next header.
            this.parcel.writeInt(current - start);
            this.parcel.setDataPosition(current);
        }

    }

    /**
     * Searches only forward from nextRead. It expects ids in ascending string order, so 10 comes before
     * 9. When the search succeeds, the parcel is positioned at the payload, just past the header.
     */
    @Override
    public boolean readField(int fieldId) {
        while(true) {
            int position = this.nextRead;
            int end = this.end;
            if (position >= end) {
                break;
            }

            // The last header read is checked first, so asking again for the same id returns true
            // without reading further.
            int current = this.readFieldId;
            if (current == fieldId) {
                return true;
            }

            if (String.valueOf(current).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }

            this.parcel.setDataPosition(this.nextRead);
            int size = this.parcel.readInt();
            this.readFieldId = this.parcel.readInt();
            position = this.nextRead;
            this.nextRead = position + size;
        }

        // Reached once the range is used up, where the last header read may still match.
        return this.readFieldId == fieldId;
    }

    @Override
    public void setOutputField(int fieldId) {
        this.closeField();
        this.currentField = fieldId;
        this.fieldStarts.put(fieldId, this.parcel.dataPosition());
        // Placeholder for the size, filled in by closeField().
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }
}
