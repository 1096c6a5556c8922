package interfaces

/**
 * The notes screen's toolbar follows the selection in its two tabs.
 */
interface OnSelectionChangeListener {
    fun updateNotesState(selectAll: Boolean)

    fun updateDraftsState(selectAll: Boolean)
}
