package interfaces

/**
 * The delete dialog's yes: onDelete hands on to clearSelection, which deletes the selected notes.
 */
interface OnDeleteListener {
    fun clearSelection()

    fun onDelete() = clearSelection()
}
