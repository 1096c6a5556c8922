package app.ads

import android.content.Context
import com.common.module.utils.AD_FILE_NAME

import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException

object FileStorage {

/**
 * All three helpers share one path, the app data directory plus AD_FILE_NAME, so a
 * change to the name moves every read, write and delete together.
 */
fun deleteDataFile(context: Context) {
    val file =
        File(context.applicationInfo.dataDir + "/" + AD_FILE_NAME)
    if (file.exists()) file.delete()
}

/**
 * Returns an empty string when the file is missing or an IOException occurs.
 */
fun readDataFile(context:Context): String {
    return try {
        val file =
            File(context.applicationInfo.dataDir + "/" + AD_FILE_NAME)
        val stream = FileInputStream(file)
        // available() is taken as the whole file size and read() is called once, so the buffer may
        // be filled only partly.
        val size = stream.available()
        val buffer = ByteArray(size)
        stream.read(buffer)
        stream.close()
        String(buffer, Charsets.UTF_8)
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
}

fun writeDataFile(context: Context,mJsonResponse: String) {
    try {
        // FileWriter truncates and replaces any existing contents with the given string.
        FileWriter(context.applicationInfo.dataDir + "/" + AD_FILE_NAME).use { file ->
            file.write(mJsonResponse)
            file.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
}
