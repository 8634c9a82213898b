/*
 * Decides whether the app's installer belongs to one of the registered sources. addInstaller
 * appends sources and returns the verifier so calls can be chained; isFromTrustedInstaller
 * flattens every source's '|'-separated names into one list and compares the installer package
 * reported by the package manager against it.
 */
package app.installer

import android.content.Context
import android.content.pm.InstallSourceInfo
import android.content.pm.PackageManager
import android.os.Build
import java.util.ArrayList

class InstallerVerifier {
    val installers: MutableList<InstallerSource> = ArrayList<InstallerSource>()
    fun addInstaller(vararg installerID: InstallerSource): InstallerVerifier {
        installers.addAll(listOf(*installerID))
        return this
    }

    fun isFromTrustedInstaller(context: Context): Boolean {
        val sources: ArrayList<String> = ArrayList<String>()
        for (item in installers) {
            val temp: ArrayList<String>
            // One source may list several installer packages separated by '|'
            if (item.installerPackages.contains("|")) {
                // dropLastWhile removes empty trailing pieces, e.g. "a|b|" gives [a, b]; empty
                // pieces in the middle stay.
                val strings: Array<String> = item.installerPackages.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                temp = ArrayList(listOf(*strings))
            } else {
                temp = ArrayList(listOf(item.installerPackages))
            }
            sources.addAll(temp)
        }
        try {
            var installer: String? = context.packageManager.getInstallerPackageName(context.packageName)
            // From API 30 (R) on, the installing package reported by getInstallSourceInfo replaces
            // the result of the older call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val info: InstallSourceInfo =
                    context.packageManager.getInstallSourceInfo(context.packageName)
                installer = info.installingPackageName
            }
            // A null installer name never matches, so the result is then false.
            return installer != null && sources.contains(installer)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }
}
