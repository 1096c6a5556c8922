package app.versioncheck

import android.content.pm.PackageInfo

/**
 * Receives the outcome of a store version check. On a failure the version name is empty, the
 * date holds the reason and isPublished is false.
 */
interface PlayStoreVersionCallback {
    /**
     * Both remote values may be null, so a receiver checks them before use.
     */
    fun onVersionResult(
        packageInfo: PackageInfo,
        remoteVersionName: String?,
        remoteVersionDate: String?,
        isPublished: Boolean
    )
}
