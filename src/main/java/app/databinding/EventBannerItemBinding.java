package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Views of layout/event_banner_item.xml; EventBannerItemBindingImpl binds them. */
public abstract class EventBannerItemBinding extends ViewDataBinding {
    public final ImageView imgEventBanner;
    public final CustomThemeLinearLayout rootLayout;

    protected EventBannerItemBinding(Object bindingComponent, View root, ImageView imgEventBanner, CustomThemeLinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.imgEventBanner = imgEventBanner;
        this.rootLayout = rootLayout;
    }

    public static EventBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_banner_item, parent, attachToParent);
    }

    public static EventBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventBannerItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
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
