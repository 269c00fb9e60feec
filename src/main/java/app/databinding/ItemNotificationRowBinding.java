package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_notification_row.xml. */
public final class ItemNotificationRowBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout layoutRoot;
    public final TextView notificationTitle;
    public final TextView notificationText;

    private ItemNotificationRowBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.layoutRoot = require(rootView, R.id.layoutRoot);
        this.notificationTitle = require(rootView, R.id.notificationTitle);
        this.notificationText = require(rootView, R.id.notificationText);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemNotificationRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNotificationRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_notification_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNotificationRowBinding bind(View rootView) {
        return new ItemNotificationRowBinding((FrameLayout) rootView);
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
