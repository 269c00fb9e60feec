/*
 * Binds leaderboard rows into a RecyclerView in one of two layouts, chosen by comparing tabName
 * with the ReceptionFragment class name. Callers fill the list with addUsers (appends) or
 * submitList (replaces). onBindViewHolder picks which user, or the current user, each position
 * shows and passes it to LeaderBoardViewHolder.bind, which fills names, points, rank, avatar and
 * backgrounds. In the Reception layout, unless hideCurrentUser is set, one extra last row shows
 * the CurrentUser kept in currentUser. That row and the ordinary rows share the tab check and the
 * same itemCount.
 */
package app.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ColorCompat
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.databinding.LeaderboardListItemBinding
import app.events.ReceptionFragment
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.Menus
import com.torritra.models.leaderboard.CurrentUser
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.utils.GlideHelper
import java.util.Locale

class LeaderBoardAdapter(
    val tabName: String,
    private val activity: FragmentActivity,
    private val hideCurrentUser: Boolean
) : RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardViewHolder>() {
    /**
     * Secondary constructor that always shows the current-user row, since hideCurrentUser defaults
     * to false.
     */
    constructor(tabName: String, activity: FragmentActivity) : this(tabName, activity,false)

    private val menus: List<Menus> = emptyList()
    private var users = arrayListOf<LeaderBoardUsersItem>()
    /**
     * Starts as an empty CurrentUser rather than null, so the current-user row has an object to
     * read before addUsers supplies one.
     */
    private var currentUser: CurrentUser? = CurrentUser()
    override fun getItemCount(): Int {
        // In the Reception tab one extra row is reserved after the users for the current user; for
        // example, 5 users give 6 rows, and position 5 is that row. With hideCurrentUser set, or
        // in any other tab, the count equals users.size.
        return if (tabName == ReceptionFragment::class.java.simpleName && !hideCurrentUser) {
            users.size + 1
        } else {
            users.size
        }
    }

    override fun onBindViewHolder(holder: LeaderBoardViewHolder, position: Int) {


        if (tabName == ReceptionFragment::class.java.simpleName) {
            // The last position gets null so that bind takes the current-user branch; every other
            // position indexes users directly, which stays in range because only the last index
            // exceeds users.size - 1.
            if(position == itemCount - 1 && !hideCurrentUser) {
                holder.bind(null)
            } else holder.bind(users[position])
        } else {

            // The binding is nullable in the holder, so the card styling is skipped when it is
            // missing.
            val itemContainer = holder.binding?.itemContainer
            if (itemContainer != null) {
                // The theme colours are looked up by the string resource names PRIMARY_COLOR and
                // STATE_STROKE_80, then used as the card fill and outline.
                val primaryColor = HDSThemeColorHelper.getColor(activity,activity.getString(
                    R.string.PRIMARY_COLOR))
                val strokeColor = HDSThemeColorHelper.getColor(activity,activity.getString(
                    R.string.STATE_STROKE_80))
                // getDimension returns pixels as a float, and toInt truncates it to the
                // whole-pixel width that setStroke takes.
                val strokeWidth = activity.resources.getDimension(
                    R.dimen._1sdp).toInt()
                // Rounded, outlined card background
                val background = GradientDrawable()
                background.setColor(primaryColor)
                background.cornerRadius = activity.resources.getDimension(
                    R.dimen._8sdp)
                background.setStroke(strokeWidth, strokeColor)
                background.shape = GradientDrawable.RECTANGLE
                itemContainer.setBackground(background)
            }
            // New LayoutParams are built on every bind, so a recycled row always ends up with full
            // width, wrapped height and a 16 px bottom gap (setMargins takes pixels).
            var params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, 16)
            holder.binding?.itemContainer?.setLayoutParams(params)

            holder.bind(users[position])
        }

        // The listener is replaced on every bind, so a recycled row never keeps a listener from an
        // earlier position.
        holder.itemView.setOnClickListener {
            println("themenu clicked1")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderBoardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = LeaderboardListItemBinding.inflate(inflater, parent, false)
        return LeaderBoardViewHolder(binding)
    }

    /**
     * Appends to the current list and sends no change notification, so the caller must notify the
     * adapter afterwards. A null currentUser1 keeps the current user already stored.
     */
    fun addUsers(item: List<LeaderBoardUsersItem>, currentUser1: CurrentUser?) {
        if(currentUser1 != null){
            // Only a non-null argument replaces the stored current user.
            currentUser = currentUser1
        }
        users.addAll(item)
    }

    /** Shows [list] in place of the rows shown so far; null entries are left out. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<LeaderBoardUsersItem?>?) {
        // A null list becomes empty, and null entries are dropped before the copy. The current
        // user is not changed here, so the extra Reception row stays.
        users = ArrayList(list.orEmpty().filterNotNull())
        notifyDataSetChanged()
    }

    inner class LeaderBoardViewHolder(binding: LeaderboardListItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Kept as a nullable var; bind returns early when it is null.
         */
        var binding: LeaderboardListItemBinding? = binding

        fun bind(item: LeaderBoardUsersItem?) {
            // Shadows the property with a non-null local for the rest of bind.
            val binding = this.binding ?: return

            // Exactly one of the two item layouts is visible per row, chosen by the same tab check
            // the adapter uses.
            if (tabName == ReceptionFragment::class.java.simpleName) {
                binding.activityItemLayout.visibility = View.VISIBLE
                binding.leaderboardItemLayout.visibility = View.GONE
            } else {
                binding.activityItemLayout.visibility = View.GONE
                binding.leaderboardItemLayout.visibility = View.VISIBLE
            }

            // Defaults for rows whose item or user is null: an empty name and designation, no
            // image, and a level of "0", so such a row shows "0" points.
            var username = ""
            var designation = ""
            var orgname = ""
            var profileImgUrl = ""
            var level = "0"

            if (tabName == ReceptionFragment::class.java.simpleName) {
                //ACTIVITY TAB STARTS HERE

                if(adapterPosition == itemCount - 1 && !hideCurrentUser){
                    val env = currentUser
                    if (env != null) {
                    // A score or rank that is missing or not an integer counts as 0 before it goes
                    // to getCharCountSuffix.
                    var level = env.currentUserScore?.toIntOrNull() ?: 0
                    var charF = MessageHelper.getCharCountSuffix(level);
                    var rank = env.currentUserRank?.toIntOrNull() ?: 0
                    var charF1 = MessageHelper.getCharCountSuffix(rank);
                    binding.tvActivityRank.setText(charF1)


                    if (env.user != null) {
                        //USER IMAGE
                        var profilePictures = env.user?.profilePictures
                        var strProfileImgUrl = ""
                        if (profilePictures != null) {
                            // The thumbnail is preferred, then orignal, and an empty string is
                            // used when neither exists.
                            var thumbnailUrl = profilePictures.thumb
                            var bigImgUrl = profilePictures.orignal
                            strProfileImgUrl = if (thumbnailUrl != null) {
                                thumbnailUrl
                            } else if (bigImgUrl != null) {
                                bigImgUrl
                            } else {
                                ""
                            }
                        }

                        var charFs = StringBuilder()
                        charFs.append(charF).toString()

                        // The two name parts are joined with a space, trimmed so that a missing
                        // part leaves no stray space, and then the ME string is added in
                        // parentheses.
                        var names = env.user?.firstName.toString() + " " + env.user?.lastName.toString()
                        val modifiedString = names.trim() + " (" + activity.resources?.getString(R.string.ME) + ')'

                        var charDesg = env.user?.designation.toString()
                        var charOrg = env.user?.organisationName.toString()
                        // toString turns a null colour into the text "null", whose length of 4 is
                        // under 7, so it falls back to the initials colour just like an empty or
                        // short value. A value such as "#1A2B3C" (7 characters) goes to
                        // Color.parseColor, which throws IllegalArgumentException on text it
                        // cannot parse.
                        var dominantColor = env.user?.dominantColor.toString()
                        val color = if (dominantColor.isEmpty() || dominantColor.length < 7) {
                            ColorCompat.getColor(
                                activity,
                                MessageHelper.getInitialsColor(
                                    (modifiedString.trim { it <= ' ' }[0] + "").uppercase(
                                        Locale.ROOT
                                    )
                                )
                            )
                        } else {
                            Color.parseColor(dominantColor)
                        }

                        // This check is always true inside this branch; the gradient runs from the
                        // user colour on the left to the theme primary colour on the right.
                        if (tabName == ReceptionFragment::class.java.simpleName) {
                            setGradientBackground(
                                binding.bgView, color, HDSThemeColorHelper.getColor(activity,activity.getString(
                                    R.string.PRIMARY_COLOR)))
                        }


                        //REPLACING 1,000 WITH 1000
                        var stringWithCommas = charFs
                        val stringWithoutCommas: String =
                            stringWithCommas.toString().replace(",", "")

                        binding.tvPoints.setText("$stringWithoutCommas " + activity.resources.getString(
                            R.string.PTS))

                        binding.tvName.setText(modifiedString)
                        // With both parts present the line reads designation, the AT string and
                        // the organisation, separated by spaces and trimmed. With only one part,
                        // that part is shown alone, and with neither, the text is cleared so that
                        // a recycled row shows nothing stale.
                        if (charDesg.isNotEmpty() && charOrg.isNotEmpty()) {
                            var s = StringBuilder()
                            s = charDesg.let { StringBuilder(it).append(' ') };
                            binding.tvDesignation.setText((s.append(activity.resources.getString(
                                    R.string.AT))
                                .append(' ').append(charOrg).toString()).trim());
                        } else if (charOrg.isNotEmpty()) {
                            binding.tvDesignation.setText(charOrg)
                        } else if (charDesg.isNotEmpty()) {
                            binding.tvDesignation.setText(charDesg)
                        } else {
                            binding.tvDesignation.setText("")
                        }

                        // The initials of the name just set are passed as the fallback shown when
                        // there is no image URL.
                        GlideHelper.loadImage(
                            binding.ivActivityProfile,
                            binding.ivActivityProfile.context,
                            strProfileImgUrl,
                            MessageHelper.getInitials(binding.tvName.getText().toString().trim())
                        )
                    }
                    }
                }else {
                if (item != null) {

                    var strLevel = item.activityLevel
                    if (strLevel != null && strLevel.isNotEmpty()) {
                        // A level that is not an integer becomes 0; a null or empty level keeps
                        // the default "0".
                        var testInt = strLevel.toIntOrNull() ?: 0
                        var charF = MessageHelper.getCharCountSuffix(testInt);
                        level = charF
                    }
                    // The rank shown comes from position, not from the data: position 0 gives
                    // getCharCountSuffix(1).
                    var charF1 = MessageHelper.getCharCountSuffix(adapterPosition + 1);
                    binding.tvActivityRank.setText(charF1)

                    if (item.user != null) {

                        //LOGGED IN USER DATA
                        if (item.userId == AppPreferences.Factory.getInstance(activity)
                                ?.getString("LoggedInUSerMongoId", "").toString()
                        ) {
                            username = (item.user!!.firstName.toString() + " " + item.user!!.lastName.toString())
                                .trim()
                            var bt = StringBuilder()
                            bt.append(username).append(" (")
                            var resStr = bt.append(activity.resources?.getString(R.string.ME))
                                .append(')').toString()
                            username = resStr
                        } else {
                            username = (item.user!!.firstName.toString() + " " + item.user!!.lastName.toString())
                                .trim()
                        }
                        designation = item.user!!.designation.toString()
                        orgname = item.user!!.organisationName.toString()

                        var profilePictures = item.user!!.profilePictures
                        if (profilePictures != null) {
                            var thumbnailUrl = profilePictures.thumb
                            var bigImgUrl = profilePictures.orignal
                            profileImgUrl = if (thumbnailUrl != null) {
                                thumbnailUrl.toString()
                            } else if (bigImgUrl != null) {
                                bigImgUrl.toString()
                            } else {
                                ""
                            }
                        }


                        val dominantColor = item.user!!.dominantColor
                        // Here a null, empty or shorter-than-7 colour chooses the initials colour
                        // from the first letter of the name. An empty name takes an empty string,
                        // because take(1) does not fail on empty text.
                        val color = if (dominantColor.isNullOrEmpty() || dominantColor.length < 7) {
                            ColorCompat.getColor(
                                activity,
                                MessageHelper.getInitialsColor(
                                    username.trim { it <= ' ' }.take(1).uppercase(
                                        Locale.ROOT
                                    )
                                )
                            )
                        } else {
                            Color.parseColor(dominantColor)
                        }

                        if (tabName == ReceptionFragment::class.java.simpleName) {
                            setGradientBackground(
                                binding.bgView, color, HDSThemeColorHelper.getColor(activity,activity.getString(
                                    R.string.PRIMARY_COLOR)))
                        }
                    }
                }

                // Reached for every non-current-user row, even when item or user is null, so such
                // rows show the defaults: a blank name and "0" points.
                binding.tvName.setText(username)
                if (designation.isNotEmpty() && orgname.isNotEmpty()) {
                    var s = StringBuilder()
                    s = designation.let { StringBuilder(it).append(' ') };
                    binding.tvDesignation.setText((s.append(activity.resources.getString(
                            R.string.AT))
                        .append(' ').append(orgname).toString()).trim());
                } else if (orgname.isNotEmpty()) {
                    binding.tvDesignation.setText(orgname)
                } else if (designation.isNotEmpty()) {
                    binding.tvDesignation.setText(designation)
                } else {
                    binding.tvDesignation.setText("")
                }

                //REPLACING 1,000 WITH 1000
                var stringWithCommas = level
                val stringWithoutCommas: String =
                    stringWithCommas.replace(",", "")

                binding.tvPoints.setText("$stringWithoutCommas " + activity.resources.getString(R.string.PTS))

                GlideHelper.loadImage(
                    binding.ivActivityProfile,
                    binding.ivActivityProfile.context,
                    profileImgUrl,
                    MessageHelper.getInitials(binding.tvName.getText().toString().trim())
                )
                }
            } else {

                //LEADERBOARD TAB STARTS HERE
                if (item != null) {

                    var strLevel = item.activityLevel
                    if (strLevel != null && strLevel.isNotEmpty()) {
                        var testInt = strLevel.toIntOrNull() ?: 0
                        var charF = MessageHelper.getCharCountSuffix(testInt);
                        level = charF
                    }
                    // The rank in this tab is offset by 4, so position 0 shows
                    // getCharCountSuffix(4) and position 2 shows getCharCountSuffix(6).
                    var charF1 = MessageHelper.getCharCountSuffix(adapterPosition + 4);
                    binding.tvLeaderboardRank.setText(charF1)

                    if (item.user != null) {

                        //LOGGED IN USER DATA
                        if (item.userId == AppPreferences.Factory.getInstance(activity)
                                ?.getString("LoggedInUSerMongoId", "").toString()
                        ) {
                            // In this tab the name is built the same way for every user, with no
                            // ME suffix.
                            username = (item.user!!.firstName.toString() + " " + item.user!!.lastName.toString())
                                .trim()
                        } else {
                            username = (item.user!!.firstName.toString() + " " + item.user!!.lastName.toString())
                                .trim()
                        }
                        designation = item.user!!.designation.toString()
                        orgname = item.user!!.organisationName.toString()

                        var profilePictures = item.user!!.profilePictures
                        if (profilePictures != null) {
                            var thumbnailUrl = profilePictures.thumb
                            var bigImgUrl = profilePictures.orignal
                            profileImgUrl = if (thumbnailUrl != null) {
                                thumbnailUrl.toString()
                            } else if (bigImgUrl != null) {
                                bigImgUrl.toString()
                            } else {
                                ""
                            }
                        }
                    }
                }

                //REPLACING 1,000 WITH 1000
                var stringWithCommas = level
                val stringWithoutCommas: String =
                    stringWithCommas.replace(",", "")

                binding.tvName.setText(username)

                if (designation.isNotEmpty() && orgname.isNotEmpty()) {
                    var s = StringBuilder()
                    s = designation.let { StringBuilder(it).append(' ') };
                    binding.tvDesignation.setText((s.append(activity.resources.getString(
                            R.string.AT))
                        .append(' ').append(orgname).toString()).trim());
                } else if (orgname.isNotEmpty()) {
                    binding.tvDesignation.setText(orgname)
                } else if (designation.isNotEmpty()) {
                    binding.tvDesignation.setText(designation)
                } else {
                    binding.tvDesignation.setText("")
                }

                binding.tvPoints.setText("$stringWithoutCommas " + activity.resources.getString(R.string.PTS))
                // The initials are taken from the name text just set, so they match what the row
                // displays.
                val placeholder =
                    MessageHelper.getInitials(binding.tvName.getText().toString().trim())
                if (activity != null) {
                    GlideHelper.loadImage(
                        binding.ivLeaderboardProfile,
                        activity,
                        profileImgUrl,
                        placeholder
                    )

                    // bgView's existing background is recoloured in place to appColor; shape,
                    // gradient and plain colour drawables are handled, and a null or other
                    // drawable is left unchanged.
                    var color = ColorCompat.getColor(activity, R.color.appColor)
                    var shape = binding.bgView.background
                    shape?.let {
                        if (shape is ShapeDrawable) {
                            (shape).paint.color = color
                        } else if (shape is GradientDrawable) {
                            shape.setColor(color)
                        } else if (shape is ColorDrawable) {
                            shape.setColor(color)
                        }
                    }
                }

            }

        }
    }


    companion object {

        /**
         * Replaces the view's background with a new two-stop horizontal gradient from color1 to
         * color2. The zero corner radius gives square corners, so any rounded or outlined drawable
         * already on the view is discarded.
         */
        fun setGradientBackground(
            view: View,
            color1: Int,
            color2: Int,
        ) {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color1, color2)
            )
            gradientDrawable.cornerRadius = 0f
            view.background = gradientDrawable
        }
    }
}
