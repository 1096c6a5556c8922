package com.jalsavan.voicenotes.run

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import com.common.module.storage.AppPref
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.AdDataServer
import standin.StorePageServer
import java.io.File

/**
 * Starts the app as Android does: the Application (BaseApplication, made by Robolectric from the
 * manifest), the manifest's content providers, then the manifest's launcher activity. The app's
 * server settings point at the stand-in servers on this machine. Prints the screen's texts and
 * writes target/shot.png. Not a *Test class, so the test command does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric does not start manifest content providers by itself; this provider runs the
        // androidx.startup initializers.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The ad-data server serves an empty JSON object.
        val adData = File.createTempFile("addata", ".json").apply { writeText("{}") }
        val adServer = AdDataServer.start(adData)
        val store = StorePageServer.start()
        // The store listing reports the installed version name.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        store.listing(app.packageName, version, "01 January 2026")
        // The server URLs are stored before the activity starts, so its first reads see them.
        AppPref.getInstance().sharedPreferences.edit()
            .putString("AD_DATA_URL", adServer.url())
            .putString("STORE_URL", store.url())
            .apply()
        // Both servers stop even if the launch or the render throws.
        try {
            val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("no MAIN/LAUNCHER activity in the manifest of ${app.packageName}")
            // asSubclass fails if the launcher class is not an Activity.
            val cls = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            println("launcher activity: ${cls.name}")
            val activity = Robolectric.buildActivity(cls, launch).setup().get()
            // Replies from other threads are posted to the main looper, and the idle below runs
            // them.
            Thread.sleep(1000) // the version check and the ad-data load answer from other threads
            shadowOf(Looper.getMainLooper()).idle()
            // xxhdpi is 3x density, so 360x640 dp gives 1080x1920 pixels.
            val dm = activity.resources.displayMetrics
            val decor = activity.window.decorView
            println("visible texts:")
            Shots.visibleTexts(decor).forEach { println("  $it") }
            val out = File(File(Shots.outDir(), "target").apply { mkdirs() }, "shot.png")
            val bmp = Shots.render(decor, dm.widthPixels, dm.heightPixels, out)
            println("screenshot: ${out.absolutePath} " + Shots.stats(bmp))
        } finally {
            adServer.stop()
            store.stop()
        }
    }
}
