/*
 * Passes a choice made in a group chat message's popup to the adapter's chat callbacks, with the
 * action string and the message id, then closes the popup.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.events.AttendeeFragment;

public final class PopupActionListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final GroupChatAdapter owner;
    public final String action;
    public final PopupWindow popupWindow;

    public PopupActionListener(GroupChatAdapter.ChatMessageViewHolder holder, GroupChatAdapter owner, String action, PopupWindow popupWindow) {
        this.holder = holder;
        this.owner = owner;
        this.action = action;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // -1 is RecyclerView.NO_POSITION, meaning the holder no longer maps to a message; then, or
        // with no callbacks, nothing is sent.
        if(this.holder.getAbsoluteAdapterPosition() != -1 && this.owner.chatCallbacks != null) {
            AttendeeFragment callbacks = this.owner.chatCallbacks;
            String id = this.owner.groupChatMessageList.get(this.holder.getAbsoluteAdapterPosition()).getId();
            // A message with a null id is reported with "" instead.
            callbacks.onPopupAction(this.action, id ==  null ? "" : id);

        }

        // The popup is dismissed whether or not the action was sent.
        this.popupWindow.dismiss();
    }
}
