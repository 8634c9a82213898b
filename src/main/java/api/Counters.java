/*
 * Parcelable holder of five int resource ids; writeToParcel and the Parcel constructor must handle
 * the fields in one fixed order.
 */
package api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a detail page's resource ids (title, three images, text) across a Parcel.
 */
public class Counters implements Parcelable {
    public int titleRes;
    public int topImageRes;
    public int smallImage1Res;
    public int smallImage2Res;
    public int readTextRes;

    public Counters(int titleRes, int topImageRes, int smallImage1Res, int smallImage2Res, int readTextRes) {
        this.titleRes = titleRes;
        this.topImageRes = topImageRes;
        this.smallImage1Res = smallImage1Res;
        this.smallImage2Res = smallImage2Res;
        this.readTextRes = readTextRes;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is title, top image, small image 1, small image 2, read text; the Parcel
        // constructor reads in the same order, so a field added or moved here must change there at
        // the same position.
        dest.writeInt(this.titleRes);
        dest.writeInt(this.topImageRes);
        dest.writeInt(this.smallImage1Res);
        dest.writeInt(this.smallImage2Res);
        dest.writeInt(this.readTextRes);
    }

    public Counters(Parcel in) {
        this.titleRes = in.readInt();
        this.topImageRes = in.readInt();
        this.smallImage1Res = in.readInt();
        this.smallImage2Res = in.readInt();
        this.readTextRes = in.readInt();
    }
    /**
     * Android looks up this static CREATOR field to rebuild Counters objects and arrays when
     * unparceling.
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
