/*
 * Builds a component showcase screen: once the base activity inflates the layout, onCreate
 * recolors a palette of swatches from theme keys, then creates design-system views in code and
 * appends them to container rows exposed by the binding, for example buttons, a checkbox, avatars,
 * badges, sliders, switches, an info view and a text input. It also styles views already declared
 * in the layout, such as four tab layouts and a stepper. Taps are routed to listener objects built
 * from an integer and, usually, this activity, so what a tap does lives in those listener classes.
 * The tooltip buttons share two mutable boxes created near the end of onCreate. Everything depends
 * on bindLayout running first, because both binding and findViewById read the inflated hierarchy.
 */
package com.torritra.ui.activity

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import tooltip.ChipSelectionManager
import tooltip.TooltipManager
import app.click.ActionClickListener2
import app.click.BoothClickListener
import app.click.ClickListener
import app.controls.listeners.BaseActivity
import app.controls.listeners.CardClickListener
import app.controls.listeners.ControlsCheckClickListener
import app.controls.listeners.ControlsCheckClickListener2
import app.controls.listeners.ControlsClickListener
import app.controls.listeners.ControlsSectionClickListener
import app.controls.listeners.ControlsToggleClickListener
import app.controls.listeners.ControlsToggleListener
import app.controls.listeners.CounterTextWatcher
import app.controls.listeners.PrefixExpandListener
import app.controls.listeners.SuffixCountWatcher
import app.controls.listeners.TabSelectionListener
import app.databinding.ControlsCheckBinding
import app.listener.ClickDispatcher
import app.listener.ClickDispatcher2
import clicks.ActionClickListener
import clicklisteners.ViewClickDispatcher
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.accordian.HDSAccordian
import com.torritra.hdscomponents.badges.HDSCustomBadge
import com.torritra.hdscomponents.badges.HDSCustomBadgeWithIcon
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import com.torritra.hdscomponents.chip.removable.HDSRemovableChip
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView
import com.torritra.hdscomponents.info.HDSCustomInfoView
import com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton
import com.torritra.hdscomponents.slider.HDSCustomThemeRangeSlider
import com.torritra.hdscomponents.slider.HDSCustomThemeSlider
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitchWithLabel
import com.torritra.hdscomponents.tablayout.HDSCustomTabLayout
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSCountTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import kotlin.jvm.internal.Ref

/**
 * The type argument fixes what getBinding() returns. Implementing ChipSelectionListener is what
 * lets onCreate pass the activity itself to ChipSelectionManager.
 */
