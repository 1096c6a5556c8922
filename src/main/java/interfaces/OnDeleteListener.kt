package interfaces

/**
 * The delete dialog's yes: onDelete deletes the selected notes.
 */
interface OnDeleteListener {
    fun onDelete()
}
