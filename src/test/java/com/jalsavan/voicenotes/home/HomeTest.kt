/*
 * Robolectric tests of Home. They cover showing the two newest notes and opening one for editing,
 * the buttons and the back key, the rate and ad-free dialogs, what start-up schedules and asks
 * for, and when the ad slot holds a banner.
 */
package com.jalsavan.voicenotes.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.utils.isEditKey
import app.utils.idKey
import app.utils.titleKey
import com.google.android.gms.ads.AdView
import com.jalsavan.voicenotes.R
import com.jalsavan.voicenotes.activities.CreateNewNoteActivity
import com.jalsavan.voicenotes.activities.DisplayNotesActivity
import com.jalsavan.voicenotes.activities.InfoActivity
import com.jalsavan.voicenotes.activities.MainActivity
import com.jalsavan.voicenotes.activities.SettingActivity
import com.jalsavan.voicenotes.notification.workmanager.NotificationWorkManager
import com.jalsavan.voicenotes.support.TestApp
import com.module.activities.ExitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = TestApp.setUp()
    }

    private fun startHome(): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains the main looper so the list and the start-up work have run.
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    /**
     * Clicks a view and returns the activity start it caused.
     */
    private fun MainActivity.clickAndNext(view: View): Intent {
        view.performClick()
        return shadowOf(this).nextStartedActivity
    }

    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun showsTheTwoNewestNotesAndOpensOneInTheEditor() {
        // Inserted oldest first, so newest gets the highest id and heads the list.
        TestApp.insert(TestApp.note("oldest", "a"), TestApp.note("middle", "b"), TestApp.note("newest", "c"))
        val home = startHome()
        val list = home.binding.recyclerView
        // Three notes are stored, but only two are shown.
        assertEquals(2, list.adapter!!.itemCount)
        // slotFive, the empty state, is hidden once notes exist.
        assertEquals(View.INVISIBLE, home.binding.slotFive.visibility)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("newest", row.findViewById<android.widget.TextView>(R.id.itemDetail).text.toString())

        val editor = home.clickAndNext(row)
        assertEquals(CreateNewNoteActivity::class.java.name, editor.component!!.className)
        // The editor gets the title, an edit flag and the id of the first row from
        // getOnlyLastTwoNotes.
        assertEquals("newest", editor.getStringExtra(titleKey()))
        assertTrue(editor.getBooleanExtra(isEditKey(), false))
        assertEquals(TestApp.dao().getOnlyLastTwoNotes()[0].id, editor.extras!!.get(idKey()))
    }

    @Test
    fun buttonsOpenTheirScreensAndBackOpensTheExitScreen() {
        val home = startHome()
        val bar = home.binding.includeBar
        // The bar's first and second icons open settings and info; slotOne opens the editor and
        // slotSix the notes screen.
        assertEquals(SettingActivity::class.java.name, home.clickAndNext(bar.firstIcon).component!!.className)
        assertEquals(InfoActivity::class.java.name, home.clickAndNext(bar.secondIcon).component!!.className)
        assertEquals(CreateNewNoteActivity::class.java.name, home.clickAndNext(home.binding.slotOne).component!!.className)
        assertEquals(DisplayNotesActivity::class.java.name, home.clickAndNext(home.binding.slotSix).component!!.className)
        home.onBackPressed()
        assertEquals(ExitActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Back does not close Home itself; it opens the exit screen, which decides.
        assertFalse(home.isFinishing)
    }

    @Test
    fun rateDialogYesOpensTheStorePage() {
        val home = startHome()
        home.binding.includeBar.thirdIcon.performClick()
        // Yes on the rate dialog opens the store page for this app's own package.
        dialogClick(R.id.tvYes)
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.dataString)
    }

    @Test
    fun buyAdFreeShowsOnlyForStoreInstallsAndBuysOnlyOnline() {
        // A non-store install hides the buy button.
        assertEquals(View.GONE, startHome().binding.includeBar.fourthIcon.visibility)

        // Set before Home starts, which makes the button visible.
        TestApp.setFlag("IS_FROM_PLAY_STORE", true)
        TestApp.setOnline(false)
        val home = startHome()
        val buy = home.binding.includeBar.fourthIcon
        assertEquals(View.VISIBLE, buy.visibility)
        // While offline, the button shows the dialog holding cancelButton instead of buying.
        buy.performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelButton))

        TestApp.setOnline(true)
        buy.performClick()
        // Once online, yes on the buy dialog starts the purchase.
        dialogClick(R.id.tvYes)
        shadowOf(Looper.getMainLooper()).idle()
        // The billing stand-in answers unpaid: ads stay and the button stays.
        assertFalse(TestApp.prefs().getBoolean("REMOVE_ADS_KEY", false))
        assertEquals(View.VISIBLE, buy.visibility)
    }

    @Test
    fun startSchedulesTheReminderAsksForNotificationsAndReportsAPendingPurchase() {
        // A pending purchase makes Home show the dialog with okayButton.
        TestApp.setFlag("IS_PURCHASE_PENDING", true)
        val home = startHome()
        // The reminder is unique work named after the worker class, and exactly one is enqueued.
        val work = WorkManager.getInstance(app)
            .getWorkInfosForUniqueWork(NotificationWorkManager::class.java.name).get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        // Home also asks for the notification permission.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(home).lastRequestedPermission.requestedPermissions)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.okayButton))
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    fun adSlotHoldsTheMediumRectangleWhenItFitsAndOnlyWhenAdsAreOn() {
        // Without a store install, ads are off and the slot is gone.
        assertEquals(View.GONE, startHome().binding.slotThree.visibility)

        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, STORE, STORE)
        // A store installer plus a rerun of onCreate turns ads on.
        app.onCreate()
        val home = startHome()
        val slot = home.binding.slotThree
        assertEquals(1, slot.childCount)
        // The slot's only child is the banner view.
        assertTrue(slot.getChildAt(0) is AdView)
    }

    companion object {
        const val STORE = "com.android.vending"
    }
}
