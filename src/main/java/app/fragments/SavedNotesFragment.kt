/*
 * Lists the saved notes from NotesDatabase and tracks which of them are selected, so the hosting
 * activity can update its toolbar. Each note's isSelected flag, selectedNotes and the adapter's
 * isSelectionMode change together. After each change, updateNotesState tells the activity whether
 * all notes are selected. The activity calls selectAll, deselectAll and deleteSelectedNotes, which
 * depend on lateinit fields assigned while the view is created.
 */
package app.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapter.NotesAdapter
import app.databinding.RecyclerPanelBinding
import interfaces.ClickableCallback
import interfaces.OnSelectionChangeListener
import app.utils.backgroundColorKey
import app.utils.descriptionKey
import app.utils.isEditKey
import app.utils.fontSizeKey
import app.utils.fontStyleKey
import app.utils.idKey
import app.utils.textColorKey
import app.utils.titleColorKey
import app.utils.titleKey
import com.jalsavan.voicenotes.activities.CreateNewNoteActivity
import com.jalsavan.voicenotes.datalayers.roomdatabase.ListOfNotesModel
import com.jalsavan.voicenotes.datalayers.roomdatabase.NotesDatabase

class SavedNotesFragment : Fragment(), ClickableCallback {
    private lateinit var toolbarVisibilityInterface : OnSelectionChangeListener
    private lateinit var notesDatabase: NotesDatabase
    private  lateinit var binding: RecyclerPanelBinding
    /**
     * Swapped for a new query result on load and after deletion; adapter positions index into this
     * list.
     */
    private var savedNotes = ArrayList<ListOfNotesModel>()
    private  var adapter : NotesAdapter? = null
    private var selectedNotes = ArrayList<ListOfNotesModel>()
    /**
     * Set by comparing sizes, e.g. 2 selected out of 2 notes gives true, 1 out of 2 gives false.
     */
    private var allSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       binding = RecyclerPanelBinding.inflate(layoutInflater)
       return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity receives the selection state for its toolbar
        toolbarVisibilityInterface = context as OnSelectionChangeListener
        initDatabase()
    }

    private fun initDatabase(){
        notesDatabase = NotesDatabase.getInstance(requireContext())
        loadSavedNotes()
    }

    private fun loadSavedNotes(){
        // Read synchronously while the view is created; the cast requires the DAO to return an
        // ArrayList instance.
        savedNotes = notesDatabase.notesDAO().savedNotesFromTable as ArrayList<ListOfNotesModel>
        adapter  = NotesAdapter(savedNotes, this@SavedNotesFragment)
        binding.recyclerView.adapter = adapter
        if(savedNotes.isEmpty()) binding.sideLayout.visibility = View.VISIBLE
    }

    /**
     * Marks the pressed note and adds it to the selection once, then tells the toolbar whether
     * every note is now selected.
     */
    override fun onNoteLongClicked(position: Int) {
        // position must be in range of savedNotes; pressing the same note again does not add it a
        // second time.
        savedNotes[position].isSelected = true
        if (savedNotes[position] !in selectedNotes) selectedNotes.add(savedNotes[position])
        allSelected = selectedNotes.size == savedNotes.size
        toolbarVisibilityInterface.updateNotesState(allSelected)
        adapter?.notifyDataSetChanged()
    }

    override fun onNoteClicked(position: Int, listOfNotesModel: ListOfNotesModel) {

        if (adapter?.isSelectionMode == true) {
            // The current flag decides add or remove before it is toggled next, so the order of
            // these steps matters.
            if (listOfNotesModel.isSelected) selectedNotes.remove(listOfNotesModel)
            else selectedNotes.add(listOfNotesModel)

            listOfNotesModel.isSelected = !listOfNotesModel.isSelected

            // Leaves selection mode once nothing is selected, e.g. tapping the only selected note
            // again empties the list.
            if (selectedNotes.isEmpty())
                adapter?.isSelectionMode = false

            allSelected = selectedNotes.size == savedNotes.size
            toolbarVisibilityInterface.updateNotesState(allSelected)
            adapter?.notifyDataSetChanged()
        }else {
            // CreateNewNoteActivity gets the note's display fields and id, with isEdit set to
            // true.
            val intent = Intent(activity, CreateNewNoteActivity::class.java)
            intent.putExtra(descriptionKey(), listOfNotesModel.description)
            intent.putExtra(titleKey(), listOfNotesModel.title)
            intent.putExtra(isEditKey(), true)
            intent.putExtra(backgroundColorKey(), listOfNotesModel.backGroundColor)
            intent.putExtra(textColorKey(), listOfNotesModel.textColor)
            intent.putExtra(fontSizeKey(), listOfNotesModel.fontSize)
            intent.putExtra(fontStyleKey(), listOfNotesModel.fontStyle)
            intent.putExtra(titleColorKey(), listOfNotesModel.titleColor)
            intent.putExtra(idKey(), listOfNotesModel.id)
            startActivity(intent)
            activity?.finish()
            adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Acts only while the adapter is in selection mode and ignores its parameter. The selection
     * is rebuilt from the whole list, and the toolbar is told that everything is selected.
     */
    fun selectAll(allSelected : Boolean){
        if(adapter?.isSelectionMode == true){
            selectedNotes.clear()
            this.allSelected = true
            // Each pass reports to the toolbar and refreshes the adapter; an empty list skips
            // both.
            for (i in savedNotes.indices) {
                savedNotes[i].isSelected = true
                selectedNotes.add(savedNotes[i])
                toolbarVisibilityInterface.updateNotesState(this.allSelected)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Resets all flags, the selection and selection mode, then reports false, even if selection
     * mode was already off; the parameter is unused.
     */
    fun deselectAll(allSelected: Boolean) {
         for(savedNote in savedNotes) savedNote.isSelected = false
        this.allSelected = false
        adapter?.isSelectionMode = false
        selectedNotes.clear()
        toolbarVisibilityInterface.updateNotesState(this.allSelected)
        adapter?.notifyDataSetChanged()
    }


    fun deleteSelectedNotes() {
        // Deletes selected notes one by one, then re-reads saved notes so the list reflects the
        // stored rows rather than local edits.
        for (listOfNotesModel in selectedNotes) notesDatabase.notesDAO().delete(listOfNotesModel)
        selectedNotes.clear()
        savedNotes = notesDatabase.notesDAO().savedNotesFromTable as ArrayList<ListOfNotesModel>
        adapter?.updateNotes(savedNotes)
        if (savedNotes.isEmpty()) {
            binding.sideLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Hands out the live list rather than a copy, so callers read and can alter the current
     * selection.
     */
    fun getSelectedNotes(): ArrayList<ListOfNotesModel> {
        return selectedNotes
    }

    fun getAdapter(): NotesAdapter? {
        return adapter
    }






}
