/*
 * Shows each FontItem as a row of text holding its name, and reports taps by row index. The
 * adapter keeps the list it was given, so index positions sent to the listener match the caller's
 * own list.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding
import listener.OnFontSelectionListener
import model.FontItem

class FontAdapter(
    private val context: Context,
    lstFontPicker: ArrayList<FontItem>,
    private val listener: OnFontSelectionListener
) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy; any change to it shows only after the adapter is
     * notified.
     */
    private val fonts = lstFontPicker

    class FontViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FontViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val item = fonts[position]
        holder.binding.textView.text = item.name

        holder.itemView.setOnClickListener {
            // Only the index is sent, so the listener must look the font up in its own list.
            listener.onFontSelected(position)
        }

    }

    override fun getItemCount() = fonts.size



}
