/*
 * Lists installer sources, each holding '|'-separated installer package names.
 */
package app.installer

enum class InstallerSource(val installerPackages: String) {
    GOOGLE_PLAY("com.android.vending|com.google.android.feedback");

    override fun toString(): String {
        return installerPackages
    }
}
