/*
 * Asks for the installed package's store version and reports the outcome through
 * PlayStoreVersionCallback.onVersionResult. startAsyncCheck passes this object to VersionCheckTask
 * as both reporter and checker. checkVersion sends the result to onVersionFound, the only path
 * that reports true, when VersionComparator finds a newer store version. The failure paths report
 * an empty version, false, and a label such as "StoreError", "Unpublished" or "NetworkError" in
 * the date slot.
 */
package app.versioncheck

import android.content.Context
import android.content.pm.PackageInfo

/**
 * Compare the local app package version with the version in the app store
 *
 * Usage:
 * PackageVersionChecker(applicationContext).startAsyncCheck(packageInfo, callback)
 **/
class PackageVersionChecker(private val context: Context) : StoreResultReporter,
    StoreVersionChecker {

    fun startAsyncCheck(info: PackageInfo, callback: PlayStoreVersionCallback) {
        VersionCheckTask(this, info, callback).execute()
    }

    override fun onVersionFound(
        info: PackageInfo,
        version: String?,
        date: String?,
        callback: PlayStoreVersionCallback
    ) {
        callback.onVersionResult(info, version, date, true)
    }

    override fun checkStoreVersion(info: PackageInfo, callback: PlayStoreVersionCallback) {
        skipCheck(info, callback)
    }

    override fun onStoreError(info: PackageInfo, callback: PlayStoreVersionCallback) {
        // The error label goes in the date argument, so callers must check the boolean before
        // reading it as a date.
        callback.onVersionResult(info, "", "StoreError", false)
    }

    override fun recheckStoreError(info: PackageInfo, callback: PlayStoreVersionCallback) {
        onStoreError(info, callback)
    }

    override fun onVersionMismatch(
        info: PackageInfo,
        version: String?,
        date: String?,
        callback: PlayStoreVersionCallback
    ) {
        callback.onVersionResult(info, version, date, false)
    }

    override fun skipCheck(info: PackageInfo, callback: PlayStoreVersionCallback) {
        // do nothing
    }

    override fun checkPublication(info: PackageInfo, callback: PlayStoreVersionCallback) {
        reportUnpublished(info, callback)
    }

    /**
     * A store version equal to versionName goes to onVersionMismatch. Store "1.2.3" against local
     * "1.2.2" compares 1 with 1, then 12 with 12, then 123 with 122, so it reports true.
     */
    override fun checkVersion(
        info: PackageInfo,
        version: String?,
        date: String?,
        callback: PlayStoreVersionCallback
    ) {
        if (VersionComparator.isUpdateAvailable(context, info, version, date)) {
            onVersionFound(info, version, date, callback)
        } else {
            onVersionMismatch(info, version, date, callback)
        }
    }

    override fun checkNetwork(info: PackageInfo, callback: PlayStoreVersionCallback) {
        reportNetworkError(info, callback)
    }

    override fun reportUnpublished(info: PackageInfo, callback: PlayStoreVersionCallback) {
        callback.onVersionResult(info, "", "Unpublished", false)
    }

    override fun reportNetworkError(info: PackageInfo, callback: PlayStoreVersionCallback) {
        callback.onVersionResult(info, "", "NetworkError", false)
    }
}
