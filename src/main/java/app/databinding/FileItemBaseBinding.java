package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

/** Views of layout/file_item_base.xml; FileItemBinding binds them. */
public abstract class FileItemBaseBinding extends ViewDataBinding {
    public final ImageView imgFile;
    public final CustomThemeImageView imgMore;
    public final HDSBodyTextView txtFileName;
    public final HDSCaptionTextView txtFileType;

    protected FileItemBaseBinding(Object bindingComponent, View root, ImageView imgFile, CustomThemeImageView imgMore, HDSBodyTextView txtFileName, HDSCaptionTextView txtFileType) {
        super(bindingComponent, root, 0);
        this.imgFile = imgFile;
        this.imgMore = imgMore;
        this.txtFileName = txtFileName;
        this.txtFileType = txtFileType;
    }

    public static FileItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.file_item_base, parent, attachToParent);
    }

    public static FileItemBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FileItemBaseBinding bind(View view) {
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
