package app.ads

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils

/**
 * The store page of this app (rate, update) and other links, and whether the device is online.
 */
object AppRatingUtils {
    /**
     * Empty until initialize, so openRateApp does nothing before it is called.
     */
    private var storePage = ""

    fun initialize(context: Context) {
        storePage = "https://play.google.com/store/apps/details?id=" + context.packageName
    }

    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network reads as offline, since only a non-null true passes.
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** Opens this app's page in the store, where the user rates or updates it. */
    fun openRateApp(context: Context) = openUrl(context, storePage)

    /** Nothing happens for an empty URL or when no app can open it. */
    fun openUrl(context: Context, url: String) {
        if (TextUtils.isEmpty(url)) return
        // Any failure, such as no app for the link, is swallowed.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ignored: Exception) {
        }
    }
}
