package app.ui

import android.content.Context
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel

/**
 * The users in a room: a lounge table's [channelUsers] when [source] is "LOUNGE", else the room's
 * [liveUsers]. A moderator's actions on a user (ban, mute) go out through [viewModel], for the
 * room saved under "roomId" and "roomChannelId".
 */
class LiveUsersAdapter(
    @JvmField val activity: FragmentActivity,
    @JvmField val context: Context,
    @JvmField val source: String,
    @JvmField val roomType: String?
) : RecyclerView.Adapter<LiveUsersAdapter.LiveUserViewHolder>() {

    @JvmField
    var channelUsers: ArrayList<ChannelUsersItem?> = arrayListOf()
    @JvmField
    var liveUsers: ArrayList<LiveUserDataItem?> = arrayListOf()
    /** Whether the user acted on is banned from the room already. */
    @JvmField
    var isBanned = false
    @JvmField
    var viewModel: UserInteractionViewModel? = null
    /** The list told when an action on a user has been sent. */
    @JvmField
    var listFragment: ActionSentListener? = null
    /** Opens a user's profile; the screen that shows the list sets it. */
    @JvmField
    var profileListener: OnUserProfileListener? = null

    interface ActionSentListener {
        fun notifyActionSent(position: Int)
    }

    interface OnUserProfileListener {
        fun onUserProfile(userId: String, firstName: String)
    }

    class LiveUserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val actionView: View = view.requireViewById<View>(R.id.liveUserAction)
        val avatar: HDSCustomAvatarCircularImageView = view.requireViewById<HDSCustomAvatarCircularImageView>(R.id.liveUserAvatar)
        val name: TextView = view.requireViewById<TextView>(R.id.liveUserName)
    }

    override fun getItemCount(): Int = if (source == "LOUNGE") channelUsers.size else liveUsers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveUserViewHolder =
        LiveUserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_user, parent, false))

    override fun onBindViewHolder(holder: LiveUserViewHolder, position: Int) {
        val (firstName, lastName, image) = if (source == "LOUNGE") {
            val user = channelUsers[position]
            Triple(user?.firstName, user?.lastName, user?.profilePictures?.thumb)
        } else {
            val user = liveUsers[position]
            Triple(user?.firstName, user?.lastName, null)
        }
        val fullName = listOfNotNull(firstName, lastName).filter { it.isNotEmpty() }.joinToString(" ")
        holder.name.text = fullName
        GlideHelper.loadProfileImage(holder.avatar, holder.avatar.context, image, MessageHelper.getInitials(fullName))
    }

    fun openUserProfile(userId: String, firstName: String) {
        profileListener?.onUserProfile(userId, firstName)
    }

    /**
     * Sends [action] ("YES" to ban, "NO" to lift it) on the user [userId] of the row at [position]
     * in the current room.
     */
    fun handleUserAction(position: Int, userId: String, action: String) {
        val preferences = AppPreferences.getInstance(context)
        val request = UserInteractionRequest(
            roomId = preferences?.getString("roomId", "").orEmpty(),
            roomChannelId = preferences?.getString("roomChannelId", "").orEmpty(),
            targetId = userId,
            action = action
        )
        listFragment?.notifyActionSent(position)
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        viewModel?.sendUserInteraction(Request(Payload(request)), "ROOM_BAN_USER", deviceId)
    }
}
