package adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import clicklisteners.ViewClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.profile.ProfileActivity

/**
 * The logged-in user's row, by name; tapping it opens their profile.
 */
class UserProfileAdapter(private val context: Context) : RecyclerView.Adapter<UserProfileAdapter.ProfileViewHolder>() {

    /** The user logged in, as stored at login. */
    class UserSession(private val context: Context) {
        val loginResponse: LoginResponse?
            get() = MessageHelper.getLoginResponse(context)
    }

    class ProfileViewHolder(val name: CheckedTextView) : RecyclerView.ViewHolder(name)

    val userSession = UserSession(context)

    /** Opens the profile of the user [userId]. */
    fun openUserProfile(userId: String) {
        val intent = Intent(context, ProfileActivity::class.java).putExtra("USER_ID", userId)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int = if (userSession.loginResponse != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selection_row_k1, parent, false) as CheckedTextView
        view.checkMarkDrawable = null
        return ProfileViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val user = userSession.loginResponse
        holder.name.text = listOfNotNull(user?.firstName, user?.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        holder.name.setOnClickListener(ViewClickDispatcher(8, this))
    }
}
