package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_attendee_lounge_chat.xml: the lounge chat list in its scroll view, the header with the people button and options, the new-messages indicator and the message box. */
public final class AttendeeFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final NestedScrollView scrollView;

    public final LinearLayout scrollContent;

    public final LinearLayout container;

    public final Button actionButton;

    public final ImageView imgOptions;

    public final RecyclerView listContainer;

    public final TextView scrollIndicator;

    public final LayoutChatMessageBoxBinding messageBox;

    private AttendeeFragmentBinding(FrameLayout rootView, NestedScrollView scrollView, LinearLayout scrollContent, LinearLayout container, Button actionButton, ImageView imgOptions, RecyclerView listContainer, TextView scrollIndicator, LayoutChatMessageBoxBinding messageBox) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.scrollContent = scrollContent;
        this.container = container;
        this.actionButton = actionButton;
        this.imgOptions = imgOptions;
        this.listContainer = listContainer;
        this.scrollIndicator = scrollIndicator;
        this.messageBox = messageBox;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AttendeeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AttendeeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_attendee_lounge_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static AttendeeFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.scrollContent;
            LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.imgOptions;
            ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
            if (imgOptions == null) {
                break missingId;
            }
            id = R.id.listContainer;
            RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }
            id = R.id.scrollIndicator;
            TextView scrollIndicator = ViewBindings.findChildViewById(rootView, id);
            if (scrollIndicator == null) {
                break missingId;
            }
            id = R.id.messageBox;
            View messageBox = ViewBindings.findChildViewById(rootView, id);
            if (messageBox == null) {
                break missingId;
            }
            return new AttendeeFragmentBinding((FrameLayout) rootView, scrollView, scrollContent, container, actionButton, imgOptions, listContainer, scrollIndicator, LayoutChatMessageBoxBinding.bind(messageBox));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
