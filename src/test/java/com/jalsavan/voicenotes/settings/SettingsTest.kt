/*
 * Robolectric tests of SettingActivity and of the licence and privacy pages it opens. Each test
 * starts from TestApp.setUp() with the device online. start() sets the named preference flags
 * before building the activity, so the rows see them as they build. clickAndNext clicks, drains
 * the main looper and returns the next started activity, or null when the click only opened a
 * dialog. Purchase outcomes follow BillingStandIn.nextAnswer, set before each buy click.
 */
package com.jalsavan.voicenotes.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.ads.setAdsEnabled
import billing.BillingStandIn
import com.google.android.gms.ads.AdView
import com.jalsavan.voicenotes.R
import com.jalsavan.voicenotes.activities.LicenseDetailActivity
import com.jalsavan.voicenotes.activities.PrivacyPolicyActivity
import com.jalsavan.voicenotes.activities.SettingActivity
import com.jalsavan.voicenotes.support.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class SettingsTest {
    private val storePage = "https://play.google.com/store/apps/details?id=com.jalsavan.voicenotes"

    @Before
    fun setUp() {
        TestApp.setUp()
        TestApp.setOnline(true)
    }

    /**
     * Only sets flags to true and never clears one, so later calls in the same test keep the
     * earlier flags.
     */
    private fun start(vararg flags: String): SettingActivity {
        flags.forEach { TestApp.setFlag(it, true) }
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Draining the looper first lets posted work start its activity. nextStartedActivity consumes
     * the intent, so each one is read only once.
     */
    private fun Activity.clickAndNext(view: View): Intent? {
        view.performClick()
        idle()
        return shadowOf(this).nextStartedActivity
    }

    private fun dialog() = ShadowDialog.getLatestDialog()

    private fun dialogClick(id: Int) {
        dialog().findViewById<View>(id).performClick()
        idle()
    }

    /** The simple dialog is showing; its okay button closes it. */
    private fun assertSimpleDialogCloses() {
        assertTrue(dialog().isShowing)
        dialogClick(R.id.okayButton)
        assertFalse(dialog().isShowing)
    }

    @Test
    fun toolbarAndRowsFollowTheInstallAndAdFlags() {
        var screen = start()
        val bar = screen.binding.includeBar
        assertEquals("Settings", bar.titleText.text.toString())
        assertEquals(View.VISIBLE, bar.firstIcon.visibility)
        // fourthIcon is INVISIBLE rather than GONE, so it still takes its space in the bar.
        assertEquals(listOf(View.GONE, View.GONE, View.INVISIBLE),
            listOf(bar.secondIcon.visibility, bar.thirdIcon.visibility, bar.fourthIcon.visibility))
        // With no flags, the ad row (rowTwo) and the buy row (rowThree) are hidden.
        // IS_FROM_PLAY_STORE shows the buy row, adding EEA_USER shows both, and adding
        // REMOVE_ADS_KEY hides both.
        assertEquals(View.GONE, screen.binding.rowTwo.visibility)
        assertEquals(View.GONE, screen.binding.rowThree.visibility)

        screen = start("IS_FROM_PLAY_STORE")
        assertEquals(View.GONE, screen.binding.rowTwo.visibility)
        assertEquals(View.VISIBLE, screen.binding.rowThree.visibility)

        screen = start("EEA_USER")
        assertEquals(View.VISIBLE, screen.binding.rowTwo.visibility)
        assertEquals(View.VISIBLE, screen.binding.rowThree.visibility)

        screen = start("REMOVE_ADS_KEY")
        assertEquals(View.GONE, screen.binding.rowTwo.visibility)
        assertEquals(View.GONE, screen.binding.rowThree.visibility)
    }

    @Test
    fun bothRateDialogsOpenTheStorePageOrClose() {
        val screen = start()
        // rowOne only opens the rate dialog, hence null. noButton closes it, and yesButton closes
        // it and opens the store page with ACTION_VIEW.
        assertNull(screen.clickAndNext(screen.binding.rowOne))
        dialogClick(R.id.noButton)
        assertFalse(dialog().isShowing)
        screen.binding.rowOne.performClick()
        val rate = screen.clickAndNext(dialog().findViewById(R.id.yesButton))!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(storePage, rate.dataString)
        assertFalse(dialog().isShowing)

        screen.binding.rowSix.performClick()
        dialogClick(R.id.tvNo)
        assertFalse(dialog().isShowing)
        // rowSix's dialog works the same way through tvNo and tvYes, and tvNo starts nothing.
        assertNull(shadowOf(screen).nextStartedActivity)
        screen.binding.rowSix.performClick()
        val rateApp = screen.clickAndNext(dialog().findViewById(R.id.tvYes))!!
        assertEquals(Intent.ACTION_VIEW, rateApp.action)
        assertEquals(storePage, rateApp.dataString)
        assertFalse(dialog().isShowing)
    }

    @Test
    fun rowsOpenTheLicencePolicyAndAppLink() {
        val screen = start()
        val licence = screen.clickAndNext(screen.binding.rowFour)!!
        assertEquals(LicenseDetailActivity::class.java.name, licence.component!!.className)

        val policy = screen.clickAndNext(screen.binding.rowFive)!!
        assertEquals(PrivacyPolicyActivity::class.java.name, policy.component!!.className)
        // The policy row passes the page address in the "url" extra.
        assertEquals("https://policy.example:8081/consent/policy/APP", policy.getStringExtra("url"))

        val link = screen.clickAndNext(screen.binding.rowSeven)!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(screen.getString(R.string.app_link), link.dataString)
    }

    @Test
    fun offlineTheOnlineRowsShowTheSimpleDialogInstead() {
        TestApp.setOnline(false)
        val screen = start("IS_FROM_PLAY_STORE", "EEA_USER")
        // With both flags the ad and buy rows show. Offline, each of them and the policy row opens
        // the simple dialog instead of an activity.
        for (row in listOf(screen.binding.rowTwo, screen.binding.rowThree, screen.binding.rowFive)) {
            assertNull(screen.clickAndNext(row))
            assertNotNull(dialog().findViewById(R.id.okayButton))
            assertSimpleDialogCloses()
        }
    }

    @Test
    fun adRowOnlineRequestsTheBannerInTheAdSlot() {
        val screen = start("IS_FROM_PLAY_STORE", "EEA_USER")
        // Ads are enabled before the click. The slot starts empty and afterwards holds an AdView
        // as its first child.
        setAdsEnabled(true)
        val slot = screen.binding.includeProgress.contentLayout
        assertEquals(0, slot.childCount)
        screen.binding.rowTwo.performClick()
        assertTrue(slot.getChildAt(0) is AdView)
        assertEquals(View.VISIBLE, slot.visibility)
    }

    @Test
    fun buyAdFreeStartsThePurchaseAndFollowsItsAnswer() {
        val screen = start("IS_FROM_PLAY_STORE")
        screen.binding.rowThree.performClick()
        // tvNo closes the purchase dialog without buying.
        dialogClick(R.id.tvNo)
        assertFalse(dialog().isShowing)

        // Unpaid (the stand-in's answer): nothing changes.
        screen.binding.rowThree.performClick()
        val buy = dialog()
        dialogClick(R.id.tvYes)
        // The latest dialog is still the same one, so the default answer opened no new dialog, and
        // REMOVE_ADS_KEY stays false.
        assertFalse(buy.isShowing)
        assertEquals(buy, dialog())
        assertFalse(TestApp.prefs().getBoolean("REMOVE_ADS_KEY", false))
        assertEquals(View.VISIBLE, screen.binding.rowThree.visibility)

        // Pending: onComplete shows the simple dialog.
        BillingStandIn.nextAnswer = BillingStandIn.Answer.PENDING
        screen.binding.rowThree.performClick()
        dialogClick(R.id.tvYes)
        // A pending answer sets IS_PURCHASE_PENDING and shows the simple dialog.
        assertTrue(TestApp.prefs().getBoolean("IS_PURCHASE_PENDING", false))
        assertNotNull(dialog().findViewById(R.id.okayButton))
        assertSimpleDialogCloses()

        // Paid: ads are removed and the buy row hides.
        BillingStandIn.nextAnswer = BillingStandIn.Answer.PAID
        screen.binding.rowThree.performClick()
        dialogClick(R.id.tvYes)
        assertTrue(TestApp.prefs().getBoolean("REMOVE_ADS_KEY", false))
        // With true as the default, this only passes if the key is stored as false, so the pending
        // flag set earlier was cleared to false.
        assertFalse(TestApp.prefs().getBoolean("IS_PURCHASE_PENDING", true))
        assertEquals(View.GONE, screen.binding.rowThree.visibility)
        // Paid also hides the ad slot along with the buy row.
        assertEquals(View.GONE, screen.binding.includeProgress.contentLayout.visibility)
    }

    @Test
    fun toolbarBackAndSystemBackFinish() {
        var screen = start()
        screen.binding.includeBar.firstIcon.performClick()
        assertTrue(screen.isFinishing)
        screen = start()
        @Suppress("DEPRECATION")
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun licencePageLoadsTheBundledHtmlUnderItsTitleAndGoesBack() {
        val page = Robolectric.buildActivity(LicenseDetailActivity::class.java).setup().get()
        assertEquals("Licenses", page.binding.titleText.text.toString())
        // The WebView shadow records the last URL passed to loadUrl.
        assertEquals("file:///android_asset/license/licenses.html", shadowOf(page.binding.webView).lastLoadedUrl)
        page.binding.iconButton.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun policyPageLoadsItsUrlExtraAndWithoutOneStaysBlank() {
        val url = "https://policy.example:8081/consent/policy/APP"
        val intent = Intent(TestApp.app, PrivacyPolicyActivity::class.java).putExtra("url", url)
        var page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        assertEquals("Privacy Policy", page.binding.titleText.text.toString())
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        page.binding.iconButton.performClick()
        assertTrue(page.isFinishing)

        page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // Without the extra nothing is loaded, so the last URL stays null.
        assertNull(shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
