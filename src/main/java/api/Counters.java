package api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries five int counts across a Parcel.
 */
public class Counters implements Parcelable {
    public int count;
    public int limit;
    public int offset;
    public int pageSize;
    public int total;

    public Counters(int count, int limit, int offset, int pageSize, int total) {
        this.count = count;
        this.limit = limit;
        this.offset = offset;
        this.pageSize = pageSize;
        this.total = total;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeInt(this.limit);
        dest.writeInt(this.offset);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.total);
    }

    /**
     * Fields are read in the exact order writeToParcel writes them. Reordering either side
     * scrambles the values.
     */
    public Counters(Parcel in) {
        this.count = in.readInt();
        this.limit = in.readInt();
        this.offset = in.readInt();
        this.pageSize = in.readInt();
        this.total = in.readInt();
    }
    /**
     * CREATOR is the static field the Parcelable contract looks up to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<Counters> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new Counters(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new Counters[size];
        }
    };

}
