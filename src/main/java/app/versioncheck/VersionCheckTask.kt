/*
 * Runs one store version lookup on a shared background thread, then posts the chosen checker step
 * to the main thread, where the checker runs. Tests go in order: no network, an empty STORE_URL
 * setting, the HTTP status, then the JSON body. A 404 picks checkPublication; any other non-200
 * status, an I/O failure, a bad URL or a body without a version name picks recheckStoreError; a
 * version name picks checkVersion with the date, which may be null.
 */
package app.versioncheck

import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import app.ads.AppRatingUtils
import com.common.module.storage.AppPref
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.jalsavan.voicenotes.application.BaseApplication
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Looks up the store page of info's package off the main thread, then hands what it found to the
 * checker on the main thread.
 *
 * The page is the "STORE_URL" setting followed by the package name, and holds
 * {"versionName": "...", "date": "dd MMMM yyyy"}.
 */
class VersionCheckTask(
    private val checker: PackageVersionChecker,
    private val info: PackageInfo,
    private val callback: PlayStoreVersionCallback
) {

    /**
     * Bound to the main looper, so posts land on the main thread whichever thread built the task.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun execute() {
        // The one shared daemon thread runs lookups one after another and does not keep the
        // process alive.
        executor.execute {
            val outcome = findOutcome()
            mainHandler.post(outcome)
        }
    }

    private fun findOutcome(): Runnable {
        if (!AppRatingUtils.isOnline(BaseApplication.instance)) {
            return Runnable { checker.checkNetwork(info, callback) }
        }
        val storeUrl = AppPref.getInstance().sharedPreferences.getString(STORE_URL_KEY, "") ?: ""
        if (storeUrl.isEmpty()) {
            return Runnable { checker.checkStoreVersion(info, callback) }
        }
        val connection = try {
            URL(storeUrl + info.packageName).openConnection() as HttpURLConnection
        } catch (e: Exception) {
            // A malformed setting or a URL that is not HTTP.
            return Runnable { checker.recheckStoreError(info, callback) }
        }
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            // Reading the code sends the request; a timeout or refused connection throws an
            // IOException, caught below.
            val code = connection.responseCode
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return Runnable { checker.checkPublication(info, callback) }
            }
            if (code != HttpURLConnection.HTTP_OK) {
                return Runnable { checker.recheckStoreError(info, callback) }
            }
            val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            // Gson gives null for an empty body, so version is null and recheckStoreError is
            // chosen.
            val page = Gson().fromJson(body, JsonObject::class.java)
            val version = page?.stringOrNull("versionName")
            val date = page?.stringOrNull("date")
            if (version.isNullOrEmpty()) {
                return Runnable { checker.recheckStoreError(info, callback) }
            }
            return Runnable { checker.checkVersion(info, version, date, callback) }
        } catch (e: IOException) {
            return Runnable { checker.recheckStoreError(info, callback) }
        } catch (e: RuntimeException) {
            // For example a body that is not a JSON object.
            return Runnable { checker.recheckStoreError(info, callback) }
        } finally {
            connection.disconnect()
        }
    }

    private fun JsonObject.stringOrNull(name: String): String? {
        val value = get(name)
        // A missing field, JSON null, an object or an array gives null; a number gives its text,
        // so 2 becomes "2".
        return if (value is JsonPrimitive) value.asString else null
    }

    private companion object {
        const val STORE_URL_KEY = "STORE_URL"
        const val TIMEOUT_MS = 5000

        val executor: Executor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "version-check").apply { isDaemon = true }
        }
    }
}
