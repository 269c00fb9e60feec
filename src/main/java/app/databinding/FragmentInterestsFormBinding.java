package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_interests_form.xml. */
public final class FragmentInterestsFormBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout interestsLayout;
    public final EditText interestsSearch;
    public final RecyclerView interestsRecyclerView;
    public final Button interestsSave;

    private FragmentInterestsFormBinding(FrameLayout rootView, LinearLayout interestsLayout, EditText interestsSearch,
            RecyclerView interestsRecyclerView, Button interestsSave) {
        this.rootView = rootView;
        this.interestsLayout = interestsLayout;
        this.interestsSearch = interestsSearch;
        this.interestsRecyclerView = interestsRecyclerView;
        this.interestsSave = interestsSave;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentInterestsFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_interests_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentInterestsFormBinding bind(View rootView) {
        for (int id : new int[] {R.id.interestsLayout, R.id.interestsSearch, R.id.interestsRecyclerView, R.id.interestsSave}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentInterestsFormBinding((FrameLayout) rootView, rootView.findViewById(R.id.interestsLayout),
                rootView.findViewById(R.id.interestsSearch), rootView.findViewById(R.id.interestsRecyclerView),
                rootView.findViewById(R.id.interestsSave));
    }
}
