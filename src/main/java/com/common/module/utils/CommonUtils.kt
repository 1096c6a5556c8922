/*
 * Holds app-wide helpers for the ad module: caching the screen size, loading an image next to a
 * label, reading the stored ad file, and a confirmation dialog shown before opening a store
 * listing. setBaseWindowDimensions fills SCREEN_WIDTH and SCREEN_HEIGHT, and
 * showNavigateToPlaystoreDialog reads them to size its window, so it must run first. The dialog
 * fills its logo and app name through loadImageFromPath and passes the Yes click on to the
 * caller's listener.
 */
package com.common.module.utils

import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.common.module.R
import com.common.module.model.AdsOfThisCategory
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Name of the file, relative to the app's data directory, that readDataFromFile opens.
 */
var AD_FILE_NAME = "adDataFile"

/**
 * Both stay 0 until setBaseWindowDimensions runs, and a dialog sized from them before then gets a
 * width of 0.
 */
var SCREEN_WIDTH = 0
var SCREEN_HEIGHT = 0


fun loadImageFromPath(imageView: ImageView?, imageUrl: String?, text: String?, textView: TextView?, activity: Activity?) {

    // The text is set even when imageView is null. A null activity with a non-null imageView makes
    // the !! throw, and the catch turns that into a stack trace with no image loaded.
    textView?.text = text

    imageView?.let {
        try {
            Glide.with(activity!!)
                .load(imageUrl)
                .thumbnail(0.2f) // Load a smaller version beforehand
                .into(it)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

}


// Function to read the content of the file
fun readDataFromFile(context: Context): String {
    return try {
        // A missing or unreadable file raises an IOException subclass, so the caller gets an empty
        // string instead of an exception.
        val fileInputStream = FileInputStream(File(context.applicationInfo.dataDir+"/"+AD_FILE_NAME))
        val size = fileInputStream.available()
        val buffer = ByteArray(size)
        fileInputStream.read(buffer)
        fileInputStream.close()
        String(buffer, Charsets.UTF_8)
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
}

@TargetApi(13)
@Suppress("DEPRECATION")
fun setBaseWindowDimensions(context: Context) {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val size = Point()
    // Writes the display size in pixels into the point.
    display.getSize(size)
    SCREEN_WIDTH = size.x
    SCREEN_HEIGHT = size.y
}


fun showNavigateToPlaystoreDialog(context: Activity, adsOfThisCategory: AdsOfThisCategory, playstoreClickListner: View.OnClickListener) {
    val dialog = Dialog(context)
    dialog.setContentView(R.layout.dialog_navigate_playstore)
    val lp = WindowManager.LayoutParams()
    val window = dialog.window
    // Takes 90% of the cached width using integer division: 1080 gives 1080 - 108 = 972, and 1085
    // gives 1085 - 108 = 977.
    val widthOfViewGrpMainLayout = SCREEN_WIDTH - (SCREEN_WIDTH / 10)
    if (window != null) {
        // copyFrom keeps the window's other attributes, so only the width and height change when
        // lp is assigned back.
        lp.copyFrom(window.attributes)
        // With a transparent window background, only the layout's own background shows.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = widthOfViewGrpMainLayout
        window.attributes = lp
    }



    val ivAdvAppLogo: AppCompatImageView = dialog.findViewById(R.id.ivAdvAppLogo)
    val tvAdvAppName: AppCompatTextView = dialog.findViewById(R.id.tvAdvAppName)
    val tvAdvDescription: AppCompatTextView = dialog.findViewById(R.id.tvAdvDescription)
    val tvYes: AppCompatTextView = dialog.findViewById(R.id.tvYes)
    val tvNo: AppCompatTextView = dialog.findViewById(R.id.tvNo)

    loadImageFromPath(
        imageView = ivAdvAppLogo,
        imageUrl = adsOfThisCategory.appLogo,
        text = adsOfThisCategory.appName,
        textView = tvAdvAppName,
        activity = context
    )

    // The three pieces are joined with no separator, so any spacing around the app name must come
    // from the two string resources.
    tvAdvDescription.text =
        context.resources.getString(R.string.are_you_sure_you_want_to_open) +
                adsOfThisCategory.appName + context.resources.getString(R.string.in_playstore)

    // The dialog is dismissed before the caller's listener runs, and the listener receives the Yes
    // view.
    tvYes.setOnClickListener {
        dialog.dismiss()
        playstoreClickListner.onClick(it)
    }

    tvNo.setOnClickListener {
        dialog.dismiss()
    }

    // Taps outside the dialog do not close it, so only Yes, No or the back key does.
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}
