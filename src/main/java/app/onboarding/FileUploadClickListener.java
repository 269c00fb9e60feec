/*
 * Starts a file pick for one upload field of PersonalInfoFragment when its upload control is
 * clicked. The click copies the field's views, the field itself, two caption views and the allowed
 * MIME types onto the fragment's shared fields. Whatever the fragment does after the chooser or
 * the permission result then works on this field's widgets. Finally the click hides the field's
 * error view and either opens the chooser at once or first asks for storage and media permissions.
 */
package app.onboarding;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableRef;

public final class FileUploadClickListener implements View.OnClickListener {
    public final HDSCaptionTextView fileSizeInfo;
    /**
     * Handed to the fragment's localMimeTypes on each click; the same list reference is stored,
     * not a copy.
     */
    public final ArrayList localMimeTypes;
    public final MutableRef linFileName;
    /**
     * The four MutableRef holders are read at click time, not at construction, so a view put into
     * a holder after the listener is built is still used.
     */
    public final MutableRef tvUploadedFileName;
    public final MutableRef linUploadLayout;

    public final UserProfileFieldsItem field;
    public final MutableRef imgDelete;
    public final HDSCaptionTextView fileInfo;
    public final PersonalInfoFragment fragment;

    /**
     * Argument order differs from field order: textView fills tvUploadedFileName, linearLayout
     * fills linFileName, linearLayout2 fills linUploadLayout and hdsCaptionTextView fills
     * fileSizeInfo.
     */
    public FileUploadClickListener(final PersonalInfoFragment fragment, final MutableRef imgDelete, final MutableRef textView, final MutableRef linearLayout, final MutableRef linearLayout2, final UserProfileFieldsItem field, final HDSCaptionTextView hdsCaptionTextView, final HDSCaptionTextView fileInfo, final ArrayList arrayList) {
        this.fragment = fragment;
        this.imgDelete = imgDelete;
        this.tvUploadedFileName = textView;
        this.linFileName = linearLayout;
        this.linUploadLayout = linearLayout2;
        this.field = field;
        this.fileSizeInfo = hdsCaptionTextView;
        this.fileInfo = fileInfo;
        this.localMimeTypes = arrayList;
    }

    @Override
    public final void onClick(final View view) {
        final PersonalInfoFragment fragment = this.fragment;
        final MutableRef imgDelete = this.imgDelete;
        final MutableRef tvUploadedFileName = this.tvUploadedFileName;
        final MutableRef linFileName = this.linFileName;
        final MutableRef linUploadLayout = this.linUploadLayout;
        final UserProfileFieldsItem field = this.field;
        final HDSCaptionTextView fileSizeInfo = this.fileSizeInfo;
        final HDSCaptionTextView fileInfo = this.fileInfo;
        final ArrayList localMimeTypes = this.localMimeTypes;
        Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
        Intrinsics.checkNotNullParameter(imgDelete, "$imgDelete");
        Intrinsics.checkNotNullParameter(tvUploadedFileName, "$tvUploadedFileName");
        Intrinsics.checkNotNullParameter(linFileName, "$linFileName");
        Intrinsics.checkNotNullParameter(linUploadLayout, "$linUploadLayout");
        Intrinsics.checkNotNullParameter((Object)fileSizeInfo, "$fileSizeInfo");
        Intrinsics.checkNotNullParameter((Object)fileInfo, "$fileInfo");
        Intrinsics.checkNotNullParameter((Object)localMimeTypes, "$localMimeTypes");
        // Each holder value is cast to its widget type, so a holder whose value has another type
        // throws ClassCastException here.
        fragment.imgDelete = (ImageView)imgDelete.value;
        fragment.tvUploadedFileName = (TextView)tvUploadedFileName.value;
        fragment.linFileName = (LinearLayout)linFileName.value;
        fragment.linUploadLayout = (LinearLayout)linUploadLayout.value;
        // The fragment holds only one current field, so a click on another upload control replaces
        // every one of these shared references.
        fragment.field = field;
        View errorView;
        if (field != null) {
            errorView = field.getErrorView();
        }
        else {
            errorView = null;
        }
        // 8 is View.GONE; a null field, or a field with no error view, skips the hide.
        if (errorView != null) {
            errorView.setVisibility(8);
        }
        fragment.fileSizeInfo = fileSizeInfo;
        fragment.fileInfo = fileInfo;
        fragment.localMimeTypes = localMimeTypes;
        if (Build.VERSION.SDK_INT >= 23) {
            // -1 is PackageManager.PERMISSION_DENIED. The request is made only when all four
            // permissions are denied; if any one is granted, the chooser opens at once.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == -1 && ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == -1 && ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_MEDIA_IMAGES") == -1 && ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_MEDIA_VIDEO") == -1) {
                // Returns without opening the chooser; the answer comes back with
                // getPermissionRequestCode as its request code. Three permissions are requested,
                // and READ_EXTERNAL_STORAGE is not among them.
                ActivityCompat.requestPermissions(fragment.requireActivity(), new String[] { "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.WRITE_EXTERNAL_STORAGE" }, fragment.getPermissionRequestCode());
                return;
            }
            fragment.openFileChooser();
        }
        else {
            // Below API 23 permissions are granted at install time, so no runtime check is made.
            fragment.openFileChooser();
        }
    }
}
