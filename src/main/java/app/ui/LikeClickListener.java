/*
 * Toggles the like on a Q&A comment row. The row is found through the holder's current adapter
 * position, read at click time. The listener flips the item's liked flag between "YES" and "NO",
 * adjusts its like count, tints the like icon, reports the change to the adapter's listener with
 * action code 4 and then redraws the row.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ViewHelpers;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.theme.views.CustomThemeImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LikeClickListener implements View.OnClickListener {
    /**
     * Elements are cast to CommentsItem on each click, so this list must hold only CommentsItem
     * objects.
     */
    public final ArrayList list;
    public final RecyclerView.ViewHolder holder;
    public final QnaAdapter adapter;
    public final int position;
    public final CustomThemeImageView image;

    /**
     * The parameters come in the order pos, holder, image, adapter, list, which is not the order
     * of the fields.
     */
    public LikeClickListener(int pos, RecyclerView.ViewHolder holdery, CustomThemeImageView imageView, QnaAdapter qnaAdapter, ArrayList arrayList) {

        this.list = arrayList;
        this.holder = holdery;
        this.adapter = qnaAdapter;
        this.position = pos;
        this.image = imageView;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored when holder.getAdapterPosition() falls outside the list, and hosts can never like or
        // unlike.
        if(list.size() > holder.getAdapterPosition() && holder.getAdapterPosition() >= 0) {
            if (!adapter.isHost) {

                // Only the exact text "YES" counts as liked; a null or any other value takes the
                // like branch.
                if (Intrinsics.areEqual(((CommentsItem) list.get(holder.getAdapterPosition())).isLiked(), "YES")) {
                    // Unliking tints the icon with the theme's ghost secondary font colour; liking
                    // uses the accent colour.
                    ViewHelpers.applyColorFilter(this.adapter.context, R.string.SECONDARY_FONT_COLOR_GHOST_45, "context.getString(R.stri…DARY_FONT_COLOR_GHOST_45)", HDSThemeColorHelper.INSTANCE, this.adapter.context, this.image);

                    ((CommentsItem) list.get(holder.getAdapterPosition())).setLiked("NO");

                    ((CommentsItem) list.get(holder.getAdapterPosition())).setLikes(((CommentsItem) list.get(holder.getAdapterPosition())).getLikes() != null ? ((CommentsItem) list.get(holder.getAdapterPosition())).getLikes() - 1 : null);
                    if (adapter.listener != null) {
                        // The listener gets action 4, the row, the new state, the comment id (or
                        // "" when it is null) and an empty text.
                        adapter.listener.onAction(4, holder.getAdapterPosition(), "NO", ((CommentsItem) list.get(holder.getAdapterPosition())).getId() == null ? "" : ((CommentsItem) list.get(holder.getAdapterPosition())).getId(), "");
                    }

                    // Rebinding the row shows the new count and state from the item.
                    adapter.notifyItemChanged(holder.getAdapterPosition());
                } else {
                    ((CommentsItem) list.get(holder.getAdapterPosition())).setLiked("YES");
                    ((CommentsItem) list.get(holder.getAdapterPosition())).setLikes(((CommentsItem) list.get(holder.getAdapterPosition())).getLikes() != null ? ((CommentsItem) list.get(holder.getAdapterPosition())).getLikes() + 1 : null);

                    ViewHelpers.applyColorFilter(this.adapter.context, R.string.ACCENT_COLOR, "context.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper.INSTANCE, this.adapter.context, this.image);

                    if (adapter.listener != null) {
                        adapter.listener.onAction(4, holder.getAdapterPosition(), "YES", ((CommentsItem) list.get(holder.getAdapterPosition())).getId() == null ? "" : ((CommentsItem) list.get(holder.getAdapterPosition())).getId(), "");
                    }

                    adapter.notifyItemChanged(holder.getAdapterPosition());
                }
            }
        }
    }
}
