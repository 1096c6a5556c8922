/*
 * Lists LanguageItem names, lets a search query narrow them, and highlights the stored choice.
 * onBindViewHolder reads from filteredLanguages, while getFilter builds new lists from languages,
 * and publishResults swaps in the shown list on the main thread. The highlight compares each row's
 * index in languages with an int read from AppPref. Because of that, the same language stays
 * marked whatever the query shows.
 */
package app.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlainTextBinding
import com.jalsavan.voicenotes.R
import com.common.module.storage.AppPref
import model.LanguageItem
import listener.OnLanguageClickListener
import java.util.Locale

class LanguageAdapter(
    private val context: Context,

    lstLanguage: ArrayList<LanguageItem>,
    private val listener: OnLanguageClickListener
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>(), Filterable {

    /**
     * Full, unfiltered list; filtering reads it but never changes it.
     */
    private var languages = lstLanguage
    private var tempList = ArrayList<LanguageItem>()
    /**
     * Starts as the same list object as languages, so every row is shown before any filtering.
     */
    var filteredLanguages = lstLanguage

    class LanguageViewHolder(val binding: PlainTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = PlainTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = filteredLanguages[position]
        holder.binding.textView.text = item.name

        holder.itemView.setOnClickListener {
            // position is the row's index in the filtered list, and item is passed too so the
            // listener gets the language itself.
            listener.onLanguageSelected(position, item)
        }

        val sharedPref = AppPref.getInstance().sharedPreferences
        // Read on every bind and defaults to 0, so the first row is highlighted when nothing is
        // stored. It is the language's index in the full list, whatever the filter shows.
        val selectedPosition = sharedPref.getInt("POSITION", 0)
        // indexOf gives the first match in the full list. For example, if the stored value is 3
        // and the item at index 3 of languages is row 0 after filtering, row 0 is drawn bold.
        if (selectedPosition == languages.indexOf(item)) {
            holder.binding.root.setBackgroundColor( context.resources.getColor(R.color.selected_background))
            holder.binding.textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            // Both branches set the typeface and the background because views are recycled;
            // otherwise a row once bold would stay bold for another language.
            holder.binding.textView.typeface = Typeface.DEFAULT
            holder.binding.root.setBackgroundColor( context.resources.getColor(R.color.unselected_background))
        }
    }

    override fun getItemCount() = filteredLanguages.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val query = constraint.toString()
                // An empty query shows the full list. This runs off the main thread, so the rows
                // keep their list until publishResults.
                val filtered = if (query.isEmpty()) {
                    languages
                } else {
                    val filteredList = ArrayList<LanguageItem>()
                    for (i in languages.indices) {
                        // Case-insensitive substring match using Locale.ROOT. The query "EN"
                        // matches both "English" and "French", since "french" contains "en".
                        if (languages[i].name.lowercase(Locale.ROOT)
                                .contains(query.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(languages[i])
                        }
                    }
                    // Matches keep their order from languages.
                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The new list takes over on the main thread, then everything is redrawn.
                @Suppress("UNCHECKED_CAST")
                filteredLanguages = results.values as ArrayList<LanguageItem>
                notifyDataSetChanged()
            }
        }
    }


}
