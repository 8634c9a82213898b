/*
 * Startup request carrying a package id, an ads key, the app version, a provider flag and a type;
 * it can be sent as a Parcelable or filled in field by field.
 */
package com.fenterix.fire.maxfre.apx;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class RsStarter implements Parcelable {

    public static final Creator<RsStarter> CREATOR = new Creator<RsStarter>() {
        @Override
        public RsStarter createFromParcel(Parcel in) {
            return new RsStarter(in);
        }

        @Override
        public RsStarter[] newArray(int size) {
            return new RsStarter[size];
        }
    };
    public String pack_id;
    public String ads_key_id;
    public int version_app;
    public boolean con_provider;
    public int type;

    public RsStarter() {
    }

    public RsStarter(Parcel in) {
        ads_key_id = in.readString();
        pack_id = in.readString();
        con_provider = in.readByte() != 0;
        version_app = in.readInt();
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as ads_key_id, pack_id, the con_provider byte, version_app, type; the Parcel
        // constructor reads the same sequence, so changing one side alone misreads every later
        // field.
        dest.writeString(ads_key_id);
        dest.writeString(pack_id);
        dest.writeByte((byte) (con_provider ? 1 : 0));
        dest.writeInt(version_app);
        dest.writeInt(type);
    }
}
