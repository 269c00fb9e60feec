package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_chat_user.xml: one person to start a chat with. */
public final class ItemChatUserBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvName;

    private ItemChatUserBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvName = require(rootView, R.id.tvName);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChatUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatUserBinding bind(View rootView) {
        return new ItemChatUserBinding((LinearLayout) rootView);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
