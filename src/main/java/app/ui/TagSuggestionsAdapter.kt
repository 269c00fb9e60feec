package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.torritra.models.tagging.DataX

/** The people that a mention can tag, one name a row, under the text field being typed in. */
open class TagSuggestionsAdapter(context: Context, items: MutableList<DataX>) :
    ArrayAdapter<DataX>(context, android.R.layout.simple_dropdown_item_1line, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.name
        return view
    }
}
