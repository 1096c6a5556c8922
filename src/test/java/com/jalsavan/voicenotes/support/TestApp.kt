package com.jalsavan.voicenotes.support

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.work.testing.WorkManagerTestInitHelper
import com.common.module.storage.AppPref
import com.jalsavan.voicenotes.datalayers.roomdatabase.ListOfNotesModel
import com.jalsavan.voicenotes.datalayers.roomdatabase.NotesDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The host's part for the tests: WorkManager for this test's Application, a fresh notes table,
 * and the app's flags and settings.
 */
object TestApp {
    /**
     * A getter, so each call gives the current test's Application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun setUp(): Application {
        // Must run before the app reaches WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The database singleton outlives a test's Application; each test gets its own table.
        NotesDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return app
    }

    fun prefs() = AppPref.getInstance().sharedPreferences

    /**
     * commit, not apply: written before the test goes on.
     */
    fun setFlag(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).commit()

    fun dao() = NotesDatabase.getInstance(app).notesDAO()

    fun note(title: String, text: String, drafted: Boolean = false) =
        ListOfNotesModel("01 January 2026", text, title, drafted, 0, 0, 18f, 0, 0)

    fun insert(vararg notes: ListOfNotesModel) = notes.forEach { dao().insert(it) }

    @Suppress("DEPRECATION")
    fun setOnline(online: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network reads as offline until set again.
        shadowOf(cm).setActiveNetworkInfo(
            if (online) ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED
            ) else null
        )
    }

    fun packageInfo(): PackageInfo = app.packageManager.getPackageInfo(app.packageName, 0)

    /** Lets other threads answer, then runs what they posted to the main thread. */
    fun settle(condition: () -> Boolean = { true }) {
        // At most 5 s; on timeout it idles once more and returns without failing, leaving the
        // verdict to the caller's asserts.
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Gives other threads time to post.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
