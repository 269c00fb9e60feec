/*
 * Attaches an EndlessScrollListener to a RecyclerView and shows SessionListFragment's btnMoveToCTA
 * while loading, hiding it otherwise. fragment.binding must be non-null.
 */
package session.ui

import androidx.recyclerview.widget.RecyclerView
import app.extensions.hide
import app.extensions.show
import pagination.EndlessScrollListener

internal class SlotsViewHolder(val fragment: SessionListFragment,
                               recyclerView: RecyclerView) : EndlessScrollListener(
	recyclerView) {

	override fun setLoading(shouldLoad: Boolean) {
		if (shouldLoad) {
			fragment.binding!!.btnMoveToCTA.show()
		} else {
			fragment.binding!!.btnMoveToCTA.hide()
		}
	}
}
