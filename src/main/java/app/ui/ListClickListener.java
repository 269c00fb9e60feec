/*
 * Handles two kinds of click on a Q&A row, chosen by type. Type 0 opens the adapter's popup menu
 * anchored on the row's menu icon. Any other type submits the answer typed in the row: it hides
 * the answer input and sends the text to the adapter's listener. Both paths do nothing when the
 * stored position is outside the list.
 */
package app.ui;

import android.view.View;

import com.torritra.models.dorteRex.ListItem;

import java.util.ArrayList;

public final class ListClickListener implements View.OnClickListener {
    public final ArrayList list;
    public final int position;
    public final QnaAdapter.QnaItemViewHolder holder;
    public final QnaAdapter adapter;
    /**
     * 0 means the menu icon; any other value means the answer submit control.
     */
    public final int type;

    public ListClickListener(ArrayList arrayList, int pos, QnaAdapter.QnaItemViewHolder holdery, QnaAdapter qnaAdapter, int type) {

        this.type = type;
        this.list = arrayList;
        this.position = pos;
        this.holder = holdery;
        this.adapter = qnaAdapter;

    }

    @Override
    public void onClick(View view) {

        switch (this.type) {
            case 0:

                if(list.size() > position && position >= 0) {

                    // The menu is shown only when the binding and its imgMenu view exist, since
                    // the popup needs that view as its anchor.
                    if(this.holder.binding != null && this.holder.binding.imgMenu != null) {
                        this.adapter.showPopupMenu(this.adapter.isHost, this.holder.binding.imgMenu, this.position, this.holder);
                    }
                }

                break;
            default:

                if(list.size() > position && position >= 0) {

                    // An empty or missing answer is ignored, so nothing is hidden or sent.
                    if(this.holder.binding != null && this.holder.binding.edtAnswer != null && this.holder.binding.edtAnswer.getText() != null && this.holder.binding.edtAnswer.getText().length() > 0) {

                        if(this.holder.binding != null && this.holder.binding.rlAnswerInput != null) {
                            this.holder.binding.rlAnswerInput.setVisibility(View.GONE);
                        }

                        if(this.adapter.listener != null) {
                            // Action 3 carries the item's id, or "" when it is null, and the
                            // answer text; String.valueOf turns the field's Editable into its
                            // current text.
                            this.adapter.listener.onAction(3, this.position, "", ((ListItem) list.get(this.position)).getId() == null ? "" : ((ListItem) list.get(this.position)).getId(), String.valueOf(this.holder.binding != null && this.holder.binding.edtAnswer != null ? this.holder.binding.edtAnswer.getText() : null));
                        }
                    }
                }

                break;
        }
    }
}
