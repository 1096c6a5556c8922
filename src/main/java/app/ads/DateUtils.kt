/*
 * Converts between epoch milliseconds and day-month-year text in the default locale. Output uses
 * full or short month names, and parsing reads the full-month form back.
 */
package app.ads

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

fun formatDate(millis: Long?): String {
    return try {
        val formatOld =
            SimpleDateFormat(
                "dd MMMM yyyy",
                Locale.getDefault()
            )
        // A null millis reaches format as a null Date, and any exception from formatting yields an
        // empty string.
        val dateOld: Date? = if (millis != null) Date(millis) else null
        formatOld.format(dateOld)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun parseDate(dateString: String?): Long {
    val format =
        SimpleDateFormat(
            "dd MMMM yyyy",
            Locale.getDefault()
        )
    // A null or unparseable string falls back to 0L.
    return try {
        format.parse(dateString)!!.time
    } catch (e: Exception) {
        0L
    }
}

fun formatUpdateDate(updateDate: String): String {
    val formatOld = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    val dateOld = Date(updateDate)
    return formatOld.format(dateOld)
}
}
