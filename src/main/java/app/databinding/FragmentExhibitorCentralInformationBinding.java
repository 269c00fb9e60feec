package app.databinding;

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
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;

/** Binds layout/fragment_exhibitor_central_information.xml: each view by its id. The layout declares no variables. */
public class FragmentExhibitorCentralInformationBinding extends ViewDataBinding {
    public final ImageView ivSpotlightBanner;
    public final TextView tvNone;
    public final TextView tvImage;
    public final TextView tvVideo;
    public final TextView tvImageUploadInfo;
    public final LinearLayout llUploadLogo;
    public final ImageView ivProfileImage;
    public final HDSSuffixTextField edtExhibitorName;
    public final HDSTextAreaTextField edtExhibitorDescription;
    public final HDSTextAreaTextField edtAddress;
    public final HDSStandardTextField edtEmail;
    public final HDSPrefixTextField edtPhone;
    public final LinearLayout llSaveChangesBottomView;
    public final HDSCustomThemeButton btnSaveChanges;

    private long mDirtyFlags = -1;

    public FragmentExhibitorCentralInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivSpotlightBanner = root.findViewById(R.id.ivSpotlightBanner);
        this.tvNone = root.findViewById(R.id.tvNone);
        this.tvImage = root.findViewById(R.id.tvImage);
        this.tvVideo = root.findViewById(R.id.tvVideo);
        this.tvImageUploadInfo = root.findViewById(R.id.tvImageUploadInfo);
        this.llUploadLogo = root.findViewById(R.id.llUploadLogo);
        this.ivProfileImage = root.findViewById(R.id.ivProfileImage);
        this.edtExhibitorName = root.findViewById(R.id.edtExhibitorName);
        this.edtExhibitorDescription = root.findViewById(R.id.edtExhibitorDescription);
        this.edtAddress = root.findViewById(R.id.edtAddress);
        this.edtEmail = root.findViewById(R.id.edtEmail);
        this.edtPhone = root.findViewById(R.id.edtPhone);
        this.llSaveChangesBottomView = root.findViewById(R.id.llSaveChangesBottomView);
        this.btnSaveChanges = root.findViewById(R.id.btnSaveChanges);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static FragmentExhibitorCentralInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExhibitorCentralInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exhibitor_central_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static FragmentExhibitorCentralInformationBinding bind(View view) {
        FragmentExhibitorCentralInformationBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.ivSpotlightBanner, R.id.tvNone, R.id.tvImage, R.id.tvVideo, R.id.tvImageUploadInfo, R.id.llUploadLogo, R.id.ivProfileImage, R.id.edtExhibitorName, R.id.edtExhibitorDescription, R.id.edtAddress, R.id.edtEmail, R.id.edtPhone, R.id.llSaveChangesBottomView, R.id.btnSaveChanges}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new FragmentExhibitorCentralInformationBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
