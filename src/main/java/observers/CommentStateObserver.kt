package observers

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse
import contest.ContestCommentsFragment

// Hears the state of a comment being posted; kind selects the screen that [target] is.
class CommentStateObserver(private val kind: Int, private val target: Any?) :
    Observer<CommonResponse<ContestCommentResponse>> {

    override fun onChanged(value: CommonResponse<ContestCommentResponse>) {
        when (kind) {
            // A contest entry's comments: the comment posted shows, and the box empties.
            else -> {
                val fragment = target as ContestCommentsFragment
                if (value.error == null) fragment.onCommentPosted(value.success?.data?.comment)
            }
        }
    }
}
