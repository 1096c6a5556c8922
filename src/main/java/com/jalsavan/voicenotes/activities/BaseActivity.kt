package com.jalsavan.voicenotes.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.ads.AdManager
import app.ads.FileStorage
import app.ads.setAdsEnabled
import billing.BillingStandIn
import com.common.module.model.AdDataResponse
import com.common.module.storage.AppPref
import com.google.gson.Gson
import com.jalsavan.voicenotes.datalayers.serverad.OnAdLoaded
import interfaces.ActivityCallback
import java.net.HttpURLConnection
import java.net.URL

/**
 * A screen of the app: its layout binding, toolbar and ad slot, the ad-data load and the ad-free
 * purchase. A screen names its ActivityCallback through getActivityCallback.
 */
abstract class BaseActivity<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : AppCompatActivity() {

    private lateinit var viewBinding: VB
    /**
     * Null until setUpToolbar or setAdContainer; loadBannerAds does nothing while it is null or
     * not a ViewGroup.
     */
    private var adContainer: View? = null

    val binding: VB
        get() = viewBinding

    open fun getActivityCallback(): ActivityCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView, so binding is ready for a subclass's onCreate after
        // super.
        viewBinding = bindingInflater(layoutInflater)
        setContentView(viewBinding.root)
    }

    /** The toolbar becomes the action bar; adContainer is where loadBannerAds puts the banner. */
    fun setUpToolbar(toolbar: Toolbar, adContainer: View) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        this.adContainer = adContainer
    }

    /** For a screen whose toolbar is part of its own layout. */
    fun setAdContainer(adContainer: View) {
        this.adContainer = adContainer
    }

    fun setRootView(view: View) {
        // A view that already has a parent is skipped; adding it again would throw.
        if (view.parent == null) setContentView(view)
    }

    fun loadBannerAds() {
        (adContainer as? ViewGroup)?.let { AdManager.showStatusBanner(this, it) }
    }

    /**
     * Buys the ad-free version; once the store answers, the flags are stored and the screen's
     * ActivityCallback refreshes.
     */
    fun startPurchase() {
        BillingStandIn.purchase(this, REMOVE_ADS_PRODUCT) { answer ->
            val editor = AppPref.getInstance().sharedPreferences.edit()
            // Written on every answer, so a later answer clears a pending flag.
            editor.putBoolean("IS_PURCHASE_PENDING", answer == BillingStandIn.Answer.PENDING)
            if (answer == BillingStandIn.Answer.PAID) {
                editor.putBoolean("REMOVE_ADS_KEY", true)
                // REMOVE_ADS_KEY is stored for later reads; setAdsEnabled turns ads off right
                // away.
                setAdsEnabled(false)
            }
            // All flags are written in one apply.
            editor.apply()
            getActivityCallback()?.onComplete()
        }
    }

    /**
     * Fetches the app's ad data from the AD_DATA_URL setting, stores it, records whether it carries
     * a status (isStatusChanged) and tells onAdLoaded. With no setting or a failed fetch nothing is
     * stored and nothing is told.
     */
    fun loadAd(onAdLoaded: OnAdLoaded) {
        val url = AppPref.getInstance().sharedPreferences.getString("AD_DATA_URL", "") ?: ""
        if (url.isEmpty()) return
        val context = applicationContext
        Thread {
            val json = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                try {
                    if (connection.responseCode == HttpURLConnection.HTTP_OK)
                        // Any status but 200 gives null, the same as a failed connection.
                        connection.inputStream.bufferedReader().use { it.readText() } else null
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            }
            val response = try {
                // Gson returns null for null input, so a failed fetch also gives a null response.
                Gson().fromJson(json, AdDataResponse::class.java)
            } catch (e: Exception) {
                null
            }
            // The raw JSON is stored only when it was fetched and parses.
            if (json != null && response != null) {
                FileStorage.writeDataFile(context, json)
                val statusChanged = response.changeStatus != null
                AppPref.getInstance().sharedPreferences.edit().putBoolean("isStatusChanged", statusChanged).apply()
                Handler(Looper.getMainLooper()).post {
                    // The screen may be gone by the time the fetch ends.
                    if (!isDestroyed) onAdLoaded.adLoad(statusChanged)
                }
            }
        }.start()
    }

    companion object {
        private const val REMOVE_ADS_PRODUCT = "remove_ads"
        private const val TIMEOUT_MS = 5000
        /**
         * Process-wide, shared by every screen.
         */
        private var appWentToBackground = false

        @JvmStatic
        fun setAppWentToBackground(wentToBackground: Boolean) {
            appWentToBackground = wentToBackground
        }

        @JvmStatic
        fun isAppWentToBackground(): Boolean = appWentToBackground
    }
}
