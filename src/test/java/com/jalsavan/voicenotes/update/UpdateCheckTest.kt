/*
 * Checks the store version check end to end against a local HTTP store page. Each test starts with
 * a fresh notes database and a store server on a free port, whose ?id= address is saved under
 * STORE_URL; the server is stopped afterwards. One test follows the update dialog from the home
 * screen, and the other calls PackageVersionChecker directly.
 */
package com.jalsavan.voicenotes.update

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import app.versioncheck.PackageVersionChecker
import app.versioncheck.PlayStoreVersionCallback
import com.jalsavan.voicenotes.R
import com.jalsavan.voicenotes.activities.MainActivity
import com.jalsavan.voicenotes.support.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StorePageServer

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private lateinit var store: StorePageServer
    private val pkg get() = TestApp.app.packageName

    @Before
    fun setUp() {
        TestApp.setUp()
        store = StorePageServer.start()
        TestApp.prefs().edit().putString("STORE_URL", store.url()).commit()
    }

    @After
    fun tearDown() {
        store.stop()
    }

    /**
     * Returns the callback's name, date and published flag as strings, or an empty list if no
     * answer comes within settle's five seconds, which then fails the caller's assertEquals.
     */
    private fun check(): List<String?> {
        var result: List<String?> = emptyList()
        PackageVersionChecker(TestApp.app).startAsyncCheck(TestApp.packageInfo(), object : PlayStoreVersionCallback {
            override fun onVersionResult(packageInfo: PackageInfo, remoteVersionName: String?, remoteVersionDate: String?, isPublished: Boolean) {
                result = listOf(remoteVersionName, remoteVersionDate, isPublished.toString())
            }
        })
        TestApp.settle { result.isNotEmpty() }
        return result
    }

    @Test
    fun newerStoreVersionShowsTheUpdateDialogOnHome() {
        // The test expects 9.0 to be judged newer than the installed versionName, so opening the
        // home screen raises a dialog whose title ends in 9.0.
        store.listing(pkg, "9.0", "01 March 2026")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.settle { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.titleText).text.endsWith("9.0"))
        dialog.findViewById<View>(R.id.yesButton).performClick()
        // Yes starts an activity whose data is this package's store page, and finishes the home
        // screen.
        assertTrue(shadowOf(home).nextStartedActivity.dataString!!.endsWith("id=$pkg"))
        assertTrue(home.isFinishing)
    }

    @Test
    fun eachStoreAnswerReachesTheCallback() {
        val installed = TestApp.packageInfo().versionName
        store.listing(pkg, installed, "01 March 2026")
        assertEquals(listOf(installed, "01 March 2026", "false"), check())

        // After unlisting, the same server answers 404, and the test expects an empty name with
        // the date Unpublished.
        store.unlist(pkg)
        assertEquals(listOf("", "Unpublished", "false"), check())

        // The store server is still running, but with no active network the expected date becomes
        // NetworkError.
        TestApp.setOnline(false)
        assertEquals(listOf("", "NetworkError", "false"), check())
    }
}
