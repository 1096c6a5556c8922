package interfaces

/**
 * The share dialog's two cards: onShare shares the note as a PDF, onCancel as a text file.
 */
interface OnShareDialogInterface {
    fun sharePdf()

    fun shareAsText()

    fun onShare() = sharePdf()

    fun onCancel() = shareAsText()
}
