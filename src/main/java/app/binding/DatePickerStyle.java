/*
 * Either stores eight video playback views as given, or reads the calendar style from the theme
 * and fills the same eight slots with style objects and a Paint. Because every field is typed
 * Object, readers must cast to whatever the constructor they rely on stored.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.s_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.giphy.sdk.ui.views.GPHVideoControls;
import com.giphy.sdk.ui.views.VideoBufferingIndicator;
import com.google.android.material.datepicker.MaterialCalendar;
import com.torritra.cxfssummit.R;

import styling.AttributeResolver;
import styling.ColorResources;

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
     * Plain assignment: each view goes to the field of matching name, with no null checks.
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

    public DatePickerStyle(Context context) {
        // The style resource comes from the data of the resolved materialCalendarStyle attribute,
        // read against the attribute set s_2.H, whose indexes the lines below use.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttributeResolver.resolve(R.attr.materialCalendarStyle, context, MaterialCalendar.class.getCanonicalName()).data, s_2.H);
        // In this mode the field names do not describe the contents: rootView holds the result for
        // index 3, surfaceView index 1, bufferingIndicator index 2, textView index 4,
        // constraintLayout 8, draweeView 7 and progressBar 9. A missing attribute passes resource
        // id 0 to a_2.a.
        this.rootView = com.google.android.material.datepicker.a_2.a(context, obtainStyledAttributes.getResourceId(3, 0));
        this.surfaceView = com.google.android.material.datepicker.a_2.a(context, obtainStyledAttributes.getResourceId(1, 0));
        this.bufferingIndicator = com.google.android.material.datepicker.a_2.a(context, obtainStyledAttributes.getResourceId(2, 0));
        this.textView = com.google.android.material.datepicker.a_2.a(context, obtainStyledAttributes.getResourceId(4, 0));
        // Index 6 is read as a colour list only to set the paint colour; the list itself is not
        // stored.
        ColorStateList colorList = ColorResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.constraintLayout = com.google.android.material.datepicker.a_2.a(context, obtainStyledAttributes.getResourceId(8, 0));
        this.draweeView = com.google.android.material.datepicker.a_2.a(context, obtainStyledAttributes.getResourceId(7, 0));
        this.progressBar = com.google.android.material.datepicker.a_2.a(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.videoControls = paint;
        // The paint takes the list's default colour, the one used when no particular state
        // applies.
        paint.setColor(colorList.getDefaultColor());
        // Recycled only after every index is read; the TypedArray must not be used after this
        // call.
        obtainStyledAttributes.recycle();
    }
}
