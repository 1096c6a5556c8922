/*
 * Robolectric tests of the fetched ad data. Each test serves a JSON file from a local server,
 * points AD_DATA_URL at it and starts Home. A status object sends Home to the status screen and
 * later fills the ad slot with a status card, while empty data keeps Home in place. A third test
 * checks the text and buttons of the store-link dialog.
 */
package com.jalsavan.voicenotes.ads

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.common.module.model.AdsOfThisCategory
import com.common.module.utils.showNavigateToPlaystoreDialog
import org.robolectric.shadows.ShadowDialog
import com.jalsavan.voicenotes.R
import com.jalsavan.voicenotes.activities.DemoActivity
import com.jalsavan.voicenotes.activities.MainActivity
import com.jalsavan.voicenotes.support.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AdDataServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AdDataTest {
    /**
     * Gives each test a fresh folder that is removed afterwards, so addata.json can be created in
     * every test.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var app: Application
    /**
     * Set only by serve; tearDown stops the server when a test started one.
     */
    private var server: AdDataServer? = null

    @Before
    fun setUp() {
        app = TestApp.setUp()
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun serve(json: String) {
        val file = folder.newFile("addata.json").apply { writeText(json) }
        server = AdDataServer.start(file)
        // The app fetches its ad data from the address stored under AD_DATA_URL.
        TestApp.prefs().edit().putString("AD_DATA_URL", server!!.url()).commit()
    }

    private fun startHome(intent: Intent? = null): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Waits until isStatusChanged has been written, which happens once the fetched data has
        // been handled.
        TestApp.settle { TestApp.prefs().contains("isStatusChanged") }
        return home
    }

    @Test
    fun statusInTheAdDataLeadsToTheStatusScreenAndTheStatusCard() {
        // buttonText is split at ## into the two labels checked below: Later and Install.
        serve(
            """{"changeStatus":{"appLogo":"","description":"We moved to a new app",
            "buttonText":"Later##Install","playStoreUrl":"https://example.org/new-app"}}"""
        )
        val home = startHome()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(DemoActivity::class.java.name, next.component!!.className)
        // Home hands over to the status screen and finishes itself.
        assertTrue(home.isFinishing)

        val demo = Robolectric.buildActivity(DemoActivity::class.java, next).setup().get()
        val page = demo.binding
        assertEquals("We moved to a new app", page.labelPrimary.text.toString())
        assertEquals("Later", page.labelSecondary.text.toString())
        assertEquals("Install", page.labelTertiary.text.toString())
        page.labelTertiary.performClick()
        // The Install label opens playStoreUrl.
        assertEquals("https://example.org/new-app", shadowOf(demo).nextStartedActivity.dataString)
        demo.onBackPressed()
        assertTrue(demo.isFinishing)
        // The fourth label goes back to Home, flagged with comeFromDemo.
        page.labelQuaternary.performClick()
        val back = shadowOf(demo).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertTrue(back.hasExtra("comeFromDemo"))

        // Back on Home (from the status screen, so no redirect), the status card takes the ad slot.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, STORE, STORE)
        // Rerunning onCreate with a store installer in place turns ads on, as AppStartTest checks.
        app.onCreate()
        // Starting Home with the intent that carries comeFromDemo stops it from redirecting again.
        val again = startHome(back)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(again.isFinishing)
        // The card is the slot's first child and reuses the status description and button text.
        val card = again.binding.slotThree.getChildAt(0)
        assertEquals("We moved to a new app", card.findViewById<TextView>(R.id.tvTop).text.toString())
        assertEquals("Install", card.findViewById<TextView>(R.id.tvSubTitle).text.toString())
        card.performClick()
        assertEquals("https://example.org/new-app", shadowOf(again).nextStartedActivity.dataString)
    }

    @Test
    fun adDataWithoutStatusKeepsHome() {
        serve("{}")
        val home = startHome()
        // The default of true makes this fail unless false was actually stored.
        assertFalse(TestApp.prefs().getBoolean("isStatusChanged", true))
        // Drains every recorded start until nextStartedActivity returns null.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == DemoActivity::class.java.name })
        assertFalse(home.isFinishing)
    }

    @Test
    fun storeLinkDialogNamesTheAppAndRunsTheListenerOnlyOnYes() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var opened = 0
        val otherApp = AdsOfThisCategory("Notes Pro", "")
        showNavigateToPlaystoreDialog(home, otherApp) { opened++ }
        var dialog = ShadowDialog.getLatestDialog()
        // The message is the two strings with the app name between them, with no spaces added.
        assertEquals(
            home.getString(R.string.are_you_sure_you_want_to_open) + "Notes Pro" + home.getString(R.string.in_playstore),
            dialog.findViewById<TextView>(R.id.tvAdvDescription)!!.text.toString()
        )
        // No only dismisses the dialog, so the listener count stays at 0.
        dialog.findViewById<View>(R.id.tvNo)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(0, opened)

        showNavigateToPlaystoreDialog(home, otherApp) { opened++ }
        dialog = ShadowDialog.getLatestDialog()
        // Yes dismisses the dialog and runs the listener once, raising the count to 1.
        dialog.findViewById<View>(R.id.tvYes)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, opened)
    }

    companion object {
        /**
         * Installer package that the app's start-up code treats as a store install.
         */
        const val STORE = "com.android.vending"
    }
}
