/*
 * Click listener tied to a CommentsFragment and one contest item; a click hands that item to the
 * fragment's openContestItem. The kind field picks a switch branch, but both branches make the
 * same call, so every kind behaves the same way.
 */
package app.contest;

import android.view.View;

import com.torritra.models.contest.ResponseContestItem;

public final class ContestItemActionListener implements View.OnClickListener {
    public final int kind;
    public final CommentsFragment fragment;
    public final ResponseContestItem contestItem;

    public ContestItemActionListener(CommentsFragment fragment, ResponseContestItem contestItem, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.contestItem = contestItem;
    }

    @Override
    public final void onClick(View it) {
        switch(this.kind){
            case 0:
                CommentsFragment feedFragment = fragment;
                ResponseContestItem feedItem = contestItem;

                feedFragment.openContestItem(feedItem);
                break;
            default:
                CommentsFragment ownerFragment = fragment;
                ResponseContestItem item = contestItem;
                ownerFragment.openContestItem(item);
        }
    }
}
