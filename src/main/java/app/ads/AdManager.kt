/*
 * Decides, from stored preferences and an in-memory flag, whether to show a status card, a banner,
 * a medium rectangle or an interstitial ad from Google Mobile Ads. Both container helpers check
 * the "isStatusChanged" preference first. If it is set, they inflate a card filled from a locally
 * stored JSON file, and clicking the card opens a store link. Otherwise an ad loads only when the
 * install is marked as from the Play Store, ads are not removed and the adsEnabled flag is true.
 * One interstitial is cached in a module-level variable: loadInterstitial fills it, the
 * full-screen callback empties it on show and starts the next load, and showInterstitial displays
 * whatever is cached.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.common.module.model.AdDataResponse
import com.common.module.model.ChangeStatus
import com.common.module.storage.AppPref
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import com.jalsavan.voicenotes.R

/**
 * The single cached interstitial shared by the load and show paths; null means none is ready, and
 * loadInterstitial returns early while it is non-null.
 */
private var interstitialAd: InterstitialAd? = null
/**
 * An in-memory switch that starts false and is never persisted, so after a process restart no ad
 * loads until setAdsEnabled(true) is called again.
 */
private var adsEnabled = false

fun setInterstitialAd(ad: InterstitialAd?) {
    interstitialAd = ad
}

fun Context.showStatusBanner(container: ViewGroup?) {
    // When the status flag is set, the status card is shown in place of any ad, whatever the ad
    // settings are. It replaces what the container held, so a second call keeps one card.
    val isStatusChanged = AppPref.getInstance().sharedPreferences.getBoolean("isStatusChanged", false)
    if (isStatusChanged) {
        val statusView = LayoutInflater.from(this).inflate(R.layout.status_view, container, false)
        container?.removeAllViews()
        container?.addView(statusView)
        bindStatusView(this, statusView)
        container?.visibility = View.VISIBLE
    } else {
        // When the install flag is false, nothing is touched and the container keeps its current
        // children and visibility.
        val isFromPlayStore = AppPref.getInstance().sharedPreferences.getBoolean("IS_FROM_PLAY_STORE", false)
        if (isFromPlayStore) {
            val removeAds = AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)
            if (!removeAds && adsEnabled) {
                // The childCount check turns repeated calls into no-ops once a view is in place;
                // it also means a leftover status card blocks a banner after the status flag is
                // cleared.
                if (container != null && container.childCount == 0) {
                    val adView = AdView(this)
                    adView.setAdSize(getAdaptiveBannerSize(this))
                    adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
                    container.removeAllViews()
                    container.addView(adView)
                    container.visibility = View.VISIBLE
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)

                    adView.setAdListener(object : AdListener() {
                        override fun onAdLoaded() {
                            // The preference and the flag are read again on load because either
                            // may change while the request is in flight; if ads were turned off
                            // meanwhile, the container is only hidden and the AdView stays inside
                            // it.
                            val removeAds = AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)
                            if (removeAds || !getAdsEnabled()) {
                                container.visibility = View.GONE
                            } else {
                                container.visibility = View.VISIBLE
                                super.onAdLoaded()
                            }
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            super.onAdFailedToLoad(adError)
                            // Emptying the container resets childCount to zero, so the next
                            // showStatusBanner call builds a fresh AdView and requests again.
                            container.removeAllViews()
                        }
                    })
                }
            } else {
                container?.visibility = View.GONE
            }
        }
    }
}

/**
 * Converts screen width from pixels to dp with truncation, for example 1080 px at density 2.625
 * gives 411 dp, and asks the SDK for an anchored adaptive banner of that width in the current
 * orientation.
 */
private fun getAdaptiveBannerSize(context: Context): AdSize {
    val display = context.resources.displayMetrics
    val widthDp = (display.widthPixels / display.density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
}

fun getAdsEnabled(): Boolean {
    return adsEnabled
}

fun setAdsEnabled(enabled: Boolean) {
    adsEnabled = enabled
}

// ---------------- INTERSTITIAL ----------------

fun Context.loadInterstitial() {
    val isFromPlayStore = AppPref.getInstance().sharedPreferences.getBoolean("IS_FROM_PLAY_STORE", false)
    val removeAds = AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)
    // These are the same three gates the container ads use, but the status card flag is not
    // consulted here.
    if (isFromPlayStore && !removeAds && adsEnabled) {
        // A ready ad is never replaced, so at most one is cached; a request already in flight is
        // not detected, because the variable stays null until it completes.
        if (interstitialAd != null)
            return

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdLoaded(ad: InterstitialAd) {
                    setInterstitialAd(ad)
                    // The callback must be attached after caching, since attachFullScreenCallback
                    // acts on the cached ad and does nothing while it is null.
                    this@loadInterstitial.attachFullScreenCallback()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // No retry is scheduled; the cache stays empty until the next loadInterstitial
                    // call.
                    setInterstitialAd(null)
                }
            }
        )
    }
}

fun Context.attachFullScreenCallback() {
    interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            // Clearing the cache as soon as the ad appears lets the following loadInterstitial
            // pass its null check, so the next ad loads while this one is still on screen.
            AdShownState.setAdShowing(true)
            setInterstitialAd(null)
            this@attachFullScreenCallback.loadInterstitial()
        }

        override fun onAdDismissedFullScreenContent() {
            AdShownState.setAdShowing(false)
        }

        // The cache is not cleared on this path, so the same ad stays cached and loadInterstitial
        // keeps returning early.
        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            AdShownState.setAdShowing(false)
        }
    }
}

