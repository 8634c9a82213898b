/*
 * Request object with string identifiers, an app version and a provider flag that can move between
 * components as a Parcelable; the empty constructor lets callers fill the public fields directly.
 */
package com.fenterix.fire.maxfre.apx;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ReqInRevenu implements Parcelable {

    public static final Creator<ReqInRevenu> CREATOR = new Creator<ReqInRevenu>() {
        @Override
        public ReqInRevenu createFromParcel(Parcel in) {
            return new ReqInRevenu(in);
        }

        @Override
        public ReqInRevenu[] newArray(int size) {
            return new ReqInRevenu[size];
        }
    };
    public String in_net_name;
    public String name_req;
    public String renter_id;
    public String pack_id;
    public String target;
    public int version_app;
    public boolean con_provider;
    public ReqInRevenu() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is name_req, renter_id, con_provider, pack_id, version_app,
        // in_net_name, target, which is not the declaration order; the Parcel constructor must
        // read in exactly this order or later values land in the wrong fields.
        dest.writeString(name_req);
        dest.writeString(renter_id);
        dest.writeByte((byte) (con_provider ? 1 : 0));
        dest.writeString(pack_id);
        dest.writeInt(version_app);
        dest.writeString(in_net_name);
        dest.writeString(target);
    }

    public ReqInRevenu(Parcel in) {
        name_req = in.readString();
        renter_id = in.readString();
        con_provider = in.readByte() != 0;
        pack_id = in.readString();
        version_app = in.readInt();
        in_net_name = in.readString();
        target = in.readString();
    }
}
