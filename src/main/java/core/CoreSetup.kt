package core

import android.app.Application
import android.content.Context
import android.os.Build
import app.ads.setAdsEnabled
import com.common.module.storage.AppPref

/**
 * Start-up flags: whether the app was installed from the store (IS_FROM_PLAY_STORE), and whether
 * ads are on (store installs whose ads were not removed).
 */
object CoreSetup {
    private const val STORE_PACKAGE = "com.android.vending"

    fun setup(application: Application) {
        val prefs = application.getSharedPreferences(AppPref.PREF_NAME, Context.MODE_PRIVATE)
        // Any other installer, or none (a sideload, or a lookup that threw), counts as not from
        // the store.
        val isFromPlayStore = installerOf(application) == STORE_PACKAGE
        prefs.edit().putBoolean("IS_FROM_PLAY_STORE", isFromPlayStore).apply()
        // Non-store installs always get ads off, whatever REMOVE_ADS_KEY holds.
        setAdsEnabled(isFromPlayStore && !prefs.getBoolean("REMOVE_ADS_KEY", false))
    }

    @Suppress("DEPRECATION")
    private fun installerOf(application: Application): String? = try {
        // getInstallSourceInfo takes over from Android R; the older call is deprecated there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            application.packageManager.getInstallSourceInfo(application.packageName).installingPackageName
        } else {
            application.packageManager.getInstallerPackageName(application.packageName)
        }
    } catch (e: Exception) {
        null
    }
}
