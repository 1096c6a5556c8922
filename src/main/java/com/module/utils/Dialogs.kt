/*
 * Two yes/no dialogs, one to buy the ad-free version and one to rate the app, share a single
 * builder. It sizes the window, wires the tvYes and tvNo buttons in the given layout, and shows
 * the dialog.
 */
package com.module.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.common.module.utils.SCREEN_WIDTH
import com.jalsavan.voicenotes.R

/**
 * Asks whether to buy the ad-free version; yes closes the dialog and runs the listener.
 */
fun showDialogBuyAdFree(activity: Activity, yesClickListener: View.OnClickListener) =
    showYesNoDialog(activity, R.layout.dialog_buy_ad_free, yesClickListener)

/**
 * Asks the user to rate the app; yes closes the dialog and runs the listener.
 */
fun showRateAppDialog(activity: Activity, yesClickListener: View.OnClickListener) =
    showYesNoDialog(activity, R.layout.dialog_rate_app, yesClickListener)

private fun showYesNoDialog(activity: Activity, layout: Int, yesClickListener: View.OnClickListener) {
    val dialog = Dialog(activity)
    dialog.setContentView(layout)
    val window = dialog.window
    if (window != null) {
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(window.attributes)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Takes nine tenths of the screen width, using integer division: 1080 gives 1080 - 108 =
        // 972 pixels.
        lp.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = lp
    }
    // Dismisses before the listener runs, so a screen or dialog the listener opens does not sit
    // under this one.
    dialog.findViewById<AppCompatTextView>(R.id.tvYes).setOnClickListener {
        dialog.dismiss()
        yesClickListener.onClick(it)
    }
    dialog.findViewById<AppCompatTextView>(R.id.tvNo).setOnClickListener { dialog.dismiss() }
    // Only a tap outside is blocked; the back key can still cancel the dialog.
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}
