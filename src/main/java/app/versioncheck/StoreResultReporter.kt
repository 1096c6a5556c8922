/*
 * Five outcomes of a store version check, each with the package's info and the callback to pass it
 * to; the found and mismatch cases also carry the store's version name and date.
 */
package app.versioncheck

import android.content.pm.PackageInfo

/**
 * The outcomes of a store version check, each passed on to the callback.
 */
interface StoreResultReporter {
    fun onVersionFound(
        info: PackageInfo,
        version: String?,
        date: String?,
        callback: PlayStoreVersionCallback
    )

    fun onVersionMismatch(
        info: PackageInfo,
        version: String?,
        date: String?,
        callback: PlayStoreVersionCallback
    )

    fun onStoreError(info: PackageInfo, callback: PlayStoreVersionCallback)

    fun reportUnpublished(info: PackageInfo, callback: PlayStoreVersionCallback)

    fun reportNetworkError(info: PackageInfo, callback: PlayStoreVersionCallback)
}
