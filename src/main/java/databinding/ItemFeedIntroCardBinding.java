package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.theme.views.MentionTextView;

/** The views of layout/item_feed_intro_card.xml. */
public final class ItemFeedIntroCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout cardBackground;
    public final ItemFeedHeaderBinding header;
    public final HDSCustomAvatarCircularImageView avatar;
    public final TextView introTitle;
    public final MentionTextView introText;
    public final LinearLayout actionLayout;
    public final HDSCustomThemeButton interestButton;
    public final TextView interestedCount;
    public final ItemFeedFooterBinding footer;

    private ItemFeedIntroCardBinding(LinearLayout rootView, LinearLayout cardBackground, ItemFeedHeaderBinding header, HDSCustomAvatarCircularImageView avatar, TextView introTitle, MentionTextView introText, LinearLayout actionLayout, HDSCustomThemeButton interestButton, TextView interestedCount, ItemFeedFooterBinding footer) {
        this.rootView = rootView;
        this.cardBackground = cardBackground;
        this.header = header;
        this.avatar = avatar;
        this.introTitle = introTitle;
        this.introText = introText;
        this.actionLayout = actionLayout;
        this.interestButton = interestButton;
        this.interestedCount = interestedCount;
        this.footer = footer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFeedIntroCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedIntroCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feed_intro_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemFeedIntroCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            ItemFeedHeaderBinding header = ItemFeedHeaderBinding.bind(headerView);
            id = R.id.avatar;
            HDSCustomAvatarCircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.introTitle;
            TextView introTitle = ViewBindings.findChildViewById(rootView, id);
            if (introTitle == null) {
                break missingId;
            }
            id = R.id.introText;
            MentionTextView introText = ViewBindings.findChildViewById(rootView, id);
            if (introText == null) {
                break missingId;
            }
            id = R.id.actionLayout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = R.id.interestButton;
            HDSCustomThemeButton interestButton = ViewBindings.findChildViewById(rootView, id);
            if (interestButton == null) {
                break missingId;
            }
            id = R.id.interestedCount;
            TextView interestedCount = ViewBindings.findChildViewById(rootView, id);
            if (interestedCount == null) {
                break missingId;
            }
            id = R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            ItemFeedFooterBinding footer = ItemFeedFooterBinding.bind(footerView);
            return new ItemFeedIntroCardBinding((LinearLayout) rootView, (LinearLayout) rootView, header, avatar, introTitle, introText, actionLayout, interestButton, interestedCount, footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
