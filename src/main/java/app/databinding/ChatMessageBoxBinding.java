package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/chat_message_box.xml: the text field, the GIF button and the send button. */
public final class ChatMessageBoxBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView gifButton;
    public final EditText edtMessage;
    public final TextView sendButton;

    private ChatMessageBoxBinding(LinearLayout rootView, TextView gifButton, EditText edtMessage, TextView sendButton) {
        this.rootView = rootView;
        this.gifButton = gifButton;
        this.edtMessage = edtMessage;
        this.sendButton = sendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ChatMessageBoxBinding bind(View rootView) {
        for (int id : new int[] {R.id.gifButton, R.id.edtMessage, R.id.sendButton}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new ChatMessageBoxBinding((LinearLayout) rootView, rootView.findViewById(R.id.gifButton),
                rootView.findViewById(R.id.edtMessage), rootView.findViewById(R.id.sendButton));
    }
}
