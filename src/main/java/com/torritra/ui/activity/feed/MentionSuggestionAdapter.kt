package com.torritra.ui.activity.feed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import app.ui.TagSuggestionsAdapter
import com.torritra.models.tagging.DataX

/**
 * The drop-down of a text field's tag suggestions, by name. The server already matched them to the
 * typed tag, so the filter passes them through as they are; TagSuggestionClickListener keeps the
 * one picked.
 */
class MentionSuggestionAdapter(context: Context, private val suggestions: ArrayList<DataX>) :
    TagSuggestionsAdapter(context, suggestions) {

    fun setSuggestions(items: List<DataX>) {
        suggestions.clear()
        suggestions.addAll(items)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        (view as? TextView)?.text = suggestions[position].name.orEmpty()
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply { values = suggestions; count = suggestions.size }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? DataX)?.name.orEmpty()
    }
}
