package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/ongoing_event.xml. */
public final class OngoingEventBinding implements ViewBinding {
    private final CardView rootView;

    public final CardView cardView;
    public final ImageView bannerImage;
    public final TextView titleText;
    public final TextView addressText;
    public final TextView dateText;

    private OngoingEventBinding(CardView rootView, CardView cardView, ImageView bannerImage, TextView titleText, TextView addressText, TextView dateText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.addressText = addressText;
        this.dateText = dateText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static OngoingEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OngoingEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ongoing_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static OngoingEventBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            return new OngoingEventBinding((CardView) rootView, (CardView) rootView, bannerImage, titleText, addressText, dateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
