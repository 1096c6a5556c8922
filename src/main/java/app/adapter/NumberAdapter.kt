/*
 * Shows each Number as a row of its integer text and reports taps by index to the listener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleOnlyBinding
import listener.OnNumberClickListener

class NumberAdapter(
    private val context: Context,
    lstNumberPicker: ArrayList<Number>,
    private val listener:  OnNumberClickListener
) : RecyclerView.Adapter<NumberAdapter.NumberViewHolder>() {

    /**
     * Holds the caller's list itself, so positions sent on tap index into that same list.
     */
    private val numbers = lstNumberPicker


    class NumberViewHolder(val binding: TitleOnlyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val binding = TitleOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        // toInt truncates toward zero, so 2.7 shows as "2" and -1.5 as "-1". Two rows may
        // therefore show the same text while reporting different positions.
        holder.binding.titleText.text = numbers[position].toInt().toString()

        holder.binding.root.setOnClickListener {
            // Only the index is sent; the listener reads the exact value, fraction included, from
            // its own list.
            listener.onNumberSelected(position)
        }

    }

    override fun getItemCount() = numbers.size
}
