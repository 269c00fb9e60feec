/*
 * Serves two unrelated click actions through four untyped Object fields, whose meaning depends on
 * the action chosen by the constructor. Action 0 shows the Q&A adapter's popup menu for a
 * position, if that position is still inside the list. Action 1 dismisses a popup that is showing.
 * It then compares the clicked text with the localized DELETE string: a match asks for
 * confirmation through a DeleteConfirmListener, and anything else opens a CommentActionSheet for
 * the item. The casts in onClick must match the constructor that set the fields.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.cxfssummit.R;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.theme.views.CustomThemeImageView;

import java.util.ArrayList;

import app.datetime.MessageHelper;
import app.meeting.scheduling.CommentActionSheet;
import feeds.DeleteConfirmListener;
import feeds.EventFeedsFragment;

public final class PopupActionClickListener implements View.OnClickListener {
    /**
     * Holds the anchor image view for action 0, and the EventFeedsFragment for action 1.
     */
    public final Object owner;
    /**
     * Holds the Q&A list for action 0, and the PopupWindow for action 1.
     */
    public final Object primary;
    /**
     * Holds the RecyclerView holder for action 0, and the FeedsItem for action 1.
     */
    public final Object payload;
    /**
     * Holds the QnaAdapter for action 0, and for action 1 the TextView whose label picks the
     * follow-up action.
     */
    public final Object secondary;
    /**
     * Row index for action 0; for action 1, an index handed on to DeleteConfirmListener.
     */
    public final int position;
    /**
     * Set to 0 or 1 by the constructors; onClick sends any non-zero value to the popup branch.
     */
    public final int action;

    public PopupActionClickListener(int position, RecyclerView.ViewHolder holder, CustomThemeImageView anchorView, QnaAdapter qnaAdapter, ArrayList sessionQnAList) {
        action = 0;

        primary = sessionQnAList;
        this.position = position;
        secondary = qnaAdapter;
        owner = anchorView;
        payload = holder;
    }

    public PopupActionClickListener(PopupWindow popupWindow, TextView textView, EventFeedsFragment eventFeedsFragment, FeedsItem feedsItem, int i) {
        action = 1;
        primary = popupWindow;
        secondary = textView;
        owner = eventFeedsFragment;
        payload = feedsItem;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ArrayList sessionQnAList = (ArrayList) primary;
                QnaAdapter qnaAdapter = (QnaAdapter) secondary;
                CustomThemeImageView anchorView = (CustomThemeImageView) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) payload;

                // The list may have shrunk since the row was bound; with 3 items, for example,
                // position 3 or -1 is ignored.
                if (sessionQnAList.size() > position && position >= 0) {
                    qnaAdapter.showPopupMenu(qnaAdapter.isHost, anchorView, position, holder);
                    return;
                }
                return;
            }
            default: {
                PopupWindow popupWindow = (PopupWindow) primary;
                TextView textView = (TextView) secondary;
                EventFeedsFragment eventFeedsFragment = (EventFeedsFragment) owner;
                FeedsItem feedsItem = (FeedsItem) payload;
                int i = position;

                // Nothing happens when the popup is already closed, so a click after dismissal
                // triggers neither a delete prompt nor the sheet.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // The label is matched against the current locale's DELETE string, ignoring
                    // case; any other label falls through to the action sheet.
                    if (textView.getText().toString().equalsIgnoreCase(eventFeedsFragment.getString(R.string.DELETE))) {
                        FragmentActivity requireActivity = eventFeedsFragment.requireActivity();
                        // The confirmation has an empty title; the deletion itself is left to
                        // DeleteConfirmListener, which receives the fragment, the item and the
                        // index.
                        MessageHelper.showConfirmDialog(requireActivity, "", eventFeedsFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED), eventFeedsFragment.getString(R.string.CONFIRM), eventFeedsFragment.getString(R.string.CANCEL), new DeleteConfirmListener(eventFeedsFragment, feedsItem, i));
                    } else {
                        // The sheet gets an empty first argument, the item id, the item position
                        // and false.
                        DialogFragment dialogFragment = CommentActionSheet.Factory.newInstance("", feedsItem.getId(), feedsItem.getPosition(), false);
                        FragmentManager fragmentManager = eventFeedsFragment.getFragmentManager();
                        // When the fragment has no manager, the sheet is not shown.
                        if (fragmentManager != null) {
                            dialogFragment.show(fragmentManager, CommentActionSheet.TAG);
                        }
                    }
                }
                return;
            }
        }
    }
}
