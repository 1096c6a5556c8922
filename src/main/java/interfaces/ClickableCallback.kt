package interfaces

import com.jalsavan.voicenotes.datalayers.roomdatabase.ListOfNotesModel

/**
 * Taps on a NotesAdapter row. Home overrides the onNote* names, the note fragments the onItem*
 * names; the adapter calls onNote*, which hand on to onItem*.
 */
interface ClickableCallback {
    fun onNoteClicked(position: Int, listOfNotesModel: ListOfNotesModel) = onItemClick(position, listOfNotesModel)

    fun onNoteLongClicked(position: Int) = onItemLongClick(position)

    fun onItemClick(position: Int, listOfNotesModel: ListOfNotesModel) {}

    fun onItemLongClick(position: Int) {}

    fun onPositionChanged(position: Int) {}
}
