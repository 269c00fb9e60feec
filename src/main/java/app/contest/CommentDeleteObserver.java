/*
 * Handles the result of a comment deletion for a CommentsFragment, and ignores a response that
 * carries an error. On success it removes the comment from the adapter's list and notifies the
 * adapter of the removal and of the shifted rows. It then lowers the item's comment count by one,
 * refreshes the shown count, displays the server's success message and broadcasts the updated
 * item. The index removed is the int read from AppPreferences under "itemPosition", with the
 * constructor's position passed as the first argument of that read.
 */
package app.contest;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.contest.ResponseContestItem;

import java.util.ArrayList;

import app.quiz.ui.CommentAdapter;

import app.datetime.AppPreferences;
import app.datetime.MessageHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CommentDeleteObserver implements Observer {
    public final CommentsFragment fragment;
    public final int position;

    public CommentDeleteObserver(CommentsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onChanged(Object commonResponse) {
        CommentsFragment ownerFragment = fragment;
        int position = this.position;
        CommonResponse it = (CommonResponse) commonResponse;
        if (it.getError() == null) {
            Context requireContext = ownerFragment.requireContext();
            AppPreferences preferences = AppPreferences.Factory.getInstance(requireContext);
            // If no preferences are obtained, itemPosition stays null and the first checkNotNull
            // reached below throws.
            Integer itemPosition = preferences != null ? preferences.getInt(position, "itemPosition") : null;
            CommentAdapter commentAdapter = ownerFragment.commentAdapter;
            if (commentAdapter != null) {
                ArrayList<ResponseContestItem> items = commentAdapter.getComments();
                if (items != null) {
                    Intrinsics.checkNotNull(itemPosition);
                    // The list shrinks before notifyItemRemoved so the adapter's count already
                    // matches the removal; the removed element itself is not used.
                    ResponseContestItem removedItem = items.remove(itemPosition.intValue());
                }
            }
            RecyclerView.Adapter adapter = ownerFragment.commentAdapter;
            if (adapter != null) {
                Intrinsics.checkNotNull(itemPosition);
                adapter.notifyItemRemoved(itemPosition);
            }
            RecyclerView.Adapter adapter2 = ownerFragment.commentAdapter;
            if (adapter2 != null) {
                Intrinsics.checkNotNull(itemPosition);
                int startPosition = itemPosition;
                CommentAdapter commentAdapter2 = ownerFragment.commentAdapter;
                Integer itemCount = commentAdapter2 != null ? commentAdapter2.getItemCount() : null;
                Intrinsics.checkNotNull(itemCount);
                // Rebinds rows from the removed index on, so later rows pick up their new
                // positions. The count passed is getItemCount() as read after the removal.
                adapter2.notifyItemRangeChanged(startPosition, itemCount);
            }
            ResponseContestItem contestItem = ownerFragment.contestItem;
            if (contestItem != null) {
                Integer commentsCount = contestItem.getCommentCount();
                Intrinsics.checkNotNull(commentsCount);
                // A null comment count throws here, and nothing clamps the result, so a count of 0
                // becomes -1.
                contestItem.setCommentCount(commentsCount.intValue() - 1);
            }
            ownerFragment.refreshCommentCount();
            MessageHelper googleServiceUtils = MessageHelper.INSTANCE;
            FragmentActivity requireActivity = ownerFragment.requireActivity();
            Success success = it.getSuccess();
            Intrinsics.checkNotNull(success);
            String message = success.getMessage();
            // The success message goes out through showError with a null error argument. A missing
            // Success object has already thrown at checkNotNull above, before anything is shown.
            googleServiceUtils.showError(requireActivity, null, message);
            // Tell other screens that the comment count of this item changed
            Intent i = new Intent();
            i.setAction("com.example.ACTION_SOMETHING");
            contestItem = ownerFragment.contestItem;
            // Receivers get the item under "FeedCommentData", re-read after its count was lowered.
            i.putExtra("FeedCommentData", contestItem);
            Context hostContext = ownerFragment.hostContext;
            if (hostContext != null) {
                // No broadcast is sent when the fragment has no hostContext.
                hostContext.sendBroadcast(i);
            }
        }

    }
}
