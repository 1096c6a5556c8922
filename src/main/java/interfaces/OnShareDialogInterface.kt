package interfaces

/**
 * The share dialog's two cards: sharePdf shares the note as a PDF, shareAsText as a text file.
 */
interface OnShareDialogInterface {
    fun sharePdf()

    fun shareAsText()
}
