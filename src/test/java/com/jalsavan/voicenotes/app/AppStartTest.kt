/*
 * Robolectric tests of app start-up. They cover the screen size and install-source flags, the rule
 * that decides when the app counts as backgrounded, and which activity launches first.
 */
package com.jalsavan.voicenotes.app

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdManager
import app.ads.AdShownState
import com.common.module.utils.SCREEN_HEIGHT
import com.common.module.utils.SCREEN_WIDTH
import com.jalsavan.voicenotes.activities.BaseActivity
import com.jalsavan.voicenotes.activities.MainActivity
import com.jalsavan.voicenotes.application.BaseApplication
import com.jalsavan.voicenotes.support.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var app: BaseApplication

    @Before
    fun setUp() {
        // The cast gives access to onStateChanged, the lifecycle hook tested below.
        app = TestApp.setUp() as BaseApplication
    }

    @Test
    fun applicationSetsUpPreferencesScreenSizeAndInstallSource() {
        assertTrue(SCREEN_WIDTH > 0 && SCREEN_HEIGHT > 0)
        // Robolectric reports no installer by default, so the flag is false and ads are off; the
        // default of true makes a missing key fail.
        assertFalse(TestApp.prefs().getBoolean("IS_FROM_PLAY_STORE", true))
        assertFalse(AdManager.adsEnabled)

        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, STORE, STORE)
        // Rerunning onCreate recomputes the flag, and ads switch on once a store installer is in
        // place.
        app.onCreate()
        assertTrue(TestApp.prefs().getBoolean("IS_FROM_PLAY_STORE", false))
        assertTrue(AdManager.adsEnabled)
    }

    @Test
    fun onlyAStopThatNoFullScreenAdCausedCountsAsBackground() {
        // Starts from a known value, since the flag is static.
        BaseActivity.setAppWentToBackground(false)
        AdShownState.setAdShowing(true)
        // A stop that happens while a full-screen ad is showing is ignored.
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        assertFalse(BaseActivity.isAppWentToBackground())

        AdShownState.setAdShowing(false)
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        assertTrue(BaseActivity.isAppWentToBackground())
    }

    @Test
    fun launcherActivityIsHomeShowingTheEmptyState() {
        // The launcher activity declared for the package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        assertEquals(MainActivity::class.java, cls)
        val home = Robolectric.buildActivity(cls, launch).setup().get() as MainActivity
        // With an empty database, the empty state in slotFive shows and the list has no rows.
        assertEquals(View.VISIBLE, home.binding.slotFive.visibility)
        assertEquals(0, home.binding.recyclerView.adapter!!.itemCount)
    }

    companion object {
        const val STORE = "com.android.vending"
    }
}
