/*
 * Routes a click to one of four list-item actions chosen by kind: session register or unregister
 * (0), feed delete popup (1), QnA item action (2), and adding a poll option row (any other value).
 * Each constructor stores its arguments in the generic target, item, index and extra fields.
 * onClick casts them back to the types the selected branch expects, so a caller of the
 * five-argument constructor must pass objects that match its kind. The listener keeps no state of
 * its own and hands every action to the adapter, view holder or fragment it was built with.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.cxfssummit.R;
import com.torritra.enumeration.SessionEnum;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.search.SessionSlotsAdapter;
import com.torritra.session.model.response.AgendaX;
import com.torritra.theme.views.CustomThemeImageView;

import databinding.FeedLinkBinding;

import feeds.EventFeedsFragment;

import java.util.ArrayList;

import app.ui.FeedAdapter;
import app.ui.PollListAdapter;
import app.ui.QnaAdapter;

/**
 * Click listener whose action is selected by {@code kind}.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The two typed constructors fix it at 2 and 1, while the
     * five-argument one takes it as given, so kind 0 and the poll-option branch can only come from
     * that constructor.
     */
    public final int kind;
    /**
     * Holds the object the branch acts on: the session view holder for kind 0, the feed adapter
     * for 1, the QnA list for 2, and the option indicator image view otherwise.
     */
    public final Object target;
    public final Object item;
    /**
     * Row position for kinds 0 and 1, and option index for the poll branch.
     */
    public final int index;
    public final Object extra;

    /**
     * Kind 2 constructor; the list, adapter and holder are kept together so a click can find the
     * comment shown in that holder.
     */
    public ActionClickListener2(ArrayList sessionQnAList, int index, QnaAdapter qnaAdapter, RecyclerView.ViewHolder holder) {
        this.kind = 2;
        this.target = sessionQnAList;
        this.index = index;
        this.item = qnaAdapter;
        this.extra = holder;
    }

    public ActionClickListener2(FeedAdapter feedAdapter, FeedLinkBinding feedLinkBinding, int index, FeedsItem feedsItem) {
        this.kind = 1;
        this.target = feedAdapter;
        this.item = feedLinkBinding;
        this.index = index;
        this.extra = feedsItem;
    }

    /**
     * Generic constructor, whose argument order (target, item, extra, index, kind) differs from
     * the typed ones. Kind 0 needs a SessionViewHolder, an AgendaX and an Integer parent index;
     * the poll branch needs an ImageView, a LinearLayout and a PollListAdapter.
     */
    public ActionClickListener2(Object target, Object item, Object extra, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // These casts throw ClassCastException when the stored objects do not match the
                // kind.
                SessionViewHolder sessionViewHolder = (SessionViewHolder) this.target;
                AgendaX agenda = (AgendaX) this.item;
                Integer parentIndex = (Integer) this.extra;
                int position = this.index;
                Intrinsics.checkNotNullParameter(sessionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(agenda, "$agenda");
                // The action follows the button's current label, compared with localized strings:
                // REGISTER sends REGISTER, UN_REGISTER or WITHDRAW send UNREGISTER, and any other
                // label does nothing.
                if (sessionViewHolder.binding.actionButton.getText().equals(sessionViewHolder.context.getResources().getString(R.string.REGISTER))) {
                    SessionSlotsAdapter.SessionInteractionListener listener = sessionViewHolder.searchCallback;
                    if (listener != null) {
                        Integer id = agenda.getId();
                        // A missing id is sent as 0 and a missing parent index as -1. For example,
                        // id null, parentIndex null and position 4 give onSessionActionClick(0,
                        // REGISTER, -1, 4, agenda).
                        int sessionId = id != null ? id.intValue() : 0;
                        Boolean inMySchedule = agenda.isInMySchedule();
                        if (inMySchedule != null) {
                            inMySchedule.booleanValue();
                        }
                        listener.onSessionActionClick(sessionId, SessionEnum.SessionInteractionClickAction.REGISTER, parentIndex != null ? parentIndex.intValue() : -1, position, agenda);
                    }
                } else if (sessionViewHolder.binding.actionButton.getText().equals(sessionViewHolder.context.getResources().getString(R.string.UN_REGISTER)) || sessionViewHolder.binding.actionButton.getText().equals(sessionViewHolder.context.getResources().getString(R.string.WITHDRAW))) {
                    SessionSlotsAdapter.SessionInteractionListener listener = sessionViewHolder.searchCallback;
                    if (listener != null) {
                        Integer id = agenda.getId();
                        int sessionId = id != null ? id.intValue() : 0;
                        Boolean inMySchedule = agenda.isInMySchedule();
                        if (inMySchedule != null) {
                            inMySchedule.booleanValue();
                        }
                        listener.onSessionActionClick(sessionId, SessionEnum.SessionInteractionClickAction.UNREGISTER, parentIndex != null ? parentIndex.intValue() : -1, position, agenda);
                    }
                }
                break;
            case 1:
                FeedAdapter feedAdapter = (FeedAdapter) this.target;
                FeedLinkBinding feedLinkBinding = (FeedLinkBinding) this.item;
                int feedPosition = this.index;
                FeedsItem feedsItem = (FeedsItem) this.extra;
                Intrinsics.checkNotNullParameter(feedAdapter, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                EventFeedsFragment eventFeedsFragment = feedAdapter.feedsFragment;
                // The row's more icon is passed as the popup anchor, together with the position
                // and the item to delete.
                CustomThemeImageView customThemeImageView = feedLinkBinding.feedLinkNameContainer.imgMore;
                Intrinsics.checkNotNullExpressionValue(customThemeImageView, "feedLinkBinding.feedLinkNameContainer.imgMore");
                eventFeedsFragment.showDeletePopup(customThemeImageView, feedPosition, feedsItem);
                break;
            case 2:
                ArrayList sessionQnAList = (ArrayList) this.target;
                int qnaPosition = this.index;
                QnaAdapter qnaAdapter = (QnaAdapter) this.item;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(sessionQnAList, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(qnaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Only an adapter position from 0 to size-1 lets the action through. Otherwise the
                // click is ignored.
                if (sessionQnAList.size() > holder.getAdapterPosition() && holder.getAdapterPosition() >= 0) {
                    QnaAdapter.OnQnaActionListener onQnaActionListener = qnaAdapter.listener;
                    if (onQnaActionListener != null) {
                        // The comment is looked up by the holder's adapter position at click time,
                        // and a null id is sent as an empty string.
                        String id = ((CommentsItem) sessionQnAList.get(holder.getAdapterPosition())).getId();
                        if (id == null) {
                            id = "";
                        }
                        // Sends action code 2 with empty strings in the other text slots; nothing
                        // is sent when the adapter has no listener.
                        onQnaActionListener.onAction(2, holder.getAdapterPosition(), "", id, "");
                        break;
                    }
                }
                break;
            default:
                ImageView imageView = (ImageView) this.target;
                LinearLayout linearLayout = (LinearLayout) this.item;
                PollListAdapter pollListAdapter = (PollListAdapter) this.extra;
                int optionIndex = this.index;
                Intrinsics.checkNotNullParameter(imageView, "$imageView");
                Intrinsics.checkNotNullParameter(linearLayout, "$linearLayout");
                Intrinsics.checkNotNullParameter(pollListAdapter, "this$0");
                // Visibility 8 is View.GONE, so the add indicator is hidden on every click, even
                // when the row limit stops a new row from being added.
                imageView.setVisibility(8);
                // Caps the container at 10 children: with 9 rows a 10th is added, and with 10 the
                // click only hides the indicator.
                if (linearLayout.getChildCount() < 10) {
                    linearLayout.addView(pollListAdapter.createOptionInputRow(optionIndex, linearLayout));
                    break;
                }
                break;
        }
    }
}
