package com.common.module.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one SharedPreferences file: flags such as REMOVE_ADS_KEY, IS_FROM_PLAY_STORE,
 * IS_PURCHASE_PENDING, isStatusChanged and POSITION, and the settings that point the app at its
 * servers (AD_DATA_URL, STORE_URL).
 */
class AppPref private constructor(context: Context) {
    /**
     * MODE_PRIVATE: only this app can read the file.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    companion object {
        const val PREF_NAME = "app_pref"
        // Null until initialize; getInstance throws before that.
        private var instance: AppPref? = null

        @JvmStatic
        fun initialize(context: Context) {
            // The application context is kept, so the singleton holds on to no activity.
            instance = AppPref(context.applicationContext)
        }

        @JvmStatic
        fun getInstance(): AppPref =
            instance ?: throw IllegalStateException("AppPref.initialize was not called")
    }
}
