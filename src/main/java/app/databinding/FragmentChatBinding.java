package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.giphy.sdk.ui.views.GifView;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_chat.xml. */
public final class FragmentChatBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView chatRecyclerView;
    public final ProgressBar chatProgress;
    public final FrameLayout gifContainer;
    public final GifView gifView;
    public final ImageView gifRemove;
    public final LayoutChatMessageBoxBinding messageBox;

    private FragmentChatBinding(LinearLayout rootView, RecyclerView chatRecyclerView, ProgressBar chatProgress,
            FrameLayout gifContainer, GifView gifView, ImageView gifRemove, LayoutChatMessageBoxBinding messageBox) {
        this.rootView = rootView;
        this.chatRecyclerView = chatRecyclerView;
        this.chatProgress = chatProgress;
        this.gifContainer = gifContainer;
        this.gifView = gifView;
        this.gifRemove = gifRemove;
        this.messageBox = messageBox;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentChatBinding bind(View rootView) {
        for (int id : new int[] {R.id.chatRecyclerView, R.id.chatProgress, R.id.gifContainer, R.id.gifView, R.id.gifRemove, R.id.messageBox}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentChatBinding((LinearLayout) rootView, rootView.findViewById(R.id.chatRecyclerView),
                rootView.findViewById(R.id.chatProgress), rootView.findViewById(R.id.gifContainer),
                rootView.findViewById(R.id.gifView), rootView.findViewById(R.id.gifRemove),
                LayoutChatMessageBoxBinding.bind(rootView.findViewById(R.id.messageBox)));
    }
}
