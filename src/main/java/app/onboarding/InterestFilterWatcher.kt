/*
 * Filters the interests list by the search text after every edit.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import app.ui.InterestListAdapter

internal class InterestFilterWatcher(private val fragment: HiltFormFragmentHost) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        // The cast throws if the list's adapter is not an InterestListAdapter.
        val adapter = fragment.requireBinding().interestsRecyclerView.adapter as InterestListAdapter
        // A new filter is built on every edit and is run on the full current text.
        InterestListAdapter.InterestFilter(adapter).filter(editable.toString())
    }
}
