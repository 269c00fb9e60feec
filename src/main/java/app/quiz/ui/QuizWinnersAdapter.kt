/*
 * Binds a list of contest winners, showing each one's full name, profile picture and correct
 * response count. For rows that have a user, the picture is loaded through GlideHelper with
 * initials taken from the name, and tapping it goes to a ClickDispatcher. Rows without a user are
 * reset. The winners list is filled from outside and read on each bind.
 */
package app.quiz.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuizWinnersItemBinding
import app.datetime.MessageHelper
import app.feed.listeners.ClickDispatcher
import com.torritra.models.contest.QuizContestItem
import com.torritra.utils.GlideHelper

class QuizWinnersAdapter(
    var context: Context, val fragmentManager: androidx.fragment.app.FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var winners = ArrayList<QuizContestItem>()

    override fun getItemCount(): Int {
        return winners.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WinnerViewHolder).apply {
            if (winners.isNotEmpty()) {
                val item = winners[position]

                // Rows without a user get their name, picture and click listener cleared, so only
                // the response count is shown for them.
                if (item.user != null) {
                    // The full name is the first and last names joined by one space, and the same
                    // string is used for getInitials.
                    val userName = item.user.firstName + " " + item.user.lastName
                    binding.tvWinnerName.text = userName

                    binding.ivWinnerProfile.apply {
                        GlideHelper.loadProfileImage(
                            this,
                            context,
                            item.user.profilePictures?.thumb,
                            MessageHelper.getInitials(userName)
                        )

                        // Tapping the picture hands the whole winner item and this adapter to
                        // ClickDispatcher.
                        setOnClickListener(
                            ClickDispatcher(
                                15, item, this@QuizWinnersAdapter
                            )
                        )
                    }
                } else {
                    // Holders are recycled, so every field set in the branch above must be reset
                    // here; otherwise a row without a user would show a previous winner's name,
                    // picture or tap action.
                    binding.tvWinnerName.text = ""
                    binding.ivWinnerProfile.setImageDrawable(null)
                    binding.ivWinnerProfile.setOnClickListener(null)
                }

                // This is set on every row, whether or not it has a user.
                binding.tvCorrectResponse.text = item.correctResponse
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return WinnerViewHolder(
            QuizWinnersItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    inner class WinnerViewHolder(val binding: QuizWinnersItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
