package app.versioncheck

import android.content.Context
import android.content.pm.PackageInfo
import android.text.TextUtils
import app.ads.DateUtils
import java.util.LinkedList

object VersionComparator {

    /**
     * @return true if the store version is newer than the installed one
     */
    fun isUpdateAvailable(
        context: Context,
        info: PackageInfo,
        storeVersion: String?,
        storeTimestamp: String?
    ): Boolean {
        val localVersion = info.versionName
        // The install time is kept as epoch milliseconds in text so the timestamp path can parse
        // it back.
        val installTime = info.lastUpdateTime.toString()
        return when {
            (localVersion == storeVersion) -> false //no update
            else -> //check update available
                compareVersionStrings(localVersion, storeVersion, installTime, storeTimestamp)
        }
    }

    /**
     * Compares the dotted version strings, or the timestamps if the store version
     * is not a positive number
     */
    private fun compareVersionStrings(
        localVersionToCompare: String?,
        storeVersionToCompare: String?,
        installTime: String,
        storeTimestamp: String?
    ): Boolean {
        val longStoreVer = try {
            // "1.2.3" becomes 123 here. A null store version gives 0, so the timestamps decide.
            storeVersionToCompare?.replace(".", "")?.toLong() ?: 0L
        } catch (e: NumberFormatException) {
            // Any non-numeric store version, such as one with letters, becomes 0 and falls through
            // to the timestamp comparison.
            0L
        }
        // Only a positive number reaches the segment comparison; 0 and negative values use the
        // timestamps.
        return if (longStoreVer > 0) {
            //store version is numeric and not 0
            val localVersion = localVersionToCompare?.split("\\.".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            val storeVersion = storeVersionToCompare?.split("\\.".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            compareSegments(LinkedList(localVersion?.let { listOf(*it) })
                , LinkedList(storeVersion?.let { listOf(*it) })
            )
        } else {
            // With no usable store version, an update counts as available only when the store date
            // is after the install date.
            compareTimestamps(installTime, storeTimestamp)
        }
    }

    /**
     * true if an update is available
     */
    private fun compareTimestamps(
        lastUpdateTime: String?,
        storeTimestamp: String?
    ): Boolean {
        //In Case play store version is not available
        //Read local version timestamp
        var localAppVersionDate = ""
        try {
            // The millisecond value is turned into formatted text and then parsed again below, so
            // both sides are read by the same DateUtils parser.
            localAppVersionDate = DateUtils.formatDate(lastUpdateTime?.toLong())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // local version time stamp should not be empty.
        if (!TextUtils.isEmpty(localAppVersionDate)) {
            //Read Install and Store version time
            var installDate: Long = 0
            // If either parse fails, the date keeps 0, so an unparsable store date never signals
            // an update.
            var storeDate: Long = 0
            try {
                installDate = DateUtils.parseDate(localAppVersionDate)
                storeDate = DateUtils.parseDate(storeTimestamp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //update available if the store date is newer
            if (storeDate > installDate) return true
        }
        return false
    }

    /**
     * Pads the segments of the shorter list with leading zeros, then compares the
     * concatenated segments one step at a time.
     */
    private fun compareSegments(local: MutableList<String>, store: MutableList<String>): Boolean {
        var shorterLength = 0
        var longerLength = 0
        var append: String
        var index = 0

        try {
            // A bigger first segment on the store side settles the result at once: "2.0" against
            // "1.9" returns true here.
            val intStoreVersion = store[0].toInt()
            val parsedLocalVersion = local[0].toInt()
            if (intStoreVersion > parsedLocalVersion) return true
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // Only the list with fewer segments is padded. Each short segment gets leading zeros, or
        // a missing one is added, until its length matches the other list's segment.
        if (local.size > store.size) {
            try {
                for (l in 0 until local.size - 1) {
                    shorterLength = if (l <= store.size - 1) store[l].length else 0
                    longerLength = local[l].length
                    if (longerLength > shorterLength) {
                        for (j in 0 until longerLength) {
                            if (j == shorterLength) {
                                index = shorterLength - j
                                if (index < 0) index = 0
                                //check if currents components exists in other compare array.
                                val builder =
                                    if (l <= store.size - 1) StringBuilder(store[l])
                                    else StringBuilder()
                                // The loop 0..index always adds at least one "0", even when index
                                // is 0. Zeros go in front, so "9" against "10" reads "09".
                                for (appendIndex in 0..index) builder.insert(0, "0")
                                append = builder.toString()
                                if (shorterLength == 0) {
                                    // A segment absent from the shorter list is appended, so both
                                    // lists line up position by position.
                                    store.add(append)
                                } else {
                                    store[l] = append
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (local.size < store.size) {
            try {
                for (p in store.indices) {
                    shorterLength = if (p <= local.size - 1) local[p].length else 0
                    longerLength = store[p].length
                    if (shorterLength < longerLength) {
                        for (j in 0 until longerLength) {
                            if (j == shorterLength) {
                                index = shorterLength - j
                                if (index < 0) index = 0
                                //check if currents components exists in other compare array.
                                val builder =
                                    if (p <= local.size - 1) StringBuilder(local[p])
                                    else StringBuilder()
                                for (appendIndex in 0..index) builder.insert(0, "0")
                                append = builder.toString()
                                if (shorterLength == 0) {
                                    local.add(append)
                                } else {
                                    local[p] = append
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        var parsedLocalVersion = 0
        var intStoreVersion = 0
        try {
            // Segments are joined into growing numbers, so "1.2.10" is compared as 1, then 12,
            // then 1210. True is returned at the first prefix where the store value is larger.
            for (i in local.indices) {
                try {
                    if (i == 0) {
                        try {
                            parsedLocalVersion = local[i].toInt()
                        } catch (ignore: Exception) {
                        }
                        intStoreVersion = store[i].toInt()
                    } else {
                        try {
                            parsedLocalVersion = Integer.valueOf("" + parsedLocalVersion + local[i])
                        } catch (ignore: Exception) {
                        }
                        // Integer overflow throws here and is swallowed, so the previous prefix
                        // values stay in place for this step.
                        intStoreVersion = Integer.valueOf("" + intStoreVersion + store[i])
                    }
                } catch (ignore: Exception) {
                }
                if (intStoreVersion > parsedLocalVersion) return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Equal or larger local prefixes at every step mean no update is reported.
        return false
    }
}
