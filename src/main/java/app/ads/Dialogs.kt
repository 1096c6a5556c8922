/*
 * Builds the app's modal dialogs, mostly as Context extension functions. Each one inflates a view
 * binding or layout resource, clears the window background and sizes the window, then wires its
 * buttons and shows itself. Confirming buttons call the supplied listener before dismissing, and
 * the other buttons only close the dialog. The Dialogs object at the end forwards to these
 * functions for callers that pass the context as an argument.
 */
package app.ads

import listeners.CheckGoogleAssistantInterface
import interfaces.OnDeleteListener
import listeners.OnDialogClickInterface
import interfaces.OnShareDialogInterface

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.databinding.CardDetailBinding
import app.databinding.CardEditBinding
import app.databinding.CardInfoBinding
import app.databinding.CardPairBinding

import com.common.module.utils.SCREEN_WIDTH
import com.jalsavan.voicenotes.R

/**
 * The cardView is the confirm action, and secondText is a plain cancel that never reaches the
 * listener.
 */
fun Context.showDeleteDialog(onitemDeleteInterface: OnDeleteListener) {
    val dialog = Dialog(this)
    val binding = CardInfoBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    val lp = WindowManager.LayoutParams()
    val window = dialog.window
    if (window != null) {
        // Copying the current attributes first means writing them back later changes only width
        // and height, not the window's other settings.
        lp.copyFrom(window.attributes)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // This overrides the MATCH_PARENT set two lines above, giving 90% of the screen width with
        // integer division. With SCREEN_WIDTH 1080 this is 1080 - 108 = 972 pixels.
        lp.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = lp
    }
    // With cancelable off, neither back nor an outside touch closes the dialog, so only its
    // buttons can.
    dialog.setCancelable(false)
    binding.cardView.setOnClickListener {
        // The listener runs before the dialog is dismissed, so it is invoked while the dialog is
        // still showing.
        onitemDeleteInterface.onDelete()
        dialog.dismiss()
    }
    binding.secondText.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * firstCard calls sharePdf, secondCard calls shareAsText, and iconView dismisses the dialog without
 * notifying the listener.
 */
fun Context.showShareDialog(onShareDialogInterface: OnShareDialogInterface) {
    val dialog = Dialog(this)
    val binding = CardPairBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    val lp = WindowManager.LayoutParams()
    val window = dialog.window
    if (window != null) {
        lp.copyFrom(window.attributes)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = lp
    }
    dialog.setCancelable(false)
    binding.firstCard.setOnClickListener {
        onShareDialogInterface.sharePdf()
        dialog.dismiss()
    }
    binding.secondCard.setOnClickListener {
        onShareDialogInterface.shareAsText()
        dialog.dismiss()
    }
    binding.iconView.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Unlike its neighbours this takes the context as a parameter and looks up its button with
 * findViewById instead of a binding.
 */
fun showSimpleDialog(context: Context) {
    val dialog = Dialog(context)
    dialog.setContentView(R.layout.dialog_info)
    val lp = WindowManager.LayoutParams()
    val window = dialog.window
    if (window != null) {
        lp.copyFrom(window.attributes)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = lp
    }
    dialog.setCancelable(false)
    val okay_btn = dialog.findViewById<AppCompatTextView>(R.id.okayButton)
    okay_btn.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/**
 * Cancelable is left at its default here, so the back button can still close this dialog while
 * outside touches cannot.
 */
fun Context.showConfirmDialog() {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_rate)
    val lp = WindowManager.LayoutParams()
    val window = dialog.window
    if (window != null) {
        lp.copyFrom(window.attributes)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = lp
    }

    val btnYes: TextView = dialog.findViewById(R.id.yesButton)
    val btnNo: TextView = dialog.findViewById(R.id.noButton)

    btnYes.setOnClickListener {
        // The rating flow is started from this context before the dialog is cancelled. Cancel also
        // fires any cancel listener, though none is set here.
        AppRatingUtils.openRateApp(this)
        dialog.cancel()
    }

    btnNo.setOnClickListener {
        dialog.cancel()
    }
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/**
 * The dialog title shows a label followed by the given version string.
 */
fun Context.showUpdateDialog(newAppVersion: String, updateNowClickListener: View.OnClickListener) {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_update)
    val lp = WindowManager.LayoutParams()
    val window = dialog.window
    if (window != null) {
        lp.copyFrom(window.attributes)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = lp
    }

    val tvTitle: TextView = dialog.findViewById(R.id.titleText)
    val btnYes: TextView = dialog.findViewById(R.id.yesButton)
    val btnNo: TextView = dialog.findViewById(R.id.noButton)

    // The resource label and the version are joined with no separator, so any spacing must already
    // be in the resource text.
    val now = resources.getString(R.string.new_version_label) + newAppVersion
    tvTitle.text = now

    // The caller's listener is attached as-is and nothing here closes the dialog on this button.
    // Closing is left to that listener, the no button, or the back button.
    btnYes.setOnClickListener(updateNowClickListener)

    btnNo.setOnClickListener {
        dialog.cancel()
    }
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/**
 * Only the cancel image is wired, and the default cancelable state still lets back and outside
 * touches close the dialog.
 */
fun Context.showCloseDialog() {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_close)
    val lp = WindowManager.LayoutParams()
    val window = dialog.window
    if (window != null) {
        lp.copyFrom(window.attributes)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = lp
    }
    val cancel_btn = dialog.findViewById<AppCompatImageView>(R.id.cancelButton)
    cancel_btn.setOnClickListener { dialog.dismiss() }
    dialog.show()
}


fun Context.showAssistantDialog(checkGoogleAssistantInterface : CheckGoogleAssistantInterface) {
    val dialog = Dialog(this)
    val binding = CardDetailBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    val lp = WindowManager.LayoutParams()
    val window = dialog.window
    if (window != null) {
        lp.copyFrom(window.attributes)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = lp
    }

    // Confirming calls onConfirm before dismissing, while thirdText only dismisses without
    // notifying the listener.
    binding.cardView.setOnClickListener {
        checkGoogleAssistantInterface.onConfirm()
        dialog.dismiss()
    }
    binding.thirdText.setOnClickListener {
        dialog.dismiss()
    }
    dialog.setCancelable(false)
    dialog.show()
}

/**
 * Shows message as text and pre-fills the editable field with stamp. The i value is not used
 * inside the dialog and is only handed back to the callback.
 */
fun Context.showMessageDialog(onDialogClickInterface: OnDialogClickInterface, i: Int, message: String, stamp: String) {
    val dialog = Dialog(this)
    val binding = CardEditBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    val lp = WindowManager.LayoutParams()
    val window = dialog.window
    if (window != null) {
        lp.copyFrom(window.attributes)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = lp
    }
    binding.thirdText.text = message
    binding.editText.setText(stamp)
    dialog.setCancelable(false)
    binding.secondText.setOnClickListener {
        // The callback receives the field's current text, which may have been edited, along with
        // the unchanged i and message. For example, stamp "00:12" edited to "00:15" with i = 3
        // reports ("00:15", 3, message).
        onDialogClickInterface.onDialogClick(
            binding.editText.text.toString(), i, message
        )
        dialog.dismiss()
    }
    // firstText closes the dialog without calling the listener, which discards any edit.
    binding.firstText.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * The dialogs above, called as Dialogs.x(context, ...).
 */
object Dialogs {
    fun showDeleteDialog(context: Context, listener: OnDeleteListener) = context.showDeleteDialog(listener)

    fun showShareDialog(context: Context, listener: OnShareDialogInterface) = context.showShareDialog(listener)

    /**
     * The fully qualified name is needed here. An unqualified showSimpleDialog(context) inside
     * this object would resolve to this member and call itself.
     */
    fun showSimpleDialog(context: Context) = app.ads.showSimpleDialog(context)

    fun showConfirmDialog(context: Context) = context.showConfirmDialog()

    /**
     * The argument order differs from the extension's, because context comes first and
     * newAppVersion and listener follow.
     */
    fun showUpdateDialog(context: Context, newAppVersion: String, listener: View.OnClickListener) =
        context.showUpdateDialog(newAppVersion, listener)

    fun showCloseDialog(context: Context) = context.showCloseDialog()

    fun showAssistantDialog(context: Context, listener: CheckGoogleAssistantInterface) =
        context.showAssistantDialog(listener)

    fun showMessageDialog(
        context: Context, listener: OnDialogClickInterface, i: Int, message: String, stamp: String
    ) = context.showMessageDialog(listener, i, message, stamp)
}
