/*
 * Shows a list of contest comments in a RecyclerView: onCreateViewHolder inflates
 * comment_row_layout through data binding, and onBindViewHolder fills each row from the matching
 * entry in comments. Each bind also wires the avatar to a ClickDispatcher and the options button
 * to a CommentOptionsClickListener, and hands each of them this adapter and the row's item. The
 * options button shows only for the signed-in user's own comments, and only while the contest has
 * not ended.
 */
package app.quiz.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.contest.ResponseContestItem
import com.torritra.utils.GlideHelper
import app.contest.CommentsFragment
import app.databinding.CommentRowBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.feed.listeners.ClickDispatcher
import listeners.CommentOptionsClickListener
import app.datetime.DateTimeUtils

class CommentAdapter(
    context: FragmentActivity, screenName: String?,
    val fragment: CommentsFragment, private val contestStatus: String
) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    var context: Context = context
    /**
     * Public, mutable backing list that getItemCount reads directly, so whoever changes it must
     * notify the adapter.
     */
    var comments = ArrayList<ResponseContestItem>()
    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        if (comments.isNotEmpty()) {
            val contestItem = comments[position]
            // The getInstance result is force-unwrapped, so a null preferences instance throws
            // here.
            val cachedUserId: String? =
                AppPreferences.getInstance(context)!!.getString("LoggedInUSerMongoId", "")
            // Kotlin's nullable equals returns true for two nulls, so a comment with no user id
            // matches only when the stored id is also null. Otherwise the ids compare ignoring
            // case, so "AB12" matches "ab12".
            if (contestItem.user?.id.equals(cachedUserId, ignoreCase = true)
                && !contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                holder.binding.moreOptions.visibility = View.VISIBLE
            } else {
                holder.binding.moreOptions.visibility = View.GONE
            }
            holder.binding.commentText.text = contestItem.comment
            // With no user, name and designation are cleared and the avatar gets a blank
            // placeholder, so a recycled holder shows nothing from its previous row.
            if (contestItem.user != null) {
                holder.binding.userName.text =
                    "${contestItem.user!!.firstName} ${contestItem.user!!.lastName}"
                if (contestItem.user!!.designation.isNullOrEmpty()) {
                    holder.binding.designation.visibility = View.GONE
                } else {
                    holder.binding.designation.visibility = View.VISIBLE
                    holder.binding.designation.text = contestItem.user!!.designation
                }
                // The initials come from the name text set just above, so that assignment must
                // stay before this call.
                GlideHelper.loadProfileImage(holder.binding.avatar,
                    holder.binding.avatar.context,
                    contestItem.user?.profilePictures?.thumb,
                    MessageHelper.getInitials(holder.binding.userName.text.toString().trim())
                )
            } else {
                holder.binding.userName.text = ""
                holder.binding.designation.text = ""
                holder.binding.designation.visibility = View.GONE
                GlideHelper.loadProfileImage(holder.binding.avatar,
                    holder.binding.avatar.context,
                    null,
                    ""
                )
            }
            holder.binding.avatar.setOnClickListener(
                ClickDispatcher(
                    14, this,
                    contestItem
                )
            )
            // localCreatedAt is force-unwrapped, so an item without it throws during binding.
            holder.binding.time.text = DateTimeUtils.formatTime(contestItem.localCreatedAt!!, context)
            // The listener keeps the position from this bind, so if rows move without a rebind it
            // still carries the old index.
            holder.binding.moreOptions.setOnClickListener(
                CommentOptionsClickListener(
                    this, holder,
                    position, contestItem, 5
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView adds the row view itself, and the result is
        // cast to CommentRowBinding.
        val listItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.comment_row_layout, parent, false
        ) as CommentRowBinding
        return CommentViewHolder(listItemBinding)
    }

    /**
     * Inner class, so it holds a reference to the adapter; binds reach the row's views only
     * through its binding.
     */
    inner class CommentViewHolder(viewBinding: CommentRowBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding: CommentRowBinding
        init {
            binding = viewBinding
        }
    }
}
