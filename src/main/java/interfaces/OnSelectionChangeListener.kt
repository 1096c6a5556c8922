package interfaces

/**
 * The notes screen's toolbar follows the selection in its two tabs.
 */
interface OnSelectionChangeListener {
    fun updateNotesState(selectAll: Boolean)

    fun updateDraftsState(selectAll: Boolean)

    fun updateSavedSelectAllState(allSelected: Boolean) = updateNotesState(allSelected)

    fun updateDraftSelectAllState(allSelected: Boolean) = updateDraftsState(allSelected)
}