class ControlsCheckActivity :
    BaseActivity<ControlsCheckBinding>("ControlsCheckActivity"),
    ChipSelectionManager.ChipSelectionListener {
    /**
     * Assigned in onCreate right after bindLayout. Reading it before that throws
     * UninitializedPropertyAccessException, so any code that runs before onCreate must not touch
     * it.
     */
    lateinit var chipManager: ChipSelectionManager
    /**
     * Calls getBinding() on every read instead of caching the result. It is only meaningful after
     * bindLayout has run in onCreate.
     */
    val binding: ControlsCheckBinding get() = getBinding()

    /** The tooltip the tooltip buttons show; one at a time. */
    var tooltipManager: TooltipManager? = TooltipManager()
    /**
     * Reads through the same getBinding() call as binding, so within this class the two accessors
     * can be used interchangeably.
     */
    val mBinding: ControlsCheckBinding get() = getBinding()

    companion object {

        const val DEFAULT_STATE = 0
    }

    /**
     * Runs on every creation of the activity. savedInstanceState is only handed to super, so after
     * a recreation every view built in code here is constructed again from scratch, and none of
     * its earlier state is restored by this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before anything that reads binding or calls findViewById, including
        // applyThemeColors and every row that is filled below.
        bindLayout(R.layout.activity_controls_check)
        // The activity passes itself, which type-checks because the class implements
        // ChipSelectionManager.ChipSelectionListener.
        chipManager = ChipSelectionManager(this)
        // Needs the inflated layout because it writes backgrounds onto binding views, which is why
        // it follows bindLayout.
        applyThemeColors()

        applyThemeColors()

        // Built as an icon-only button: its text is empty, so iconPadding is 0. The second button
        // below has text and uses a _6sdp gap between text and icon instead.
        val hdsCustomThemeButton =
            HDSCustomThemeButton(
                this,
            )

        //Set Parameters
        val params =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            )
        // getDimension returns a float pixel value and toInt truncates it. A dimension of 13.75
        // px, for example, becomes a 13 px margin. This same params object is handed to both
        // buttons in the row.
        params.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        hdsCustomThemeButton.apply {
            text = ""
            width = resources.getDimension(R.dimen._100sdp).toInt()
            setButtonType(1)
            // ContextCompat.getDrawable can return null. The result goes straight to
            // setIconOnStartOrEnd with no check.
            val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_vector)
            iconPadding = 0
            // The trailing true recurs wherever a literal "#RRGGBB" string is passed.
            // HDSHeadingTextView.setFontColor, a little further down, names that parameter
            // isHexColor.
            setFontAndTextOpacityColor(
                "#9B9FB3",
                0,
                true,
            )
            // The icon goes in the first slot and null in the second, so only one side gets a
            // drawable.
            setIconOnStartOrEnd(drawable, null)
            setButtonBgAndBorder(
                0,
                "#E8E8EA",
                null,
                true,
            )
            setDrawableTintColor(
                "#9B9FB3",
                true,
            )
            setRippleEnabled(false)
            // Reads the outer params variable. Inside apply, an unqualified `params` still
            // resolves to that local because the button exposes no member by that name.
            setLayoutParams(params)
        }

        binding.apply {
            // addView appends at the end of buttonRow, so the icon-only button comes before the
            // text button.
            buttonRow.addView(hdsCustomThemeButton)
        }

        // Configured the same way as the first button, except for its text and icon padding.
        val hdsCustomThemeButton2 =
            com.torritra.hdscomponents.button.HDSCustomThemeButton(
                this,
            )
        //Set Parameters
        hdsCustomThemeButton2.apply {
            text = "No text"
            width = resources.getDimension(R.dimen._100sdp).toInt()
            setButtonType(1) // Style
            iconPadding =
                resources.getDimension(R.dimen._6sdp).toInt() // Distance between text and icon
            val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_vector)

            setFontAndTextOpacityColor(
                "#9B9FB3",
                0,
                true,
            ) // ApplyFont color and text opacity
            setIconOnStartOrEnd(drawable, null) // set the Icon either at the start or at the end
            setButtonBgAndBorder(
                0,
                "#E8E8EA",
                null,
                true,
            )
            setDrawableTintColor(
                "#9B9FB3",
                true,
            ) // set the tint of the icon from the drawable
            setRippleEnabled(false)
            // The same LayoutParams instance now belongs to two views. Changing params later, for
            // example its margins, would shift both buttons.
            setLayoutParams(params)
        }

        binding.apply {
            // Appended second in buttonRow.
            buttonRow.addView(hdsCustomThemeButton2)
        }

        //for text view
        val textParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )

        val hdsCustomThemeTextView =
            HDSHeadingTextView(
                this,
            )

        textParams.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        hdsCustomThemeTextView.apply {
            setTextViewType(0)
            text = "Header 1"
            setFontColor("#373F66", isHexColor = true)
            layoutParams = textParams
        }

        //for the single checkBox parent linear layout parameters
        val checkBoxParentLLParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )

        // checkbox variable..
        val singleCheckBox = HDSCustomCheckBox(this, null)

        // The drawable is set first, then the colors, type, text and link options are applied to
        // the checkbox in the order shown.
        singleCheckBox.apply {
            // set the drawable here
            setCheckBoxDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.hds_medium_checkbox_drawable,
                ),
            )
            setCheckBoxCheckedUnCheckedColor("#FF0000", "#0000FF", true)
            setCheckBoxTextColor("#FF0000", "#0000FF", true)
            setCheckBoxType(1)
            // The text holds an HTML anchor assigned as a plain string. setEnableAutoLink and
            // setCheckBoxTextLinkColor below are the only link-related calls made on it here.
            text = "From <a href='https://www.google.co.in'>class</a>"
            setCheckIsEnable(true)
            setEnableAutoLink(true)
            // View.setPadding replaces all four paddings. The start edge gets _6sdp and the other
            // three are set to 0, overriding any padding the component set for itself.
            setPadding(resources.getDimension(R.dimen._6sdp).toInt(), 0, 0, 0)
            setCheckBoxTextLinkColor("#00FF00", true)
            layoutParams = checkBoxParentLLParams
        }

        binding.apply {
            // checkBoxRow receives just this one view from code.
            checkBoxRow.addView(singleCheckBox)
        }

        //for circular avatar
        val circularAvatarParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
        // The avatar style calls run before Glide loads the image into the view.
        val hdsCustomAvatarCircularImageView = HDSCustomAvatarCircularImageView(this, null)
        hdsCustomAvatarCircularImageView.apply {
            setAvatarStyle(2)

            applyAvatarStyle(1, 2)

            // with(activity) ties the Glide request to this activity's lifecycle. into(this)
            // targets the avatar view itself, because `this` inside apply is the apply receiver
            // and not the activity.
            Glide
                .with(this@ControlsCheckActivity)
                .load(R.drawable.ic_dummy_people_view_profile)
                .into(this)
            layoutParams = circularAvatarParams
        }

        binding.apply {
            avatarRow.addView(hdsCustomAvatarCircularImageView)
        }

        // Built in steps: set up the badge, make it visible, stroke the avatar, load the image,
        // color the badge, then stroke the badge image.
        val hdsCustomAvatarWithBadge = HDSCustomAvatarWithBadgeImageView(this, null)

        // Both the circular avatar and the size value come from the same composite view.
        hdsCustomAvatarWithBadge.setupBadge(
            hdsCustomAvatarWithBadge.circularAvatar,
            hdsCustomAvatarWithBadge.avatarSize_3X,
            0f,
        )
        // Uses safe calls, so if badgeView or avatarView is null the visibility and stroke
        // settings are skipped silently.
        hdsCustomAvatarWithBadge.badgeView?.visibility = View.VISIBLE
        hdsCustomAvatarWithBadge.avatarView?.setStrokeColor("#4CBB3E", true)
        // Passed to setStrokeWidth as a float, unlike the margins in this method, which are
        // truncated to Int.
        val borderWidth = resources.getDimension(R.dimen._2sdp)
        hdsCustomAvatarWithBadge.avatarView?.setStrokeWidth(borderWidth)

        // Loads into the inner image returned by getAvatarImage(), not into the composite view.
        Glide
            .with(this@ControlsCheckActivity)
            .load(R.drawable.ic_dummy_people_view_profile)
            .into(hdsCustomAvatarWithBadge.getAvatarImage())

        hdsCustomAvatarWithBadge.setBadgeColor("#4CBB3E", true)

        // findViewById on the composite searches only its own subtree. The !! throws
        // NullPointerException if the component contains no view with hdsAvatarBadgeImg. Despite
        // the variable name, this is the badge image view, not a color.
        val badgeBorderColor =
            hdsCustomAvatarWithBadge.findViewById<HDSCustomAvatarCircularImageView>(R.id.hdsAvatarBadgeImg)!!
        badgeBorderColor.setStrokeColor("#FFFFFF", true)

        binding.apply {
            // avatarBadgeRow receives just this composite view.
            avatarBadgeRow.addView(hdsCustomAvatarWithBadge)
        }

        //for the width and height of the linear layout parent linear layout parameters
        val countParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
        //for count text view
        val hdsCountTextView = HDSCountTextView(this)

        // Uses a top margin where most other rows use marginStart.
        countParams.topMargin = resources.getDimension(R.dimen._5sdp).toInt()
        // Text and the three key-based colors are all set before the layout params.
        hdsCountTextView.apply {
            text = "+5"
            setTextColorKey(
                "#9B9FB3",
                true,
            )
            setBackgroundColorKey(
                "#ffffff",
                true,
            )
            setStrokeColorKey(
                "#ffffff",
                true,
            )
            layoutParams = countParams
        }

        binding.apply {
            // countTextRow receives just this one view.
            countTextRow.addView(hdsCountTextView)
        }

        //for the single radio button parent linear layout parameters
        val radioBtnParentLLParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )

        // radio button variable..
        val singleRadioButton = HDSCustomRadioButton(this, null)

        // Mirrors the checkbox setup above, using the radio button's own drawable, colors, type,
        // HTML text, link color and start padding.
        singleRadioButton.apply {
            // set the drawable here
            setRadioButtonDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.hds_medium_radio_btn_drawable,
                ),
            )
            setRadioButtonCheckedUnCheckedColor("#FF0000", "#0000FF", true)
            setRadioButtonTextColor("#FF0000", "#0000FF", true)
            setRadioButtonType(1)
            text = "From <a href='https://www.google.co.in'>class</a>"
            setRadioButtonIsEnable(true)
            setEnableAutoLink(true)
            // As with the checkbox, setPadding gives the start edge _6sdp and sets the other three
            // edges to 0.
            setPadding(resources.getDimension(R.dimen._6sdp).toInt(), 0, 0, 0)
            setRadioButtonTextLinkColor("#00FF00", true)
            layoutParams = radioBtnParentLLParams
        }

        binding.apply {
            radioButtonRow.addView(singleRadioButton)
        }

        // Parameters for slider parent view layout
        val sliderParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )

        // Slider view variable
        val sliderView = HDSCustomThemeSlider(this, null)

        // All four margins are _5sdp. The object is shared by both sliders, so editing it moves
        // both.
        sliderParams.setMargins(
            resources.getDimension(R.dimen._5sdp).toInt(),
            resources.getDimension(R.dimen._5sdp).toInt(),
            resources.getDimension(R.dimen._5sdp).toInt(),
            resources.getDimension(R.dimen._5sdp).toInt(),
        )

        // Range 0 to 100 with step 20: 100 − 0 = 100 is a whole multiple of 20, which gives six
        // positions, 0, 20, 40, 60, 80 and 100.
        sliderView.apply {
            maxValue = 100f // set maximum number value
            minValue = 0f // set minimum number value
            setSliderThumbColor(
                "#E4875D",
                true,
            )
            setSliderTrackColor(
                "#E4875D",
                true,
            ) // Color of thumb and the bar
            setSliderTickColor(
                "#FFFFFF",
                "#E4875D",
                true,
            ) // Sets the Color of ticks and the track colour

            setSliderThumbRadius(
                resources.getDimension(R.dimen._8sdp).toInt(),
            ) // Sets the Radius of thumb

            setSliderTrackHeight(
                resources.getDimension(R.dimen._4sdp).toInt(),
            ) // Sets the Height of track

            // The step size is set after both bounds, so the range it divides is already 0 to 100.
            setSliderStepSize(20f) // Sets the Step Size

            layoutParams = sliderParams
        }

        binding.apply {
            // Appended first in sliderRow, ahead of the range slider.
            sliderRow.addView(sliderView)
        }

        // Slider view 2 variable
        val sliderView2 = HDSCustomThemeRangeSlider(this, null)

        // A range slider that sets its bounds through setter calls rather than the property
        // assignments used on the single slider.
        sliderView2.apply {
            setMaxValue(100f) // set maximum number value
            setMinValue(0f) // set minimum number value
            setSliderThumbColor(
                "#E4875D",
                true,
            )
            setSliderTrackColor(
                "#E4875D",
                true,
            ) // Color of thumb and the bar
            setSliderTickColor(
                "#FFFFFF",
                "#E4875D",
                true,
            ) // Sets the Color of ticks and the track colour

            setSliderThumbRadius(
                resources.getDimension(R.dimen._8sdp).toInt(),
            ) // Sets the Radius of thumb

            setSliderTrackHeight(
                resources.getDimension(R.dimen._4sdp).toInt(),
            ) // Sets the Height of track

            // Both starting thumbs, 10 and 20, lie inside the 0 to 100 bounds set above. No step
            // size is set on this slider.
            setSliderInitialValues(10f, 20f)

            // Disabled only after its colors, sizes and values are in place.
            setSliderEnable(false) // Disables the slider

            // Same LayoutParams instance as the first slider.
            layoutParams = sliderParams
        }

        binding.apply {
            sliderRow.addView(sliderView2)
        }

        //for switch
        val switchParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        // Its colors are set through two calls, each taking two hex strings and the hex flag.
        val hdsCustomThemeSwitch = HDSCustomThemeSwitch(this, null)

        // A new params object for this switch alone, with a _5sdp start margin.
        switchParams.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        hdsCustomThemeSwitch.apply {
            setTrackColor(
                "#E4875D",
                "#9B9FB3",
                true,
            )

            setThumbColor(
                "#E4875D",
                "#FFFFFF",
                true,
            )
            layoutParams = switchParams
        }

        binding.apply {
            switchRow.addView(hdsCustomThemeSwitch)
        }

        //for switch with label
        val switchWithLabelParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        // Gets the same track and thumb colors as the plain switch, plus a label.
        val hdsCustomThemeSwitchWithLabel = HDSCustomThemeSwitchWithLabel(this, null)

        switchWithLabelParams.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        hdsCustomThemeSwitchWithLabel.apply {
            setTrackColor(
                "#E4875D",
                "#9B9FB3",
                true,
            )

            setThumbColor(
                "#E4875D",
                "#FFFFFF",
                true,
            )
            // The label is set through a method call. Its color and size follow in the next
            // statements.
            setText("Switch Label")

            // Set text color
            setTextColor(
                "#5F6585",
                0,
                true,
            )

            // Set text size
            textSize = 14f

            // Apply parameters
            layoutParams = switchWithLabelParams
        }

        binding.apply {
            // Both switches end up in switchRow, the plain switch first.
            switchRow.addView(hdsCustomThemeSwitchWithLabel)
        }

        // Listeners are told apart only by class and integer. Within each class, every view in
        // this method gets a different integer. ControlsCheckClickListener,
        // ControlsCheckClickListener2 and ControlsSectionClickListener use 0 through 8, and
        // ControlsToggleListener, ControlsClickListener and ControlsToggleClickListener use 0
        // through 7. Giving an integer to a new view therefore means picking one not yet used for
        // that class.
        binding.btnShowLayoutErrors.setOnClickListener(ControlsCheckClickListener2(this, 5))
        binding.btnClearFieldErrors.setOnClickListener(ControlsToggleListener(this, 4))
        binding.btnShowFieldErrors.setOnClickListener(ControlsClickListener(this, 4))
        binding.btnDisableFields.setOnClickListener(ControlsToggleClickListener(this, 4))
        binding.btnEnableFields.setOnClickListener(
            ControlsSectionClickListener(this, 5),
        )
        binding.btnDisableLeftIconFields.setOnClickListener(ControlsCheckClickListener(this, 5))

        // suffixTextFieldSmall and counterSuffixTextField show "0/100" at size 10f before their
        // watchers are attached. suffixTextField's "Done" suffix gets no watcher here.
        binding.suffixTextFieldSmall.setSuffix(
            "0/100",
            10f,
        )
        binding.counterSuffixTextField.setSuffix(
            "0/100",
            10f,
        )
        binding.suffixTextField.setSuffix(
            "Done",
            10f,
        )
        // The two fields that start at "0/100" get different watcher classes: SuffixCountWatcher
        // for the small field and CounterTextWatcher for the counter field.
        binding.suffixTextFieldSmall.addTextChangedListener(SuffixCountWatcher(this))
        binding.counterSuffixTextField.addTextChangedListener(CounterTextWatcher(this))
        // The prefix field's dropdown tap goes to a listener that is given the activity.
        binding.prefixTextFieldSmall.setDropDownClickListener(PrefixExpandListener(this))
        // These preview buttons are looked up with findViewById rather than binding. The !! throws
        // NullPointerException if the inflated layout lacks the id.
        findViewById<HDSCustomThemeButton>(R.id.btnDialogPreview)!!
            .setOnClickListener(ControlsCheckClickListener(this, 0))
        findViewById<HDSCustomThemeButton>(R.id.btnBottomSheetPreview)!!
            .setOnClickListener(ControlsCheckClickListener2(this, 0))

        //for the single badge parent linear layout parameters
        val badgeParentLLParams =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            )
        // One params object shared by all five badges below, so each badge gets the same _5sdp
        // start margin.
        badgeParentLLParams.marginStart = resources.getDimension(R.dimen._5sdp).toInt()

        //for noText badge
        val noTextBadge = HDSCustomBadge(this, null)

        noTextBadge.apply {
            // Inside apply, an unqualified name resolves against the innermost receiver first,
            // here the badge, before the activity. The count badge below reads countType
            // explicitly from noTextBadge instead.
            setBadgeType(noTextType)
            setBackgroundAndBorderColor("#E4875D", "#FFFFFF", true)
            layoutParams = badgeParentLLParams
        }

        binding.apply {
            badgeRow.addView(noTextBadge)
        }

        //for Count Badge
        val countBadge = HDSCustomBadge(this, null)

        countBadge.apply {
            text = "90"
            // The badge type comes from noTextBadge, while the text and colors are this badge's
            // own.
            setBadgeType(noTextBadge.countType)
            setBackgroundAndBorderColor("#E4875D", "#FFFFFF", true)
            setFontColor("#FFFFFF", 0, true)
            layoutParams = badgeParentLLParams
        }

        binding.apply {
            badgeRow.addView(countBadge)
        }

        //for count badge with icon
        val countBadgeWithIcon = HDSCustomBadgeWithIcon(this, null)

        countBadgeWithIcon.apply {
            // countType resolves against the HDSCustomBadgeWithIcon receiver first.
            setBadgeType(countType)
            setBadgeCount("15")
            // The next statement casts child index 1 to HDSCustomBadge to set its font color. It
            // throws ClassCastException, or IndexOutOfBounds-style failures from getChildAt
            // returning null, if the component's child layout differs.
            setBackgroundAndBorderColor("#E4875D", "#FFFFFF", true)
            (getChildAt(1) as HDSCustomBadge).setFontColor("#FFFFFF", 0, true)
            layoutParams = badgeParentLLParams
        }

        binding.apply {
            badgeRow.addView(countBadgeWithIcon)
        }

        //for Text Badge
        val textBadge = HDSCustomBadge(this, null)

        textBadge.apply {
            text = "A try"
            // textType resolves against this badge receiver, like noTextType above.
            setBadgeType(textType)
            setBackgroundAndBorderColor("#E4875D", "#FFFFFF", true)
            setFontColor("#FFFFFF", 0, true)
            layoutParams = badgeParentLLParams
        }

        binding.apply {
            badgeRow.addView(textBadge)
        }

        //for noText badge with icon
        val noTextBadgeWithIcon = HDSCustomBadgeWithIcon(this, null)

        noTextBadgeWithIcon.apply {
            setBadgeType(noTextType)
            // Passes the same hex value for both colors, unlike the other badges, which pair it
            // with "#FFFFFF".
            setBackgroundAndBorderColor("#E4875D", "#E4875D", true)
            layoutParams = badgeParentLLParams
        }

        binding.apply {
            // The five badges appear in badgeRow in the order they are added.
            badgeRow.addView(noTextBadgeWithIcon)
        }

        //for the single info view parent linear layout parameters
        val infoLLParams =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            )

        val hdsCusInfoView = HDSCustomInfoView(this)

        // Computed once and used for all four margins of the info view.
        val helperMargin16 = resources.getDimension(R.dimen._16sdp).toInt()
        infoLLParams.setMargins(
            helperMargin16,
            helperMargin16,
            helperMargin16,
            helperMargin16,
        )
        hdsCusInfoView.apply {
            setInfoBackgroundColor("#FDF4F2", "#FD00F2", true)
            text = "By Code"
            // The icon is given as a resource id, together with a hex color and the hex flag.
            setLeftDrawableIconAndColor(R.drawable.ic_vector, "#F24822", true)
            layoutParams = infoLLParams
        }

        binding.apply {
            infoRow.addView(hdsCusInfoView)
        }

        // Each tab layout is declared in the XML and looked up with !!, so a missing id throws
        // NullPointerException. All four get the same indicator height and indicator color.
        val tabLayout = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout)!!
        tabLayout.apply {
            setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
            setTabIndicatorColor("#FF0000", true)
            setTextColors("#0000FF", "#E5E3E3", true)
            setIconColors("#FF0000", "#E5E3E3", true)
            setBackGroundColor("#E500FF", true)
        }
        val tabLayout1 = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout1)!!
        tabLayout1.apply {
            setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
            setTabIndicatorColor("#FF0000", true)
            setTextColors("#0000FF", "#E5E3E3", true)
            setIconColors("#0000FF", "#E5E3E3", true)
            setBackGroundColor("#E500FF", true)
        }
        val tabLayout2 = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout2)!!
        tabLayout2.apply {
            setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
            setTabIndicatorColor("#FF0000", true)
            setTextColors("#0000FF", "#E5E3E3", true)
            setIconColors("#0000FF", "#E5E3E3", true)
            setBackGroundColor("#E500FF", true)
            // Only this tab layout gets a selection listener.
            addOnTabSelectedListener(TabSelectionListener())
            // getTabAt returns null when the layout has no tab at index 0, and then the safe call
            // skips the rename.
            getTabAt(0)?.text = "tab 1"
        }
        // Unlike the other three tab layouts, this one gets no setIconColors call, and it uses
        // different text and background colors.
        val tabLayout3 = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout3)!!
        tabLayout3.apply {
            setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
            setTabIndicatorColor("#FF0000", true)
            setTextColors("#E4875D", "#9B9FB3", true)
            setBackGroundColor("#F7F7FC", true)
        }

        binding.toggleLarge.setOnClickListener(ControlsCheckClickListener2(this, 6))
        binding.toggleMedium.setOnClickListener(ControlsToggleClickListener(this, 6))
        binding.toggleSmall.setOnClickListener(
            ControlsSectionClickListener(this, 7),
        )
        binding.selectableTag.setOnClickListener(ControlsCheckClickListener(this, 7))
        binding.toggleText.setOnClickListener(ControlsCheckClickListener2(this, 8))
        binding.selectionToggle.setOnClickListener(ControlsToggleListener(this, 7))
        // On each chip, taps on the close icon and taps on the chip body go to two separate
        // listener instances, often of different classes. Changing a chip's close behavior means
        // editing the close-icon registration only.
        binding.chipTagLarge.setOnCloseIconClickListener(
            ControlsClickListener(this, 7),
        )
        binding.chipTagLarge.setOnClickListener(ControlsToggleClickListener(this, 7))
        binding.filterChip.setOnCloseIconClickListener(
            ControlsSectionClickListener(this, 8),
        )
        binding.filterChip.setOnClickListener(ControlsCheckClickListener(this, 8))
        binding.chipDefault.setOnCloseIconClickListener(
            ControlsToggleListener(this, 5),
        )
        binding.chipDefault.setOnClickListener(ControlsClickListener(this, 5))
        binding.chipTagMedium.setOnCloseIconClickListener(
            ControlsToggleClickListener(this, 5),
        )
        binding.chipTagMedium.setOnClickListener(
            ControlsSectionClickListener(this, 6),
        )
        binding.chipTagSmall.setOnCloseIconClickListener(ControlsCheckClickListener(this, 6))
        binding.chipTagSmall.setOnClickListener(ControlsCheckClickListener2(this, 7))
        binding.chipSmall.setOnCloseIconClickListener(ControlsToggleListener(this, 6))
        binding.chipSmall.setOnClickListener(ControlsClickListener(this, 6))

        // Despite its name, this variable holds a default chip. setUp receives the same theme key
        // string four times, not hex literals, and the call carries no hex flag.
        val hdsCustomThemeTextView2 =
            HDSDefaultChip(
                this,
            )

        hdsCustomThemeTextView2.apply {
            text = "Featured"
            setUp(
                resources.getString(R.string.ACCENT_COLOR),
                resources.getString(R.string.ACCENT_COLOR),
                resources.getString(R.string.ACCENT_COLOR),
                resources.getString(R.string.ACCENT_COLOR),
                0,
                false,
                false,
            )
        }
        binding.apply {
            // chipRow receives just this chip from code.
            chipRow.addView(hdsCustomThemeTextView2)
        }

        binding.btnSetProgress.setOnClickListener(ControlsToggleListener(this, 3))
        // The only listener here built without the activity. It gets just an integer.
        findViewById<HDSCustomThemeButton>(R.id.btnDatePickerPreview)!!
            .setOnClickListener(CardClickListener(0))
        findViewById<HDSCustomThemeButton>(R.id.btnCustomTimePickerPreview)!!
            .setOnClickListener(ControlsClickListener(this, 0))

        // Gets only its text here and is placed in the accordion's container below.
        val hdsremovableChip =
            HDSRemovableChip(
                this,
            )

        hdsremovableChip.apply {
            text = "Title"
        }

        // The same paragraph needs two view instances, because an Android view can have only one
        // parent. Adding one instance to two containers would throw IllegalStateException.
        val bodytext = HDSBodyTextView(this)
        val textView = HDSBodyTextView(this)

        bodytext.text =
            "The Torritra voice and tone are a direct reflection of our brand attributes\u2014they\u2019re how the unique qualities of our brand come to life in spoken and written forms. Our voice should sound like an ally to our client; a calm, cool, and collected expert who\u2019s here to help."

        textView.text =
            "The Torritra voice and tone are a direct reflection of our brand attributes\u2014they\u2019re how the unique qualities of our brand come to life in spoken and written forms. Our voice should sound like an ally to our client; a calm, cool, and collected expert who\u2019s here to help."

        // A second accordion built in code and nested inside the layout's accordion. It holds the
        // second copy of the paragraph.
        val hdsAccordian = HDSAccordian(this)

        hdsAccordian.container?.addView(textView)
        // The outer container gets, in order, the removable chip, the paragraph and the nested
        // accordion. Each container access uses a safe call, so a null container skips the add
        // silently.
        binding.accordian.container?.addView(hdsremovableChip)
        binding.accordian.container?.addView(bodytext)
        binding.accordian.container?.addView(hdsAccordian)

        // State shared between the click listeners below
        val vsLinkStyle = Ref.IntRef()

        // Ref.ObjectRef starts with element null, and the IntRef above starts at 0. The two boxes
        // are created once per onCreate. All seven tooltip listeners share vsLinkStyle, so an int
        // one writes is what the others read. Only the four show-tooltip listeners also receive
        // vTrackedProfile and the activity.
        val vTrackedProfile = Ref.ObjectRef<Any?>()

        // Each show-tooltip listener gets its own integer (2, 1, 1, 4) together with the activity
        // and both shared boxes.
        binding.btnShowTooltipOne.setOnClickListener(
            BoothClickListener(2, this@ControlsCheckActivity, vTrackedProfile, vsLinkStyle)
        )

        binding.btnShowTooltipTwo.setOnClickListener(
            ActionClickListener(1, this@ControlsCheckActivity, vTrackedProfile, vsLinkStyle)
        )

        binding.btnShowTooltipThree.setOnClickListener(
            ActionClickListener2(1, this@ControlsCheckActivity, vTrackedProfile, vsLinkStyle)
        )

        binding.btnShowTooltipFour.setOnClickListener(
            ClickListener(4, this@ControlsCheckActivity, vTrackedProfile, vsLinkStyle)
        )

        // The three position buttons get only an integer (6, 5, 4) and the shared int box. They
        // have no reference to the activity or the tracked object.
        binding.btnTooltipPositionTwo.setOnClickListener(
            ClickDispatcher(6, vsLinkStyle)
        )

        binding.btnTooltipPositionOne.setOnClickListener(
            ClickDispatcher2(5, vsLinkStyle)
        )

        binding.btnTooltipPositionThree.setOnClickListener(
            ViewClickDispatcher(4, vsLinkStyle)
        )

        // The section headers reuse the same six listener classes as the controls above. Their
        // integers keep each class's values distinct across the whole method.
        binding.palletHeader.setOnClickListener(ControlsToggleClickListener(this, 0))
        binding.textViewHeader.setOnClickListener(ControlsClickListener(this, 2))

        binding.buttonHeader.setOnClickListener(ControlsCheckClickListener(this, 3))
        binding.checkBoxHeader.setOnClickListener(ControlsCheckClickListener2(this, 3))
        binding.avatarHeader.setOnClickListener(ControlsToggleListener(this, 2))

        binding.radioButtonHeader.setOnClickListener(ControlsClickListener(this, 3))
        binding.seekBarHeader.setOnClickListener(ControlsToggleClickListener(this, 3))
        binding.switchHeader.setOnClickListener(ControlsSectionClickListener(this, 3))

        binding.progressHeader.setOnClickListener(ControlsCheckClickListener(this, 4))
        binding.chipTagHeader.setOnClickListener(ControlsCheckClickListener2(this, 4))

        binding.editTextHeader.setOnClickListener(ControlsSectionClickListener(this, 0))

        binding.dialogHeader.setOnClickListener(ControlsCheckClickListener(this, 1))
        binding.badgeHeader.setOnClickListener(ControlsCheckClickListener2(this, 1))

        binding.infoHeader.setOnClickListener(ControlsToggleListener(this, 0))
        binding.tabsHeader.setOnClickListener(ControlsClickListener(this, 1))
        binding.datePickerHeader.setOnClickListener(ControlsToggleClickListener(this, 1))
        binding.timePickerHeader.setOnClickListener(ControlsSectionClickListener(this, 1))

        binding.accordianHeader.setOnClickListener(ControlsCheckClickListener(this, 2))
        binding.ratingHeader.setOnClickListener(ControlsCheckClickListener2(this, 2))

        binding.tooltipHeader.setOnClickListener(ControlsToggleListener(this, 1))
        binding.stepperHeader.setOnClickListener(ControlsToggleClickListener(this, 2))
        binding.searchViewHeader.setOnClickListener(ControlsSectionClickListener(this, 2))

        // Called on the stepper declared in the layout, before the next-step button gets its
        // listener.
        binding.stepper.initialize()
        binding.btnNextStep.setOnClickListener(
            ControlsSectionClickListener(this, 4),
        )
        // Configured fully here, then added to the text input layout below. Its colors are theme
        // key strings, with no hex flag.
        val hdsstandardtextField = HDSStandardTextField(this)

        hdsstandardtextField.apply {
            isEnabled =  true
            isFocusableInTouchMode = true

            setFontColor(
                resources.getString(R.string.PRIMARY_FONT_COLOR),
                resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45),
            )

            // Plain text input. The field is enabled and focusable in touch mode so it can take
            // typing when tapped.
            inputType = InputType.TYPE_CLASS_TEXT
            setTextFieldType(1)
            textCursorDrawable = null
            // Start-aligned horizontally and vertically centered, while its parent layout is set
            // to CENTER.
            gravity = Gravity.START or Gravity.CENTER_VERTICAL

            hint = "Hint text"
        }

        // The wrapper for the field: outlined box, floating hint animated, error and helper text
        // turned off.
        val hdsstandardTextInputLayout = HDSStandardTextInputLayout(this)

        hdsstandardTextInputLayout.apply {
            isEnabled =  true
            gravity = Gravity.CENTER

            setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)

            isErrorEnabled = false
            isHelperTextEnabled = false

            isHintAnimationEnabled = true
            isHintEnabled = true

            // Given a theme key like the field's font colors, although helper text is disabled two
            // lines above.
            setHelperTextColor(
                resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
            )

            // The field goes into the layout only after both have been configured.
            addView(hdsstandardtextField)
        }

        // Fills the row's width. The only view in this method given MATCH_PARENT apart from the
        // info view.
        val inputLayoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )

        inputLayoutParams.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        hdsstandardTextInputLayout.layoutParams = inputLayoutParams
        // The last view added in onCreate.
        binding.textInputRow.addView(hdsstandardTextInputLayout)
    }

    // Theme Handler: gives every color preview its rounded theme color background
    fun applyThemeColors() {
        // Each of the 23 swatches repeats one pattern. The string resource is a key that
        // HDSThemeColorHelper resolves to a color, that color goes into both of the first two
        // createBackground arguments, and _6sdp goes into the fourth. Assigning background
        // replaces whatever the XML gave each view, so calling this method again just swaps in
        // fresh drawables.
        binding.viewMainBackgroundColor.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.MAIN_BACKGROUND_COLOR)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.MAIN_BACKGROUND_COLOR)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewPrimaryColor.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.PRIMARY_COLOR)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.PRIMARY_COLOR)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        // ACCENT_COLOR is also the key handed four times to the default chip's setUp in onCreate.
        binding.viewAccentColor.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.ACCENT_COLOR)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.ACCENT_COLOR)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewAccentColorPressed60.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.ACCENT_COLOR_PRESSED_60)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.ACCENT_COLOR_PRESSED_60)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewAccentColorPressed10.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.ACCENT_COLOR_PRESSED_10)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.ACCENT_COLOR_PRESSED_10)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        // PRIMARY_FONT_COLOR, and SECONDARY_FONT_COLOR_GHOST_45 further down, are the same keys
        // passed to the standard text field's setFontColor.
        binding.viewPrimaryFontColor.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        // SECONDARY_FONT_COLOR_BODY_20 is also the key given to the text input layout's helper
        // text color.
        binding.viewSecondaryFontColorBody20.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewSecondaryFontColorCaption25.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewSecondaryFontColorGhost45.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewTertiaryFontColor.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.TERTIARY_FONT_COLOR)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.TERTIARY_FONT_COLOR)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        // The state swatches follow the same two-lookup pattern, one key per view.
        binding.viewStateDisable50.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.STATE_DISABLE_50)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.STATE_DISABLE_50)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewStateStroke80.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.STATE_STROKE_80)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.STATE_STROKE_80)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewStateHover90.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.STATE_HOVER_90)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.STATE_HOVER_90)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewStateHover95.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.STATE_HOVER_95)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.STATE_HOVER_95)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewSemanticPositiveGreen.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_POSITIVE_GREEN)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_POSITIVE_GREEN)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewSemanticErrorRed.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_ERROR_RED)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_ERROR_RED)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewSemanticWarningYellow.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_WARNING_YELLOW)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_WARNING_YELLOW)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewSemanticInfoBlue.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_INFO_BLUE)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_INFO_BLUE)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewSemanticToast.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_TOAST)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_TOAST)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        // The "_5" semantic keys mirror the four semantic swatches above, one view per key.
        binding.viewSemanticPositiveGreen5.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewSemanticErrorRed5.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_ERROR_RED_5)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_ERROR_RED_5)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewSemanticWarningYellow5.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
        binding.viewSemanticInfoBlue5.background =
            HelperFunctionality.createBackground(
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_INFO_BLUE_5)),
                HDSThemeColorHelper.getThemeColor(this, resources.getString(R.string.SEMANTIC_INFO_BLUE_5)),
                0,
                resources.getDimension(R.dimen._6sdp),
                0,
            )
    }

    override fun onSelectionChanged() {}
}
