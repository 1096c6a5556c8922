/*
 * Six entry points of a version check, each ending in a report to the callback; only checkVersion
 * also receives a version name and date to judge, the others just the package info and callback.
 */
package app.versioncheck

import android.content.pm.PackageInfo

/**
 * The steps VersionCheckTask hands its findings to; each decides which outcome is reported.
 */
interface StoreVersionChecker {
    fun checkVersion(
        info: PackageInfo,
        version: String?,
        date: String?,
        callback: PlayStoreVersionCallback
    )

    fun checkStoreVersion(info: PackageInfo, callback: PlayStoreVersionCallback)

    fun recheckStoreError(info: PackageInfo, callback: PlayStoreVersionCallback)

    fun checkPublication(info: PackageInfo, callback: PlayStoreVersionCallback)

    fun checkNetwork(info: PackageInfo, callback: PlayStoreVersionCallback)

    fun skipCheck(info: PackageInfo, callback: PlayStoreVersionCallback)
}
