/*
 * When a suggestion is picked, records the chosen DataX in the text view's mentionMap under "@",
 * the name and a space. For example, the name Sam gives the key "@Sam ". It then empties the
 * adapter, which must be a TagSuggestionsAdapter.
 */
package tagging

import android.view.View
import android.widget.AdapterView
import app.ui.TagSuggestionsAdapter
import com.torritra.models.tagging.DataX
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView

class TagSuggestionClickListener(val textView: CustomThemeMultiAutoCompleteTextView): AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val data = parent.getItemAtPosition(position) as DataX
        textView.mentionMap[StringBuilder("@").append(data.name).append(' ').toString()] = data
        val adapter = parent.adapter
        (adapter as TagSuggestionsAdapter).clear()
    }
}
