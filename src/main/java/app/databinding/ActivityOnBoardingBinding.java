package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;

/** Views of layout/activity_on_boarding.xml, the onboarding screen and its steps. No variables. */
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
        viewsWithIds.put(R.id.tvStepTitle, 9);
        viewsWithIds.put(R.id.stepPhoto, 10);
        viewsWithIds.put(R.id.ivUploadStatus, 11);
        viewsWithIds.put(R.id.tvUploadStatus, 12);
        viewsWithIds.put(R.id.rvCovers, 13);
        viewsWithIds.put(R.id.stepFields, 14);
        viewsWithIds.put(R.id.fieldsContainer, 15);
        viewsWithIds.put(R.id.stepIndustry, 16);
        viewsWithIds.put(R.id.rvIndustries, 17);
        viewsWithIds.put(R.id.stepInterests, 18);
        viewsWithIds.put(R.id.etInterestSearch, 19);
        viewsWithIds.put(R.id.rvInterests, 20);
        viewsWithIds.put(R.id.stepTimezone, 21);
        viewsWithIds.put(R.id.stepLookingFor, 22);
        viewsWithIds.put(R.id.btnNext, 23);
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
    public final TextView tvStepTitle;
    public final LinearLayout stepPhoto;
    public final ImageView ivUploadStatus;
    public final TextView tvUploadStatus;
    public final RecyclerView rvCovers;
    public final LinearLayout stepFields;
    public final LinearLayout fieldsContainer;
    public final LinearLayout stepIndustry;
    public final RecyclerView rvIndustries;
    public final LinearLayout stepInterests;
    public final EditText etInterestSearch;
    public final RecyclerView rvInterests;
    public final LinearLayout stepTimezone;
    public final FrameLayout stepLookingFor;
    public final Button btnNext;

    public ActivityOnBoardingBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, null, viewsWithIds));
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
        tvStepTitle = (TextView) bindings[9];
        stepPhoto = (LinearLayout) bindings[10];
        ivUploadStatus = (ImageView) bindings[11];
        tvUploadStatus = (TextView) bindings[12];
        rvCovers = (RecyclerView) bindings[13];
        stepFields = (LinearLayout) bindings[14];
        fieldsContainer = (LinearLayout) bindings[15];
        stepIndustry = (LinearLayout) bindings[16];
        rvIndustries = (RecyclerView) bindings[17];
        stepInterests = (LinearLayout) bindings[18];
        etInterestSearch = (EditText) bindings[19];
        rvInterests = (RecyclerView) bindings[20];
        stepTimezone = (LinearLayout) bindings[21];
        stepLookingFor = (FrameLayout) bindings[22];
        btnNext = (Button) bindings[23];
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
