/*
 * Sets up the process-wide application object. On creation it stores itself in a static field,
 * runs the shared module initializers, registers as an observer of the whole process's lifecycle
 * and starts the Mobile Ads SDK. When the process stops because no activity is visible, and no ad
 * reports itself as showing, it tells BaseActivity that the app went to the background. It also
 * hands out integer ids derived from the current time.
 */
package com.jalsavan.voicenotes.application

import app.ads.AdShownState
import app.ads.AppRatingUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.common.module.storage.AppPref
import com.common.module.utils.setBaseWindowDimensions
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.jalsavan.voicenotes.activities.BaseActivity
import core.CoreApplication
import core.CoreSetup
import java.util.Date
import java.util.Random

class BaseApplication : CoreApplication(), LifecycleEventObserver {

    companion object {
        /**
         * Assigned in onCreate, so reading it before the application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
    }

    fun generateUniqueId(): Int {
        try {
            // Seconds since epoch, kept within the Int range
            val timeInSeconds = Date().time / 1000L
            // Two calls within the same second return the same id; for example, 2,147,483,650
            // seconds wraps to 3.
            val uniqueId: Int = (timeInSeconds % Integer.MAX_VALUE).toInt()
            return uniqueId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only reached if the time-based path throws; it yields a value from 10 to 9008.
        return Random().nextInt(8999) + 10
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // A stop that happens while an ad reports it is showing is not treated as going to
                // the background.
                if (!AdShownState.isShowing()) {
                    BaseActivity.setAppWentToBackground(true)
                }
            }

            else -> {
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        CoreSetup.setup(this)
        AppPref.initialize(this)
        AppRatingUtils.initialize(this)
        setBaseWindowDimensions(this)
        // ProcessLifecycleOwner sends ON_STOP only after the last activity stops, so
        // onStateChanged sees app-wide changes rather than per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        MobileAds.initialize(this) { onMobileAdsInitialized(it) }

    }

    private fun onMobileAdsInitialized(initializationStatus: InitializationStatus) {
    }


}
