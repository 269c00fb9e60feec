package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBinding
import app.datetime.MessageHelper
import app.meeting.scheduling.ActionSheetFragment
import com.torritra.cxfssummit.R
import com.torritra.models.feeds.CommentsItem
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.GlideHelper

/**
 * The comments of a feed post, newest first: the author's avatar, name and role, and the comment
 * with its mentions. A tapped mention goes to [listener]; a tapped avatar opens the author's
 * profile sheet.
 */
class CommentsAdapter(
    val context: Context,
    val listener: CommentListener
) : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    /** Hears the mentions tapped in the comments. */
    interface CommentListener {
        fun onMentionClicked(item: MentionTextView.MentionItem)
    }

    /** The shown comments, in order. */
    @JvmField
    val items: ArrayList<CommentsItem> = ArrayList()

    // getRoot(): the binding's own root field is a view inside the row.
    class CommentViewHolder(val binding: CommentItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<CommentItemBinding>(
            LayoutInflater.from(context), R.layout.comment_item, parent, false
        )
        return CommentViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val user = item.user
        val name = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ").trim()
        binding.nameCaption.text = name
        binding.roleCaption.text = user?.designation.orEmpty()
        binding.roleCaption.visibility = if (user?.designation.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.mentionText.setMentionText(null, item.comment.orEmpty())
        binding.mentionText.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionItem) {
                listener.onMentionClicked(item)
            }
        })
        GlideHelper.loadProfileImage(binding.avatarImage, context, user?.profilePictures?.thumb, MessageHelper.getInitials(name))
        binding.avatarImage.setOnClickListener {
            val host = context as? FragmentActivity ?: return@setOnClickListener
            val userId = user?.id ?: return@setOnClickListener
            ActionSheetFragment.newInstance(CommentsAdapter::class.java.simpleName, 0, "", userId)
                .show(host.supportFragmentManager, ActionSheetFragment.TAG)
        }
    }
}
