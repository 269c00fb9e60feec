package app.booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BoothDetailsBinding
import bookmark.BookmarkManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.dorteRex.ExhibitorsItem

/**
 * The details sheet of one booth card: its name, category and bookmark state. Tapping the bookmark
 * flips it on the item and tells [bookmarkToggleCallback].
 */
class BoothDetailsDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "BoothDetailsDialog"

        @JvmStatic
        fun newInstance(item: ExhibitorsItem, exhibitorId: Int, isBookmark: Boolean): BoothDetailsDialog =
            BoothDetailsDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("booth_item", item)
                    putInt("booth_id", exhibitorId)
                    putBoolean("is_bookmark", isBookmark)
                }
            }
    }

    var bookmarkToggleCallback: BookmarkManager.BookmarkListener? = null
    private var binding: BoothDetailsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = BoothDetailsBinding.inflate(inflater, container, false)
        binding = views
        val item = arguments?.getSerializable("booth_item") as ExhibitorsItem?
        var bookmarked = arguments?.getBoolean("is_bookmark") ?: false
        views.tvBoothName.text = item?.name.orEmpty()
        views.tvBoothCategory.text = item?.category.orEmpty()
        views.imgBookmark.isSelected = bookmarked
        views.imgBookmark.setOnClickListener {
            bookmarked = !bookmarked
            item?.isBookmark = bookmarked
            views.imgBookmark.isSelected = bookmarked
            bookmarkToggleCallback?.onBookmarkChanged(bookmarked)
        }
        return views.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
