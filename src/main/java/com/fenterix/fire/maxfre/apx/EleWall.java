/*
 * Parcelable holder for one wall entry with image and type strings and an isChoice flag; @Keep
 * stops code shrinking from removing or renaming its members.
 */
package com.fenterix.fire.maxfre.apx;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class EleWall implements Parcelable {
    public static final Creator<EleWall> CREATOR = new Creator<EleWall>() {
        @Override
        public EleWall createFromParcel(Parcel in) {
            return new EleWall(in);
        }

        @Override
        public EleWall[] newArray(int size) {
            return new EleWall[size];
        }
    };
    public String image;
    public String type;
    public boolean isChoice;

    /**
     * Reads the fields in the order writeToParcel writes them; isChoice travels as one byte, and
     * any nonzero byte reads back as true.
     */
    public EleWall(Parcel in) {
        image = in.readString();
        type = in.readString();
        isChoice = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(type);
        dest.writeByte((byte) (isChoice ? 1 : 0));
    }
}
