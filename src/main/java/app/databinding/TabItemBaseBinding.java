package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;

/** Views of layout/tab_item_base.xml; TabItemBinding binds them. */
public abstract class TabItemBaseBinding extends ViewDataBinding {
    public final CustomThemeImageView ivTabImage;
    public final LinearLayout container;
    public final HDSBodyTextView tvTabTitle;
    public final CustomThemeDividerLine viewNotifier;

    protected TabItemBaseBinding(Object bindingComponent, View root, CustomThemeImageView ivTabImage, LinearLayout container, HDSBodyTextView tvTabTitle, CustomThemeDividerLine viewNotifier) {
        super(bindingComponent, root, 0);
        this.ivTabImage = ivTabImage;
        this.container = container;
        this.tvTabTitle = tvTabTitle;
        this.viewNotifier = viewNotifier;
    }

    public static TabItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tab_item_base, parent, attachToParent);
    }

    public static TabItemBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabItemBaseBinding bind(View view) {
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
