package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Method;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.giphy.sdk.ui.views.GPHVideoControls;
import com.giphy.sdk.ui.views.VideoBufferingIndicator;
import com.google.android.material.datepicker.MaterialCalendar;
import com.torritra.cxfssummit.R;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

// Holds either the video player views or the calendar item styles and paint, depending on the constructor used.
public final class DatePickerStyle {
    public final Object rootView;
    public final Object bufferingIndicator;
    public final Object textView;
    public final Object constraintLayout;
    public final Object draweeView;
    public final Object progressBar;
    public final Object surfaceView;
    public final Object videoControls;

    /**
     * Stores the video player views as given; none is checked for null.
     */
    public DatePickerStyle(View view, VideoBufferingIndicator videoBufferingIndicator, TextView textView, ConstraintLayout constraintLayout, SimpleDraweeView simpleDraweeView, ProgressBar progressBar, SurfaceView surfaceView, GPHVideoControls gPHVideoControls) {
        this.rootView = view;
        this.bufferingIndicator = videoBufferingIndicator;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
        this.draweeView = simpleDraweeView;
        this.progressBar = progressBar;
        this.surfaceView = surfaceView;
        this.videoControls = gPHVideoControls;
    }

    /**
     * Resolves the calendar style from the theme, reads style resource IDs from it by index, and
     * keeps a Paint colored from index 6. In this form the fields hold style results, not views,
     * so readers must cast according to the constructor that built the object.
     */
    public DatePickerStyle(Context context) {
        // This TypedArray is recycled at the end of the constructor, so every index must be read
        // before that call.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data, com.google.android.material.R.styleable.MaterialCalendar);
        // Indices are read out of field order (3, 1, 2, 4, then 8, 7, 9); a missing resource ID
        // defaults to 0.
        this.rootView = itemStyle(context, obtainStyledAttributes.getResourceId(3, 0));
        this.surfaceView = itemStyle(context, obtainStyledAttributes.getResourceId(1, 0));
        this.bufferingIndicator = itemStyle(context, obtainStyledAttributes.getResourceId(2, 0));
        this.textView = itemStyle(context, obtainStyledAttributes.getResourceId(4, 0));
        ColorStateList colorList = MaterialResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.constraintLayout = itemStyle(context, obtainStyledAttributes.getResourceId(8, 0));
        this.draweeView = itemStyle(context, obtainStyledAttributes.getResourceId(7, 0));
        this.progressBar = itemStyle(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.videoControls = paint;
        // Only the default color of the state list is used; other states are not applied.
        paint.setColor(colorList.getDefaultColor());
        obtainStyledAttributes.recycle();
    }
    /**
     * Material's calendar item style for styleResId. Material keeps CalendarItemStyle.create to its
     * own package, so it is reached by reflection; a styleResId of 0 throws, as create does.
     */
    private static Object itemStyle(Context context, int styleResId) {
        try {
            Method create = Class.forName("com.google.android.material.datepicker.CalendarItemStyle")
                    .getDeclaredMethod("create", Context.class, int.class);
            create.setAccessible(true);
            return create.invoke(null, context, styleResId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
