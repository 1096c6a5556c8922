package interfaces

import com.jalsavan.voicenotes.datalayers.roomdatabase.ListOfNotesModel

/**
 * Taps on a NotesAdapter row, from Home and the note fragments.
 */
interface ClickableCallback {
    fun onNoteClicked(position: Int, listOfNotesModel: ListOfNotesModel)

    /**
     * Both default to doing nothing, so a caller overrides only what it uses.
     */
    fun onNoteLongClicked(position: Int) {}

    fun onPositionChanged(position: Int) {}
}
