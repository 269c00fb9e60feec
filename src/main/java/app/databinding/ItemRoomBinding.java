package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/item_room.xml. */
public final class ItemRoomBinding implements ViewBinding {
    public final LinearLayout layoutRoom;
    public final ImageView roomBanner;
    public final TextView roomLiveBadge;
    public final TextView roomName;
    public final TextView roomDescription;
    public final TextView roomUserCount;

    private ItemRoomBinding(LinearLayout layoutRoom, ImageView roomBanner, TextView roomLiveBadge,
            TextView roomName, TextView roomDescription, TextView roomUserCount) {
        this.layoutRoom = layoutRoom;
        this.roomBanner = roomBanner;
        this.roomLiveBadge = roomLiveBadge;
        this.roomName = roomName;
        this.roomDescription = roomDescription;
        this.roomUserCount = roomUserCount;
    }

    @Override
    public LinearLayout getRoot() {
        return layoutRoom;
    }

    public static ItemRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemRoomBinding bind(View rootView) {
        for (int id : new int[] {R.id.roomBanner, R.id.roomLiveBadge, R.id.roomName, R.id.roomDescription, R.id.roomUserCount}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new ItemRoomBinding((LinearLayout) rootView, rootView.findViewById(R.id.roomBanner),
                rootView.findViewById(R.id.roomLiveBadge), rootView.findViewById(R.id.roomName),
                rootView.findViewById(R.id.roomDescription), rootView.findViewById(R.id.roomUserCount));
    }
}
