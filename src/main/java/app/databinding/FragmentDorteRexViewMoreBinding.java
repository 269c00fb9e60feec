package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_dorte_rex_view_more.xml. */
public final class FragmentDorteRexViewMoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView actionView;
    public final ProgressBar exhibitorsProgress;
    public final TextView exhibitorsEmpty;
    public final RecyclerView exhibitorsList;

    private FragmentDorteRexViewMoreBinding(LinearLayout rootView, TextView actionView, ProgressBar exhibitorsProgress,
            TextView exhibitorsEmpty, RecyclerView exhibitorsList) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.exhibitorsProgress = exhibitorsProgress;
        this.exhibitorsEmpty = exhibitorsEmpty;
        this.exhibitorsList = exhibitorsList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDorteRexViewMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dorte_rex_view_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentDorteRexViewMoreBinding bind(View rootView) {
        for (int id : new int[] {R.id.actionView, R.id.exhibitorsProgress, R.id.exhibitorsEmpty, R.id.exhibitorsList}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentDorteRexViewMoreBinding((LinearLayout) rootView, rootView.findViewById(R.id.actionView),
                rootView.findViewById(R.id.exhibitorsProgress), rootView.findViewById(R.id.exhibitorsEmpty),
                rootView.findViewById(R.id.exhibitorsList));
    }
}
