package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.theme.views.CustomThemeEditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.cxfssummit.R;

/** Views of layout/fragment_personal_info.xml, the personal-info form. No variables. */
public final class FragmentPersonalInfoBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.content, 1);
        viewsWithIds.put(R.id.imgProfile, 2);
        viewsWithIds.put(R.id.defaultFieldsLayout, 3);
        viewsWithIds.put(R.id.fieldLabel, 4);
        viewsWithIds.put(R.id.phoneCode, 5);
        viewsWithIds.put(R.id.editIcon, 6);
        viewsWithIds.put(R.id.edtPhone, 7);
        viewsWithIds.put(R.id.tvError, 8);
        viewsWithIds.put(R.id.industryLayout, 9);
        viewsWithIds.put(R.id.industryTitle, 10);
        viewsWithIds.put(R.id.industryInput, 11);
        viewsWithIds.put(R.id.customFieldsRecycler, 12);
        viewsWithIds.put(R.id.customFieldsLayout, 13);
        viewsWithIds.put(R.id.ivCover, 14);
        viewsWithIds.put(R.id.selectedIndustryText, 15);
        viewsWithIds.put(R.id.industryInputLayout, 16);
        viewsWithIds.put(R.id.industrySearchInput, 17);
        viewsWithIds.put(R.id.industryOptions, 18);
        viewsWithIds.put(R.id.groupFieldsLayout, 19);
        viewsWithIds.put(R.id.btnSave, 20);
    }

    public final ScrollView root;
    public final LinearLayout content;
    public final ImageView imgProfile;
    public final LinearLayout defaultFieldsLayout;
    public final TextView fieldLabel;
    public final TextView phoneCode;
    public final ImageView editIcon;
    public final CustomThemeEditText edtPhone;
    public final TextView tvError;
    public final LinearLayout industryLayout;
    public final TextView industryTitle;
    public final EditText industryInput;
    public final RecyclerView customFieldsRecycler;
    public final LinearLayout customFieldsLayout;
    public final ImageView ivCover;
    public final TextView selectedIndustryText;
    public final HDSLeftIconTextInputLayout industryInputLayout;
    public final EditText industrySearchInput;
    public final LinearLayout industryOptions;
    public final LinearLayout groupFieldsLayout;
    public final Button btnSave;

    public FragmentPersonalInfoBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, viewsWithIds));
    }

    private FragmentPersonalInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        root = (ScrollView) bindings[0];
        content = (LinearLayout) bindings[1];
        imgProfile = (ImageView) bindings[2];
        defaultFieldsLayout = (LinearLayout) bindings[3];
        fieldLabel = (TextView) bindings[4];
        phoneCode = (TextView) bindings[5];
        editIcon = (ImageView) bindings[6];
        edtPhone = (CustomThemeEditText) bindings[7];
        tvError = (TextView) bindings[8];
        industryLayout = (LinearLayout) bindings[9];
        industryTitle = (TextView) bindings[10];
        industryInput = (EditText) bindings[11];
        customFieldsRecycler = (RecyclerView) bindings[12];
        customFieldsLayout = (LinearLayout) bindings[13];
        ivCover = (ImageView) bindings[14];
        selectedIndustryText = (TextView) bindings[15];
        industryInputLayout = (HDSLeftIconTextInputLayout) bindings[16];
        industrySearchInput = (EditText) bindings[17];
        industryOptions = (LinearLayout) bindings[18];
        groupFieldsLayout = (LinearLayout) bindings[19];
        btnSave = (Button) bindings[20];
        // The root's slot comes from its mapping tag, which is cleared once read.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    public static FragmentPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, parent, attachToParent);
    }

    public static FragmentPersonalInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPersonalInfoBinding bind(View view) {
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
