package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torritra.cxfssummit.R;

/** The views of layout/static_bottom_navigation_view.xml. */
public final class StaticBottomNavigationViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout bottomNavContainer;
    public final BottomNavigationView bottomNav;

    private StaticBottomNavigationViewBinding(FrameLayout rootView, FrameLayout bottomNavContainer, BottomNavigationView bottomNav) {
        this.rootView = rootView;
        this.bottomNavContainer = bottomNavContainer;
        this.bottomNav = bottomNav;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static StaticBottomNavigationViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StaticBottomNavigationViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.static_bottom_navigation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static StaticBottomNavigationViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottomNav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }
            return new StaticBottomNavigationViewBinding((FrameLayout) rootView, (FrameLayout) rootView, bottomNav);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
