package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_agenda_questions.xml: the question list with its header, search bar, profile image, loading and empty views. */
public final class AgendaFragment2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout headerLayout;

    public final ImageView profileImage;

    public final LinearLayout searchLayout;

    public final EditText edtSearch;

    public final ImageView filterIcon;

    public final RecyclerView recyclerView;

    public final ProgressBar loadingIndicator;

    public final TextView emptyView;

    private AgendaFragment2Binding(LinearLayout rootView, LinearLayout headerLayout, ImageView profileImage, LinearLayout searchLayout, EditText edtSearch, ImageView filterIcon, RecyclerView recyclerView, ProgressBar loadingIndicator, TextView emptyView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.profileImage = profileImage;
        this.searchLayout = searchLayout;
        this.edtSearch = edtSearch;
        this.filterIcon = filterIcon;
        this.recyclerView = recyclerView;
        this.loadingIndicator = loadingIndicator;
        this.emptyView = emptyView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AgendaFragment2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AgendaFragment2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_agenda_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static AgendaFragment2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.profileImage;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.searchLayout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.edtSearch;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }
            id = R.id.filterIcon;
            ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.loadingIndicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            return new AgendaFragment2Binding((LinearLayout) rootView, headerLayout, profileImage, searchLayout, edtSearch, filterIcon, recyclerView, loadingIndicator, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