/**
 * Shows only an ad that is already cached and never starts a load, so loadInterstitial must have
 * completed earlier for anything to appear.
 */
fun Activity.showInterstitial() {
    val isFromPlayStore = AppPref.getInstance().sharedPreferences.getBoolean("IS_FROM_PLAY_STORE", false)
    val removeAds = AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)

    if (isFromPlayStore && !removeAds && adsEnabled) {
        interstitialAd?.let {
            (it).show(this)
        }
    }
}

// ---------------- MEDIUM RECTANGLE ----------------

fun Context.showMediumRectangleAd(container: RelativeLayout?) {
    // Follows the same flow as showStatusBanner with the fixed 300x250 size. The container becomes
    // visible only once the ad loads, and there is no failure handler, so a failed AdView stays as
    // the container's child and blocks later calls.
    val isStatusChanged = AppPref.getInstance().sharedPreferences.getBoolean("isStatusChanged", false)
    if (isStatusChanged) {
        val statusView = LayoutInflater.from(this).inflate(R.layout.status_view, container, false)
        container?.removeAllViews()
        container?.addView(statusView)
        bindStatusView(this, statusView)
        container?.visibility = View.VISIBLE
    } else {
        val isFromPlayStore = AppPref.getInstance().sharedPreferences.getBoolean("IS_FROM_PLAY_STORE", false)
        if (isFromPlayStore) {
            val removeAds = AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)
            if (!removeAds && adsEnabled) {
                if (container != null && container.childCount == 0) {
                    val adView = AdView(this)
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                    adView.adUnitId = "YOUR_MEDIUM_RECTANGLE_AD_UNIT_ID"
                    container.removeAllViews()
                    container.addView(adView)
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)

                    adView.setAdListener(object : AdListener() {
                        override fun onAdLoaded() {
                            val removeAds = AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)
                            if (removeAds || !getAdsEnabled()) {
                                container.visibility = View.GONE
                            } else {
                                container.visibility = View.VISIBLE
                                super.onAdLoaded()
                            }
                        }
                    })
                }
            } else {
                container?.visibility = View.GONE
            }
        }
    }
}

/**
 * Fills the inflated card from the text returned by FileStorage.readDataFile, parsed with Gson
 * into AdDataResponse. Fields are read through safe calls on changeStatus, so a missing status
 * leaves the texts null.
 */
private fun bindStatusView(
    context: Context,
    view: View
) {
    val rootContainer = view.findViewById<RelativeLayout>(R.id.rootContainer)
    val appIcon = view.findViewById<ImageView>(R.id.appIcon)
    val tvTop = view.findViewById<AppCompatTextView>(R.id.tvTop)
    val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
    val tvSubTitle = view.findViewById<AppCompatTextView>(R.id.tvSubTitle)

    // Read JSON data
    val dataFile = FileStorage.readDataFile(context)
    val adDataResponse = Gson().fromJson(dataFile, AdDataResponse::class.java)
    val status: ChangeStatus? = adDataResponse.changeStatus

    // Set icon
    try {
        Glide.with(context)
            .load(status?.appLogo)
            .into(appIcon)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Top description
    tvTop.text = status?.description

    // Split button text on "##" into title and subtitle
    val body = status?.buttonText
    if (body != null) {
        // For example, "Update now##Get the new version" splits into title "Update now" and
        // subtitle "Get the new version". "Update##" drops its empty tail, leaving one part, so
        // the whole text with the separator goes to the subtitle and the title keeps its layout
        // value.
        val parts = body.split("##".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.size == 2) {
            tvTitle.text = parts[0]
            tvSubTitle.text = parts[1]
        } else {
            tvSubTitle.text = body
        }
    } else {
        tvSubTitle.text = null
    }

    // Click → open Play Store
    rootContainer.setOnClickListener { view ->
        openPlayStoreUrl(adDataResponse, context, view)
    }
}

private fun openPlayStoreUrl(
    adDataResponse: AdDataResponse,
    context: Context,
    view: View?
) {
    // Nothing happens when the status or its URL is null; the view argument is not used.
    adDataResponse.changeStatus?.playStoreUrl?.let {
        openUrl(context, it)
    }
}

private fun openUrl(context: Context, url: String) {
    // Empty URLs are skipped, and any exception from startActivity, such as
    // ActivityNotFoundException when no app handles the intent, is swallowed, so the click simply
    // does nothing.
    if (!TextUtils.isEmpty(url)) {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)
        } catch (ignored: Exception) {
        }
    }
}

/**
 * The ad helpers above, called as AdManager.x(context, ...).
 */
object AdManager {
    /**
     * This is a read-only view of the flag; changing it still goes through setAdsEnabled.
     */
    val adsEnabled: Boolean
        get() = getAdsEnabled()

    fun showStatusBanner(context: Context, container: ViewGroup?) = context.showStatusBanner(container)

    fun showMediumRectangleAd(context: Context, container: RelativeLayout?) =
        context.showMediumRectangleAd(container)

    fun loadInterstitial(context: Context) = context.loadInterstitial()

    fun showInterstitial(activity: Activity) = activity.showInterstitial()
}
