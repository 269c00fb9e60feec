package app.common

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.adapter.holders.ItemClickListener
import app.contest.CommentsFragment
import app.ui.AgendaAdapter2
import com.torritra.di.Store
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.FullVideoActivity
import config.EventConfig
import java.io.File
import dialogs.HdsCustomDialog

/**
 * One click listener for a few small clicks; [kind] picks which, and [first] and [second] are cast
 * to what that kind expects:
 * 1: the negative button of the controls check screen's sample dialog (the dialog, its activity);
 * 10: the speakers strip of an agenda card (AgendaAdapter2, the card's holder), which opens the
 * card's sheet as a tap on the card does;
 * 18: the full-screen icon of a contest entry's player (the comments screen, the entry), which
 * stops the player and opens the video full screen from where it stood.
 */
class AmPmClickListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val dialog = first as HdsCustomDialog
                dialog.dialog.cancel()
                Toast.makeText(view.context, "Negative Click", Toast.LENGTH_SHORT).show()
            }

            18 -> {
                val fragment = first as CommentsFragment
                val entry = second as ResponseContestItem
                val position = fragment.player?.currentPosition ?: 0L
                fragment.player?.playWhenReady = false
                val intent = Intent(view.context, FullVideoActivity::class.java)
                intent.putExtra(
                    "videoPath",
                    Store.baseUrl + "contest/" + EventConfig.getEventId() + File.separator + "videos/" + entry.video
                )
                intent.putExtra("videoDuration", position.toInt())
                intent.putExtra("FULL_SCREEN_IND", "y")
                view.context.startActivity(intent)
            }

            10 -> {
                val adapter = first as AgendaAdapter2
                val holder = second as AgendaAdapter2.AgendaViewHolder
                val position = holder.absoluteAdapterPosition
                if (position >= 0) {
                    ItemClickListener(adapter, position, holder, 6).onClick(view)
                }
            }
        }
    }
}
