// Stand-in for Play services' GooglePlayServicesRepairableException (play-services-basement, which
// can't sit beside the project's own ads_identifier classes): Play services need a user's repair.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
