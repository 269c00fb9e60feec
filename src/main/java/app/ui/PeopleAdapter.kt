package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import app.meeting.scheduling.ActionSheetFragment
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.chat.Attendees
import com.torritra.utils.GlideHelper

/**
 * People with a bookmark toggle: each row shows the person's avatar, name and designation. The
 * screen that hosts the list ([source], its simple class name) decides who is told of a bookmark
 * change: [bookmarkListener] on the agenda, booth-profile and virtual-booth screens, else
 * [actionSheet] (ActionClickListener's case 0). A tap on a row opens the person's sheet.
 */
class PeopleAdapter(
    @JvmField val activity: FragmentActivity,
    @JvmField val people: ArrayList<Attendees>,
    @JvmField val source: String?,
    @JvmField val bookmarkListener: OnBookmarkListener
) : RecyclerView.Adapter<PeopleAdapter.ViewHolder>() {

    /** The sheet that bookmarks people by their own id, where the list shows in one. */
    @JvmField
    var actionSheet: BookmarkActions? = null

    /** Told when a row's bookmark is toggled: its position, the user id, and whether it was on. */
    interface OnBookmarkListener {
        fun onBookmark(position: Int, userId: String, wasBookmarked: Boolean)
    }

    interface BookmarkActions {
        fun addBookmark(position: Int, id: String, fromList: Boolean)
        fun removeBookmark(position: Int, id: String, fromList: Boolean)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: HDSCustomAvatarCircularImageView = view.requireViewById<HDSCustomAvatarCircularImageView>(R.id.peopleAvatar)
        val name: TextView = view.requireViewById<TextView>(R.id.peopleName)
        val designation: TextView = view.requireViewById<TextView>(R.id.peopleDesignation)
        val bookmark: ImageView = view.requireViewById<ImageView>(R.id.peopleBookmark)
    }

    override fun getItemCount(): Int = people.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_people_bookmark, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val person = people[position]
        val fullName = listOf(person.firstName, person.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        holder.name.text = fullName
        // "Designation, Organisation", either part alone, or nothing.
        val designation = listOfNotNull(person.designation, person.organisationName ?: person.organisation)
            .filter { it.isNotEmpty() }.joinToString(", ")
        holder.designation.text = designation
        holder.designation.visibility = if (designation.isEmpty()) View.GONE else View.VISIBLE
        GlideHelper.loadProfileImage(
            holder.avatar, holder.avatar.context, person.profilePictures.thumb,
            MessageHelper.getInitials(fullName)
        )
        holder.bookmark.setImageResource(
            if (person.isBookmark) R.drawable.ic_people_bookmarked else R.drawable.ic_people_not_bookmarked
        )
        holder.bookmark.contentDescription = holder.bookmark.context.getString(
            if (person.isBookmark) R.string.REMOVE_BOOKMARK else R.string.BOOKMARK
        )
        holder.bookmark.setOnClickListener(ActionClickListener(this, position, 0))
        holder.itemView.setOnClickListener { openProfile(holder.bindingAdapterPosition) }
    }

    /** Opens the sheet of the person at [position]; a bookmark changed there shows on the row. */
    private fun openProfile(position: Int) {
        val person = people.getOrNull(position) ?: return
        val sheet = ActionSheetFragment.newInstance(source.orEmpty(), position, "", person.userId)
        sheet.valueChangeListener = object : ActionSheetFragment.ValueChangeListener {
            override fun onValueChanged(position: Int, checked: Boolean) {
                people.getOrNull(position)?.isBookmark = checked
                notifyItemChanged(position)
            }
        }
        sheet.show(activity.supportFragmentManager, ActionSheetFragment.TAG)
    }
}
