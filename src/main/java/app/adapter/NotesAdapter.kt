/*
 * Shows notes as rows with a rotating background, a date, a description, a title and a checkbox
 * for selection. On bind, isSelectionMode and each item's isSelected flag decide how a row looks.
 * updateNotes replaces the list and redraws every row. Taps and long taps go to the
 * ClickableCallback, and a long tap also turns selection mode on.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectableBinding
import com.jalsavan.voicenotes.R
import com.jalsavan.voicenotes.datalayers.roomdatabase.ListOfNotesModel
import interfaces.ClickableCallback

class NotesAdapter(
    lstNotes: ArrayList<ListOfNotesModel>,
    private val listener: ClickableCallback
) : RecyclerView.Adapter<NotesAdapter.NotesViewHolder>() {

    private var notes = lstNotes
    /**
     * Public so the caller can switch modes; it is read only in onBindViewHolder, so rows change
     * on their next bind.
     */
    var isSelectionMode = false // Toggle between selection and normal mode

    class NotesViewHolder(val binding: ItemSelectableBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesViewHolder {
        val binding = ItemSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotesViewHolder, position: Int) {
        val item = notes[position]

        // Rotate colors for background by position, so a rebound row keeps its color: rows run
        // first, second, third, default, then wrap.
        when (position % 4) {
            0 -> {
                holder.binding.root.setBackgroundResource(R.drawable.note_background_first)
            }
            1 -> {
                holder.binding.root.setBackgroundResource(R.drawable.note_background_second)
            }
            2 -> {
                holder.binding.root.setBackgroundResource(R.drawable.note_background_third)
            }
            else -> {
                holder.binding.root.setBackgroundResource(R.drawable.note_background_default)
            }
        }

        // Bind data
        holder.binding.titleText.text = item.date
        holder.binding.subtitleText.text = item.description
        holder.binding.detailText.text = item.title

        // Handle selection mode visibility
        holder.binding.checkBox.visibility = if (isSelectionMode) View.VISIBLE else View.GONE

        // Handle selection state
        if (item.isSelected) {
            // Set after the rotating color, so a selected row shows note_selected instead of its
            // position color.
            holder.itemView.setBackgroundResource(R.drawable.note_selected)
        }
        // Set on every bind, even while the checkbox is hidden, so a recycled checkbox never keeps
        // another note's tick.
        holder.binding.checkBox.isChecked = item.isSelected

        // Handle click events
        holder.itemView.setOnClickListener {
            listener.onNoteClicked(position, item)
        }

        holder.itemView.setOnLongClickListener {
            listener.onNoteLongClicked(position)
            isSelectionMode = true
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    override fun getItemCount(): Int = notes.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateNotes(modelList: ArrayList<ListOfNotesModel>) {
        // Keeps the given list by reference; with no diff, every row is rebound.
        notes = modelList
        notifyDataSetChanged()
    }
}
