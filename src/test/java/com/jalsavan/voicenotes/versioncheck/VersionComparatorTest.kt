/*
 * Checks VersionComparator.isUpdateAvailable. Version names should compare segment by segment as
 * numbers, with missing segments counted as zero. A null or non-numeric store name should fall
 * back to comparing the store date with lastUpdateTime.
 */
package com.jalsavan.voicenotes.versioncheck

import android.content.pm.PackageInfo
import app.versioncheck.VersionComparator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VersionComparatorTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The install date uses the same dd MMMM yyyy pattern as the store dates, so 10 March 2026 is
     * the cut-off in the date cases.
     */
    private fun installed(version: String, updated: String = "10 March 2026") = PackageInfo().apply {
        versionName = version
        lastUpdateTime = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).parse(updated)!!.time
    }

    private fun update(local: String, store: String?, storeDate: String? = null) =
        VersionComparator.isUpdateAvailable(context, installed(local), store, storeDate)

    @Test
    fun equalVersionsAreNoUpdate() {
        assertFalse(update("1.4.2", "1.4.2"))
    }

    @Test
    fun segmentsCompareAsNumbersNotText() {
        // Compared as numbers, 2 < 10 makes 1.10 newer, although as text 1.2 sorts after 1.10.
        assertTrue(update("1.2", "1.10"))
        assertTrue(update("1.9", "2.0"))
        assertFalse(update("2.0", "1.9"))
        assertFalse(update("1.10", "1.9"))
    }

    @Test
    fun segmentsOfUnequalLengthArePadded() {
        assertTrue(update("1.2.1", "1.3"))
        // 1.2 is read as 1.2.0, so 1.2.1 is newer; the other way round, 1 > 0 means no update.
        assertTrue(update("1.2", "1.2.1"))
        assertFalse(update("1.3", "1.2.9"))
        assertFalse(update("1.2.1", "1.2"))
        assertTrue(update("1.9", "1.10.0"))
        assertFalse(update("1.10.0", "1.9"))
    }

    @Test
    fun nonNumericStoreVersionFallsBackToTheDates() {
        // 20 March falls after the 10 March install and 01 March before it; an unparseable date
        // gives no update.
        assertTrue(update("1.0", "Varies with device", "20 March 2026"))
        assertFalse(update("1.0", "Varies with device", "01 March 2026"))
        assertFalse(update("1.0", "Varies with device", "not a date"))
        assertTrue(update("1.0", null, "20 March 2026"))
    }
}
