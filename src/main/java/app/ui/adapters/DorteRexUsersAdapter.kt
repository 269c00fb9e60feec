package app.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher
import com.torritra.models.chat.Attendees

/** The people of a booth's visitors list, by name; a tapped person opens a note about them. */
class DorteRexUsersAdapter(
    val activity: Activity,
    val users: ArrayList<Attendees>
) : RecyclerView.Adapter<DorteRexUsersAdapter.UserViewHolder>() {

    class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById<TextView>(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder =
        UserViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = users[position]
        holder.name.text = "${user.firstName} ${user.lastName}".trim()
        holder.itemView.setOnClickListener(ClickDispatcher(13, this, holder))
    }
}
