/*
 * Holds final references to the views of one detail layout, which a concrete subclass locates and
 * passes, in order, to the constructor. These include app bars, a nested scroll area, dividers,
 * flow layouts, buttons, images and icons, and many linear and relative containers. They also
 * include rating, seek and progress bars, recycler lists, text views of several styles, a video
 * view, two web views, and one nested object of another type from this package. The constructor
 * only stores them and tells the base class to expect one observable local field. The class reads
 * or changes no view and keeps no state beyond these references.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.utils.FlowLayout;

/**
 * Being abstract, it is only instantiated through a subclass that supplies every reference.
 */
public abstract class SessionDetailBinding extends ViewDataBinding {
    /**
     * Two app bar references of different types: a themed wrapper and the Material AppBarLayout.
     * Which contains which is decided by the layout, not here.
     */
    public final com.torritra.theme.views.CustomThemeAppBarLayout appBarLayout;
    public final AppBarLayout materialAppBar;
    public final com.torritra.theme.views.CustomThemeLinearLayout themeContentLayout;
    public final LinearLayout linearLayout;
    /**
     * Public and final, so outside code can read or set the scroll position through it; this class
     * never does.
     */
    public final NestedScrollView nestedScrollView;
    public final com.torritra.theme.views.CustomThemeImageView headerImage;
    /**
     * Six themed divider lines, numbered in declaration order.
     */
    public final com.torritra.theme.views.CustomThemeDividerLine dividerOne;
    public final com.torritra.theme.views.CustomThemeDividerLine dividerTwo;
    public final com.torritra.theme.views.CustomThemeDividerLine dividerThree;
    public final com.torritra.theme.views.CustomThemeDividerLine dividerFour;
    public final com.torritra.theme.views.CustomThemeDividerLine dividerFive;
    public final com.torritra.theme.views.CustomThemeDividerLine dividerSix;
    public final FlowLayout flowLayoutOne;
    public final FlowLayout flowLayoutTwo;
    public final RelativeLayout relativeLayout;
    /**
     * Buttons are spread across the field list: primary to quaternary here, and two action buttons
     * further down. All share one type, so only constructor order tells them apart.
     */
    public final HDSCustomThemeButton primaryButton;
    public final com.torritra.theme.views.CustomThemeFrameLayout buttonFrame;
    public final HDSCustomThemeButton secondaryButton;
    public final HDSCustomThemeButton tertiaryButton;
    public final HDSCustomThemeButton quaternaryButton;
    public final com.torritra.theme.views.CustomThemeFrameLayout frameLayout;
    /**
     * A plain FrameLayout kept next to the themed frame declared just above it.
     */
    public final FrameLayout plainFrameLayout;
    /**
     * Images use three types: the themed CustomThemeImageView, the Material ShapeableImageView and
     * the plain ImageView. imageSix is declared much later, among the containers.
     */
    public final com.torritra.theme.views.CustomThemeImageView imageOne;
    public final com.torritra.theme.views.CustomThemeImageView imageTwo;
    public final com.torritra.theme.views.CustomThemeImageView imageThree;
    public final com.google.android.material.imageview.ShapeableImageView shapeableAvatar;
    public final com.torritra.theme.views.CustomThemeImageView imageFour;
    public final ImageView imageView;
    public final com.torritra.theme.views.CustomThemeImageView imageFive;
    /**
     * This holds an object of another type from this package, not a view; the embedded layout's
     * members are reached through it.
     */
    public final EmbeddedLayoutBinding embeddedLayoutBinding;
    public final com.torritra.theme.views.CustomThemeLinearLayout themeLinearTwo;
    /**
     * Declared with its fully qualified name, while the constructor uses the imported
     * AppCompatImageView; both name the same class.
     */
    public final androidx.appcompat.widget.AppCompatImageView appCompatImage;
    /**
     * Five plain ImageView icons, numbered One to Five.
     */
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    /**
     * Linear containers alternate between plain LinearLayout and themed CustomThemeLinearLayout,
     * and each kind is numbered on its own. The plain series runs One to Four, then Six to
     * Sixteen. The themed series starts at themeLinearTwo, after themeContentLayout.
     */
    public final LinearLayout linearOne;
    public final LinearLayout linearTwo;
    public final com.torritra.theme.views.CustomThemeLinearLayout themeLinearThree;
    public final LinearLayout linearThree;
    public final LinearLayout linearFour;
    public final com.torritra.theme.views.CustomThemeLinearLayout themeLinearFour;
    public final com.torritra.theme.views.CustomThemeLinearLayout themeLinearFive;
    public final LinearLayout linearSix;
    public final LinearLayout linearSeven;
    public final LinearLayout linearEight;
    public final LinearLayout linearNine;
    public final LinearLayout linearTen;
    public final LinearLayout linearEleven;
    public final LinearLayout linearTwelve;
    public final LinearLayout linearThirteen;
    public final LinearLayout linearFourteen;
    public final com.torritra.theme.views.CustomThemeLinearLayout themeLinearSix;
    public final RelativeLayout relativeTwo;
    public final LinearLayout linearFifteen;
    public final com.torritra.theme.views.CustomThemeLinearLayout themeLinearSeven;
    public final com.torritra.theme.views.CustomThemeLinearLayout themeLinearEight;
    public final LinearLayout linearSixteen;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View separatorView;
    public final ImageView imageSix;
    public final com.torritra.theme.views.CustomThemeRelativeLayout themeRelativeLayout;
    /**
     * First of three progress bars; the other two sit near the end of the list, beside the video
     * view and web views.
     */
    public final ProgressBar progressBar;
    public final HDSRatingBar ratingBar;
    /**
     * Four recycler lists. A RecyclerView shows items only once it has an adapter and a layout
     * manager, and this class sets neither.
     */
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final RecyclerView recyclerThree;
    public final RecyclerView recyclerFour;
    public final RelativeLayout relativeThree;
    public final com.torritra.theme.views.CustomThemeLinearLayout themeLinearNine;
    public final RelativeLayout relativeFour;
    public final RelativeLayout relativeFive;
    public final RelativeLayout relativeSix;
    /**
     * A plain SeekBar; no change listener is attached here.
     */
    public final SeekBar seekBar;
    /**
     * Text views mix body, caption and heading styles, plus one themed text view and two platform
     * TextViews. Each style is numbered on its own.
     */
    public final HDSBodyTextView bodyTextOne;
    public final HDSBodyTextView bodyTextTwo;
    public final com.torritra.theme.views.CustomThemeLinearLayout themeLinearTen;
    public final HDSCaptionTextView captionTextOne;
    public final HDSBodyTextView bodyTextThree;
    public final com.torritra.theme.views.CustomThemeTextView themeTextView;
    public final HDSHeadingTextView headingTextOne;
    public final HDSHeadingTextView headingTextTwo;
    public final HDSHeadingTextView headingTextThree;
    public final HDSCaptionTextView captionTextTwo;
    public final HDSCustomThemeButton actionButton;
    public final TextView textView;
    public final HDSCaptionTextView captionTextThree;
    public final HDSCustomThemeButton actionButtonTwo;
    public final HDSCaptionTextView captionTextFour;
    public final HDSCaptionTextView captionTextFive;
    public final HDSCaptionTextView captionTextSix;
    public final HDSCaptionTextView captionTextSeven;
    public final HDSHeadingTextView headingTextFour;
    public final HDSBodyTextView bodyTextFour;
    public final HDSBodyTextView bodyTextFive;
    public final HDSBodyTextView bodyTextSix;
    public final TextView textViewTwo;
    public final HDSHeadingTextView headingTextFive;
    /**
     * The video view, two progress bars and two WebViews close the list; as with every field, only
     * the reference is stored.
     */
    public final VideoView videoView;
    public final ProgressBar progressBarTwo;
    public final ProgressBar progressBarThree;
    public final WebView webViewOne;
    public final WebView webViewTwo;
    /**
     * Every parameter is positional and many share a type. An out-of-order argument list from a
     * subclass still compiles but puts views in the wrong fields, so keep this list, the field
     * list and the assignments in the same order.
     */
    public SessionDetailBinding(Object _bindingComponent, View _root
        , com.torritra.theme.views.CustomThemeAppBarLayout appBarLayout, AppBarLayout materialAppBar,
        com.torritra.theme.views.CustomThemeLinearLayout themeContentLayout,
        LinearLayout linearLayout, NestedScrollView nestedScrollView,
        com.torritra.theme.views.CustomThemeImageView headerImage,
        com.torritra.theme.views.CustomThemeDividerLine dividerOne,
        com.torritra.theme.views.CustomThemeDividerLine dividerTwo,
        com.torritra.theme.views.CustomThemeDividerLine dividerThree,
        com.torritra.theme.views.CustomThemeDividerLine dividerFour,
        com.torritra.theme.views.CustomThemeDividerLine dividerFive,
        com.torritra.theme.views.CustomThemeDividerLine dividerSix,
        FlowLayout flowLayoutOne, FlowLayout flowLayoutTwo, RelativeLayout relativeLayout,
        HDSCustomThemeButton primaryButton,
        com.torritra.theme.views.CustomThemeFrameLayout buttonFrame,
        HDSCustomThemeButton secondaryButton,
        HDSCustomThemeButton tertiaryButton, HDSCustomThemeButton quaternaryButton,
        com.torritra.theme.views.CustomThemeFrameLayout frameLayout, FrameLayout plainFrameLayout,
        com.torritra.theme.views.CustomThemeImageView imageOne,
        com.torritra.theme.views.CustomThemeImageView imageTwo,
        com.torritra.theme.views.CustomThemeImageView imageThree,
        com.google.android.material.imageview.ShapeableImageView shapeableAvatar,
        com.torritra.theme.views.CustomThemeImageView imageFour, ImageView imageView,
        com.torritra.theme.views.CustomThemeImageView imageFive,
        EmbeddedLayoutBinding embeddedLayoutBinding,
        com.torritra.theme.views.CustomThemeLinearLayout themeLinearTwo,
        AppCompatImageView appCompatImage, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
        ImageView iconFour, ImageView iconFive, LinearLayout linearOne, LinearLayout linearTwo,
        com.torritra.theme.views.CustomThemeLinearLayout themeLinearThree,
        LinearLayout linearThree, LinearLayout linearFour,
        com.torritra.theme.views.CustomThemeLinearLayout themeLinearFour,
        com.torritra.theme.views.CustomThemeLinearLayout themeLinearFive,
        LinearLayout linearSix, LinearLayout linearSeven, LinearLayout linearEight,
        LinearLayout linearNine, LinearLayout linearTen, LinearLayout linearEleven,
        LinearLayout linearTwelve, LinearLayout linearThirteen, LinearLayout linearFourteen,
        com.torritra.theme.views.CustomThemeLinearLayout themeLinearSix,
        RelativeLayout relativeTwo, LinearLayout linearFifteen,
        com.torritra.theme.views.CustomThemeLinearLayout themeLinearSeven,
        com.torritra.theme.views.CustomThemeLinearLayout themeLinearEight,
        LinearLayout linearSixteen, View separatorView, ImageView imageSix,
        com.torritra.theme.views.CustomThemeRelativeLayout themeRelativeLayout, ProgressBar progressBar,
        HDSRatingBar ratingBar, RecyclerView recyclerOne, RecyclerView recyclerTwo,
        RecyclerView recyclerThree, RecyclerView recyclerFour, RelativeLayout relativeThree,
        com.torritra.theme.views.CustomThemeLinearLayout themeLinearNine,
        RelativeLayout relativeFour, RelativeLayout relativeFive,
        RelativeLayout relativeSix, SeekBar seekBar, HDSBodyTextView bodyTextOne,
        HDSBodyTextView bodyTextTwo, com.torritra.theme.views.CustomThemeLinearLayout themeLinearTen,
        HDSCaptionTextView captionTextOne, HDSBodyTextView bodyTextThree,
        com.torritra.theme.views.CustomThemeTextView themeTextView,
        HDSHeadingTextView headingTextOne, HDSHeadingTextView headingTextTwo,
        HDSHeadingTextView headingTextThree, HDSCaptionTextView captionTextTwo,
        HDSCustomThemeButton actionButton, TextView textView,
        HDSCaptionTextView captionTextThree, HDSCustomThemeButton actionButtonTwo,
        HDSCaptionTextView captionTextFour, HDSCaptionTextView captionTextFive,
        HDSCaptionTextView captionTextSix, HDSCaptionTextView captionTextSeven,
        HDSHeadingTextView headingTextFour, HDSBodyTextView bodyTextFour,
        HDSBodyTextView bodyTextFive, HDSBodyTextView bodyTextSix,
        TextView textViewTwo, HDSHeadingTextView headingTextFive, VideoView videoView,
        ProgressBar progressBarTwo, ProgressBar progressBarThree, WebView webViewOne,
        WebView webViewTwo) {
        // One observable local field: the base class allots a single listener slot, index 0, for a
        // subclass to register an observable in.
        super(_bindingComponent, _root, 1);
        // Assignments follow the parameter order one for one; every field is final, so each is set
        // here exactly once.
        this.appBarLayout = appBarLayout;
        this.materialAppBar = materialAppBar;
        this.themeContentLayout = themeContentLayout;
        this.linearLayout = linearLayout;
        this.nestedScrollView = nestedScrollView;
        this.headerImage = headerImage;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.flowLayoutOne = flowLayoutOne;
        this.flowLayoutTwo = flowLayoutTwo;
        this.relativeLayout = relativeLayout;
        this.primaryButton = primaryButton;
        this.buttonFrame = buttonFrame;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.frameLayout = frameLayout;
        this.plainFrameLayout = plainFrameLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.shapeableAvatar = shapeableAvatar;
        this.imageFour = imageFour;
        this.imageView = imageView;
        this.imageFive = imageFive;
        // The nested object is stored like the views and stays reachable as long as this binding
        // is.
        this.embeddedLayoutBinding = embeddedLayoutBinding;
        this.themeLinearTwo = themeLinearTwo;
        this.appCompatImage = appCompatImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.themeLinearThree = themeLinearThree;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.themeLinearFour = themeLinearFour;
        this.themeLinearFive = themeLinearFive;
        this.linearSix = linearSix;
        this.linearSeven = linearSeven;
        this.linearEight = linearEight;
        this.linearNine = linearNine;
        this.linearTen = linearTen;
        this.linearEleven = linearEleven;
        this.linearTwelve = linearTwelve;
        this.linearThirteen = linearThirteen;
        this.linearFourteen = linearFourteen;
        this.themeLinearSix = themeLinearSix;
        this.relativeTwo = relativeTwo;
        this.linearFifteen = linearFifteen;
        this.themeLinearSeven = themeLinearSeven;
        this.themeLinearEight = themeLinearEight;
        this.linearSixteen = linearSixteen;
        this.separatorView = separatorView;
        this.imageSix = imageSix;
        this.themeRelativeLayout = themeRelativeLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        // The four recycler references are stored without attaching an adapter or layout manager.
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.relativeThree = relativeThree;
        this.themeLinearNine = themeLinearNine;
        this.relativeFour = relativeFour;
        this.relativeFive = relativeFive;
        this.relativeSix = relativeSix;
        // Stored with no range, progress value or listener applied.
        this.seekBar = seekBar;
        this.bodyTextOne = bodyTextOne;
        this.bodyTextTwo = bodyTextTwo;
        this.themeLinearTen = themeLinearTen;
        this.captionTextOne = captionTextOne;
        this.bodyTextThree = bodyTextThree;
        this.themeTextView = themeTextView;
        this.headingTextOne = headingTextOne;
        this.headingTextTwo = headingTextTwo;
        this.headingTextThree = headingTextThree;
        this.captionTextTwo = captionTextTwo;
        // The two action buttons are assigned apart, with a TextView and a caption between them,
        // matching their parameter positions.
        this.actionButton = actionButton;
        this.textView = textView;
        this.captionTextThree = captionTextThree;
        this.actionButtonTwo = actionButtonTwo;
        this.captionTextFour = captionTextFour;
        this.captionTextFive = captionTextFive;
        this.captionTextSix = captionTextSix;
        this.captionTextSeven = captionTextSeven;
        this.headingTextFour = headingTextFour;
        this.bodyTextFour = bodyTextFour;
        this.bodyTextFive = bodyTextFive;
        this.bodyTextSix = bodyTextSix;
        this.textViewTwo = textViewTwo;
        this.headingTextFive = headingTextFive;
        // Media and web views are stored without loading content; no URL, video path or web
        // settings are applied here.
        this.videoView = videoView;
        this.progressBarTwo = progressBarTwo;
        this.progressBarThree = progressBarThree;
        this.webViewOne = webViewOne;
        // Last field. The constructor ends with no further setup, so a null argument leaves its
        // field null.
        this.webViewTwo = webViewTwo;
    }

}
