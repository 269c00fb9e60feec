package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.giphy.sdk.ui.views.GifView;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_chat_input.xml. */
public final class FragmentChatInputBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout gifContainer;
    public final GifView gifView;
    public final ImageView gifRemove;
    public final EditText messageInput;
    public final ImageView sendButton;

    private FragmentChatInputBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.gifContainer = require(rootView, R.id.gifContainer);
        this.gifView = require(rootView, R.id.gifView);
        this.gifRemove = require(rootView, R.id.gifRemove);
        this.messageInput = require(rootView, R.id.messageInput);
        this.sendButton = require(rootView, R.id.sendButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentChatInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChatInputBinding bind(View rootView) {
        return new FragmentChatInputBinding((LinearLayout) rootView);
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
