/*
 * Static helpers that bundle small view, resource, string and window steps into single calls.
 * Several wrap a platform call in a Kotlin non-null check, which throws and names the given
 * message when the call returns null. The helpers share no state, so they can be called in any
 * order.
 */
package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booth.BoothProfileDialog;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.hdscomponents.util.HelperFunctionality;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.ui.activity.ControlsCheckActivity;

import java.util.HashMap;
import java.util.HashSet;

import com.android.volley.Cache.Entry;

import android.content.ContextWrapper;

public final class ViewHelpers {
    /**
     * Builds a background from the two theme colours, the surface colour, the corner radius and
     * the gravity, and sets it on the view. It then returns the activity's current binding rather
     * than anything tied to the view.
     */
    public static ViewDataBinding applyThemeBackground(int themeColor1, int themeColor2, int surfaceColor, float radius, int gravity, View view, ControlsCheckActivity controlsCheckActivity) {
        view.setBackground(HelperFunctionality.createBackground(themeColor1, themeColor2, surfaceColor, radius, gravity));
        return controlsCheckActivity.getBinding();
    }

    /**
     * Gets a LayoutInflater for the given context and inflates layoutId through data binding,
     * attaching to parent only when attachToParent is true. A null binding throws with logMessage
     * instead of being returned.
     */
    public static ViewDataBinding inflateBinding(ContextWrapper inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent dataBindingComponent, String logMessage) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(inflater), layoutId, parent, attachToParent, dataBindingComponent);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, logMessage);
        return viewDataBinding;
    }

    /**
     * Resolves resId through the fragment's resources. The fragment must be attached, since
     * getResources needs a host.
     */
    public static String getStringResource(BoothProfileDialog fragment, int resId, String logMessage) {
        String string = fragment.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, logMessage);
        return string;
    }

    /**
     * Returns the builder rather than a string, so further appends can follow. For example, ("Day
     * ", 3, " of") holds "Day 3 of".
     */
    public static StringBuilder buildString(String prefix1, int number, String prefix2) {
        return new StringBuilder().append(prefix1).append(number).append(prefix2);
    }

    /**
     * Plain concatenation, so a null argument appears as the text "null".
     */
    public static String concatStrings(String eventName, String eventTag, String defaultName) {
        return eventName + eventTag + defaultName;
    }

    /**
     * Puts message under channelId, replacing any earlier entry for that key. It then returns a
     * new empty set with the given starting capacity, and that set has no link to the map.
     */
    public static HashSet putAndCreateSet(HashMap chatrooms, String channelId, Entry message, int initialCapacity) {
        chatrooms.put(channelId, message);
        return new HashSet(initialCapacity);
    }

    /**
     * Looks up the string whose resource id is options, has the colour helper resolve it against
     * sharedPref, and sets the resulting colour as the image's filter.
     */
    public static void applyColorFilter(Context context, int options, String logMessage, HDSThemeColorHelper viewModel, Context sharedPref, CustomThemeImageView imageView) {
        String string = context.getString(options);
        Intrinsics.checkNotNullExpressionValue(string, logMessage);
        imageView.setColorFilter(viewModel.resolveColor(sharedPref, string));
    }

    /**
     * The dialog must already have a window, or checkNotNull throws. resId is passed to addFlags,
     * which ORs it into the window's existing flags.
     */
    public static void addWindowFlags(BottomSheetDialog dialog, int resId) {
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.addFlags(resId);
    }
}
