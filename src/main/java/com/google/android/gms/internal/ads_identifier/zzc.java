package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

/**
 * Booleans in a parcel travel as an int: 0 is false, anything else true.
 */
public final class zzc {
    public static boolean b(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** Writes true. */
    public static void a(Parcel parcel) {
        parcel.writeInt(1);
    }
}
