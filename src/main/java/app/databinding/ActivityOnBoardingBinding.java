package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;

/** Views of layout/activity_on_boarding.xml, the onboarding screen. No variables. */
public final class ActivityOnBoardingBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tvSkip, 1);
        viewsWithIds.put(R.id.ivCover, 2);
        viewsWithIds.put(R.id.imgProfile, 3);
        viewsWithIds.put(R.id.ivProfile, 4);
        viewsWithIds.put(R.id.leftIconInputLayout, 5);
        viewsWithIds.put(R.id.tvIndustry, 6);
        viewsWithIds.put(R.id.emptyText, 7);
        viewsWithIds.put(R.id.tvTimezone, 8);
    }

    public final LinearLayout root;
    public final TextView tvSkip;
    public final ImageView ivCover;
    public final ImageView imgProfile;
    public final ImageView ivProfile;
    public final HDSLeftIconTextInputLayout leftIconInputLayout;
    public final TextView tvIndustry;
    public final TextView emptyText;
    public final TextView tvTimezone;

    public ActivityOnBoardingBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewsWithIds));
    }

    private ActivityOnBoardingBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        root = (LinearLayout) bindings[0];
        tvSkip = (TextView) bindings[1];
        ivCover = (ImageView) bindings[2];
        imgProfile = (ImageView) bindings[3];
        ivProfile = (ImageView) bindings[4];
        leftIconInputLayout = (HDSLeftIconTextInputLayout) bindings[5];
        tvIndustry = (TextView) bindings[6];
        emptyText = (TextView) bindings[7];
        tvTimezone = (TextView) bindings[8];
        // The root's slot comes from its mapping tag, which is cleared once read.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_on_boarding, parent, attachToParent);
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnBoardingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
