// Stand-in for Play services' GooglePlayServicesNotAvailableException (play-services-basement, which
// can't sit beside the project's own ads_identifier classes): no Play services answered.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
