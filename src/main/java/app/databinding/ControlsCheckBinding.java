package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.accordian.HDSAccordian;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.progress.HDSProgressView;
import com.torritra.hdscomponents.stepper.HDSStepper;
import com.torritra.hdscomponents.tablayout.HDSCustomTabLayout;

/** Binds layout/activity_controls_check.xml: each view by its id. The layout declares no variables. */
public class ControlsCheckBinding extends ViewDataBinding {
    public final TextView accordianHeader;
    public final LinearLayout contAccordian;
    public final HDSAccordian accordian;
    public final TextView avatarHeader;
    public final LinearLayoutCompat constAvatar;
    public final LinearLayout avatarRow;
    public final LinearLayout avatarBadgeRow;
    public final TextView badgeHeader;
    public final LinearLayoutCompat constBadge;
    public final LinearLayout badgeRow;
    public final LinearLayout countTextRow;
    public final TextView buttonHeader;
    public final LinearLayout contButton;
    public final LinearLayoutCompat buttonRow;
    public final TextView checkBoxHeader;
    public final LinearLayoutCompat constCheckBox;
    public final LinearLayout checkBoxRow;
    public final TextView chipTagHeader;
    public final LinearLayout contChiTag;
    public final LinearLayout chipRow;
    public final HDSDefaultChip chipDefault;
    public final HDSDefaultChip chipSmall;
    public final HDSDefaultChip chipMedium;
    public final HDSDefaultChip chipTag;
    public final HDSDefaultChip chipTagSmall;
    public final HDSDefaultChip chipTagMedium;
    public final HDSDefaultChip chipTagLarge;
    public final HDSDefaultChip filterChip;
    public final HDSDefaultChip selectableChip;
    public final TextView selectableTag;
    public final TextView selectionToggle;
    public final TextView toggleSmall;
    public final TextView toggleMedium;
    public final TextView toggleLarge;
    public final TextView toggleText;
    public final TextView datePickerHeader;
    public final LinearLayoutCompat constDatePicker;
    public final HDSCustomThemeButton btnDatePickerPreview;
    public final TextView dialogHeader;
    public final LinearLayoutCompat constDialog;
    public final HDSCustomThemeButton btnDialogPreview;
    public final HDSCustomThemeButton btnBottomSheetPreview;
    public final TextView editTextHeader;
    public final LinearLayout contEditText;
    public final LinearLayoutCompat textInputRow;
    public final HDSStandardTextInputLayout textInputLayout;
    public final HDSStandardTextField textInputEditText;
    public final HDSLeftIconTextInputLayout LeftIconTextInputLayoutLarge;
    public final HDSLeftIconTextField leftIconEditText;
    public final HDSLeftIconTextInputLayout LeftIconTextInputLayoutSmall;
    public final HDSStandardTextInputLayout textInputLayoutSecondary;
    public final HDSStandardTextInputLayout textInputLayoutTertiary;
    public final HDSStandardTextField errorTextField;
    public final HDSStandardTextField errorTextFieldSmall;
    public final HDSSuffixTextField errorSuffixField;
    public final HDSPrefixTextField errorPrefixField;
    public final HDSStandardTextField clearTextField;
    public final HDSStandardTextField clearTextFieldSmall;
    public final HDSSuffixTextField clearSuffixField;
    public final HDSPrefixTextField clearPrefixField;
    public final HDSPrefixTextField prefixTextFieldSmall;
    public final HDSSuffixTextField suffixTextField;
    public final HDSSuffixTextField suffixTextFieldSmall;
    public final HDSSuffixTextField counterSuffixTextField;
    public final HDSCustomThemeButton btnDisableLeftIconFields;
    public final HDSCustomThemeButton btnShowFieldErrors;
    public final HDSCustomThemeButton btnDisableFields;
    public final HDSCustomThemeButton btnEnableFields;
    public final HDSCustomThemeButton btnShowLayoutErrors;
    public final HDSCustomThemeButton btnClearFieldErrors;
    public final TextView infoHeader;
    public final LinearLayoutCompat constInfo;
    public final LinearLayout infoRow;
    public final TextView palletHeader;
    public final LinearLayoutCompat contPallet;
    public final View viewAccentColor;
    public final View viewAccentColorPressed10;
    public final View viewAccentColorPressed60;
    public final View viewMainBackgroundColor;
    public final View viewPrimaryColor;
    public final View viewPrimaryFontColor;
    public final View viewSecondaryFontColorBody20;
    public final View viewSecondaryFontColorCaption25;
    public final View viewSecondaryFontColorGhost45;
    public final View viewSemanticErrorRed;
    public final View viewSemanticErrorRed5;
    public final View viewSemanticInfoBlue;
    public final View viewSemanticInfoBlue5;
    public final View viewSemanticPositiveGreen;
    public final View viewSemanticPositiveGreen5;
    public final View viewSemanticToast;
    public final View viewSemanticWarningYellow;
    public final View viewSemanticWarningYellow5;
    public final View viewStateDisable50;
    public final View viewStateHover90;
    public final View viewStateHover95;
    public final View viewStateStroke80;
    public final View viewTertiaryFontColor;
    public final TextView progressHeader;
    public final LinearLayout contProgress;
    public final HDSProgressView progressView;
    public final HDSProgressView progressViewWithText;
    public final HDSProgressView progressViewSmall;
    public final HDSProgressView progressViewSmallWithText;
    public final HDSProgressView progressViewMedium;
    public final HDSProgressView progressViewMediumWithText;
    public final HDSCustomThemeButton btnSetProgress;
    public final TextView radioButtonHeader;
    public final LinearLayoutCompat constRadioButton;
    public final LinearLayout radioButtonRow;
    public final TextView ratingHeader;
    public final LinearLayout contRating;
    public final TextView searchViewHeader;
    public final LinearLayout contSearchView;
    public final TextView seekBarHeader;
    public final LinearLayoutCompat constSeekBar;
    public final LinearLayout sliderRow;
    public final TextView stepperHeader;
    public final RelativeLayout contStepper;
    public final HDSStepper stepper;
    public final HDSCustomThemeButton btnNextStep;
    public final TextView switchHeader;
    public final LinearLayoutCompat constSwitch;
    public final LinearLayout switchRow;
    public final TextView tabsHeader;
    public final LinearLayoutCompat constTabs;
    public final HDSCustomTabLayout hdsTabLayout;
    public final HDSCustomTabLayout hdsTabLayout1;
    public final HDSCustomTabLayout hdsTabLayout2;
    public final HDSCustomTabLayout hdsTabLayout3;
    public final TextView textViewHeader;
    public final LinearLayout contTextView;
    public final TextView timePickerHeader;
    public final LinearLayoutCompat constTimePicker;
    public final HDSCustomThemeButton btnCustomTimePickerPreview;
    public final TextView tooltipHeader;
    public final LinearLayout contTooltip;
    public final TextView tooltipAnchor;
    public final HDSCustomThemeButton btnShowTooltipOne;
    public final HDSCustomThemeButton btnShowTooltipTwo;
    public final HDSCustomThemeButton btnShowTooltipThree;
    public final HDSCustomThemeButton btnShowTooltipFour;
    public final HDSCustomThemeButton btnTooltipPositionOne;
    public final HDSCustomThemeButton btnTooltipPositionTwo;
    public final HDSCustomThemeButton btnTooltipPositionThree;

    private long mDirtyFlags = -1;

    public ControlsCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.accordianHeader = root.findViewById(R.id.accordianHeader);
        this.contAccordian = root.findViewById(R.id.contAccordian);
        this.accordian = root.findViewById(R.id.accordian);
        this.avatarHeader = root.findViewById(R.id.avatarHeader);
        this.constAvatar = root.findViewById(R.id.constAvatar);
        this.avatarRow = root.findViewById(R.id.avatarRow);
        this.avatarBadgeRow = root.findViewById(R.id.avatarBadgeRow);
        this.badgeHeader = root.findViewById(R.id.badgeHeader);
        this.constBadge = root.findViewById(R.id.constBadge);
        this.badgeRow = root.findViewById(R.id.badgeRow);
        this.countTextRow = root.findViewById(R.id.countTextRow);
        this.buttonHeader = root.findViewById(R.id.buttonHeader);
        this.contButton = root.findViewById(R.id.contButton);
        this.buttonRow = root.findViewById(R.id.buttonRow);
        this.checkBoxHeader = root.findViewById(R.id.checkBoxHeader);
        this.constCheckBox = root.findViewById(R.id.constCheckBox);
        this.checkBoxRow = root.findViewById(R.id.checkBoxRow);
        this.chipTagHeader = root.findViewById(R.id.chipTagHeader);
        this.contChiTag = root.findViewById(R.id.contChiTag);
        this.chipRow = root.findViewById(R.id.chipRow);
        this.chipDefault = root.findViewById(R.id.chipDefault);
        this.chipSmall = root.findViewById(R.id.chipSmall);
        this.chipMedium = root.findViewById(R.id.chipMedium);
        this.chipTag = root.findViewById(R.id.chipTag);
        this.chipTagSmall = root.findViewById(R.id.chipTagSmall);
        this.chipTagMedium = root.findViewById(R.id.chipTagMedium);
        this.chipTagLarge = root.findViewById(R.id.chipTagLarge);
        this.filterChip = root.findViewById(R.id.filterChip);
        this.selectableChip = root.findViewById(R.id.selectableChip);
        this.selectableTag = root.findViewById(R.id.selectableTag);
        this.selectionToggle = root.findViewById(R.id.selectionToggle);
        this.toggleSmall = root.findViewById(R.id.toggleSmall);
        this.toggleMedium = root.findViewById(R.id.toggleMedium);
        this.toggleLarge = root.findViewById(R.id.toggleLarge);
        this.toggleText = root.findViewById(R.id.toggleText);
        this.datePickerHeader = root.findViewById(R.id.datePickerHeader);
        this.constDatePicker = root.findViewById(R.id.constDatePicker);
        this.btnDatePickerPreview = root.findViewById(R.id.btnDatePickerPreview);
        this.dialogHeader = root.findViewById(R.id.dialogHeader);
        this.constDialog = root.findViewById(R.id.constDialog);
        this.btnDialogPreview = root.findViewById(R.id.btnDialogPreview);
        this.btnBottomSheetPreview = root.findViewById(R.id.btnBottomSheetPreview);
        this.editTextHeader = root.findViewById(R.id.editTextHeader);
        this.contEditText = root.findViewById(R.id.contEditText);
        this.textInputRow = root.findViewById(R.id.textInputRow);
        this.textInputLayout = root.findViewById(R.id.textInputLayout);
        this.textInputEditText = root.findViewById(R.id.textInputEditText);
        this.LeftIconTextInputLayoutLarge = root.findViewById(R.id.LeftIconTextInputLayoutLarge);
        this.leftIconEditText = root.findViewById(R.id.leftIconEditText);
        this.LeftIconTextInputLayoutSmall = root.findViewById(R.id.LeftIconTextInputLayoutSmall);
        this.textInputLayoutSecondary = root.findViewById(R.id.textInputLayoutSecondary);
        this.textInputLayoutTertiary = root.findViewById(R.id.textInputLayoutTertiary);
        this.errorTextField = root.findViewById(R.id.errorTextField);
        this.errorTextFieldSmall = root.findViewById(R.id.errorTextFieldSmall);
        this.errorSuffixField = root.findViewById(R.id.errorSuffixField);
        this.errorPrefixField = root.findViewById(R.id.errorPrefixField);
        this.clearTextField = root.findViewById(R.id.clearTextField);
        this.clearTextFieldSmall = root.findViewById(R.id.clearTextFieldSmall);
        this.clearSuffixField = root.findViewById(R.id.clearSuffixField);
        this.clearPrefixField = root.findViewById(R.id.clearPrefixField);
        this.prefixTextFieldSmall = root.findViewById(R.id.prefixTextFieldSmall);
        this.suffixTextField = root.findViewById(R.id.suffixTextField);
        this.suffixTextFieldSmall = root.findViewById(R.id.suffixTextFieldSmall);
        this.counterSuffixTextField = root.findViewById(R.id.counterSuffixTextField);
        this.btnDisableLeftIconFields = root.findViewById(R.id.btnDisableLeftIconFields);
        this.btnShowFieldErrors = root.findViewById(R.id.btnShowFieldErrors);
        this.btnDisableFields = root.findViewById(R.id.btnDisableFields);
        this.btnEnableFields = root.findViewById(R.id.btnEnableFields);
        this.btnShowLayoutErrors = root.findViewById(R.id.btnShowLayoutErrors);
        this.btnClearFieldErrors = root.findViewById(R.id.btnClearFieldErrors);
        this.infoHeader = root.findViewById(R.id.infoHeader);
        this.constInfo = root.findViewById(R.id.constInfo);
        this.infoRow = root.findViewById(R.id.infoRow);
        this.palletHeader = root.findViewById(R.id.palletHeader);
        this.contPallet = root.findViewById(R.id.contPallet);
        this.viewAccentColor = root.findViewById(R.id.viewAccentColor);
        this.viewAccentColorPressed10 = root.findViewById(R.id.viewAccentColorPressed10);
        this.viewAccentColorPressed60 = root.findViewById(R.id.viewAccentColorPressed60);
        this.viewMainBackgroundColor = root.findViewById(R.id.viewMainBackgroundColor);
        this.viewPrimaryColor = root.findViewById(R.id.viewPrimaryColor);
        this.viewPrimaryFontColor = root.findViewById(R.id.viewPrimaryFontColor);
        this.viewSecondaryFontColorBody20 = root.findViewById(R.id.viewSecondaryFontColorBody20);
        this.viewSecondaryFontColorCaption25 = root.findViewById(R.id.viewSecondaryFontColorCaption25);
        this.viewSecondaryFontColorGhost45 = root.findViewById(R.id.viewSecondaryFontColorGhost45);
        this.viewSemanticErrorRed = root.findViewById(R.id.viewSemanticErrorRed);
        this.viewSemanticErrorRed5 = root.findViewById(R.id.viewSemanticErrorRed5);
        this.viewSemanticInfoBlue = root.findViewById(R.id.viewSemanticInfoBlue);
        this.viewSemanticInfoBlue5 = root.findViewById(R.id.viewSemanticInfoBlue5);
        this.viewSemanticPositiveGreen = root.findViewById(R.id.viewSemanticPositiveGreen);
        this.viewSemanticPositiveGreen5 = root.findViewById(R.id.viewSemanticPositiveGreen5);
        this.viewSemanticToast = root.findViewById(R.id.viewSemanticToast);
        this.viewSemanticWarningYellow = root.findViewById(R.id.viewSemanticWarningYellow);
        this.viewSemanticWarningYellow5 = root.findViewById(R.id.viewSemanticWarningYellow5);
        this.viewStateDisable50 = root.findViewById(R.id.viewStateDisable50);
        this.viewStateHover90 = root.findViewById(R.id.viewStateHover90);
        this.viewStateHover95 = root.findViewById(R.id.viewStateHover95);
        this.viewStateStroke80 = root.findViewById(R.id.viewStateStroke80);
        this.viewTertiaryFontColor = root.findViewById(R.id.viewTertiaryFontColor);
        this.progressHeader = root.findViewById(R.id.progressHeader);
        this.contProgress = root.findViewById(R.id.contProgress);
        this.progressView = root.findViewById(R.id.progressView);
        this.progressViewWithText = root.findViewById(R.id.progressViewWithText);
        this.progressViewSmall = root.findViewById(R.id.progressViewSmall);
        this.progressViewSmallWithText = root.findViewById(R.id.progressViewSmallWithText);
        this.progressViewMedium = root.findViewById(R.id.progressViewMedium);
        this.progressViewMediumWithText = root.findViewById(R.id.progressViewMediumWithText);
        this.btnSetProgress = root.findViewById(R.id.btnSetProgress);
        this.radioButtonHeader = root.findViewById(R.id.radioButtonHeader);
        this.constRadioButton = root.findViewById(R.id.constRadioButton);
        this.radioButtonRow = root.findViewById(R.id.radioButtonRow);
        this.ratingHeader = root.findViewById(R.id.ratingHeader);
        this.contRating = root.findViewById(R.id.contRating);
        this.searchViewHeader = root.findViewById(R.id.searchViewHeader);
        this.contSearchView = root.findViewById(R.id.contSearchView);
        this.seekBarHeader = root.findViewById(R.id.seekBarHeader);
        this.constSeekBar = root.findViewById(R.id.constSeekBar);
        this.sliderRow = root.findViewById(R.id.sliderRow);
        this.stepperHeader = root.findViewById(R.id.stepperHeader);
        this.contStepper = root.findViewById(R.id.contStepper);
        this.stepper = root.findViewById(R.id.stepper);
        this.btnNextStep = root.findViewById(R.id.btnNextStep);
        this.switchHeader = root.findViewById(R.id.switchHeader);
        this.constSwitch = root.findViewById(R.id.constSwitch);
        this.switchRow = root.findViewById(R.id.switchRow);
        this.tabsHeader = root.findViewById(R.id.tabsHeader);
        this.constTabs = root.findViewById(R.id.constTabs);
        this.hdsTabLayout = root.findViewById(R.id.hdsTabLayout);
        this.hdsTabLayout1 = root.findViewById(R.id.hdsTabLayout1);
        this.hdsTabLayout2 = root.findViewById(R.id.hdsTabLayout2);
        this.hdsTabLayout3 = root.findViewById(R.id.hdsTabLayout3);
        this.textViewHeader = root.findViewById(R.id.textViewHeader);
        this.contTextView = root.findViewById(R.id.contTextView);
        this.timePickerHeader = root.findViewById(R.id.timePickerHeader);
        this.constTimePicker = root.findViewById(R.id.constTimePicker);
        this.btnCustomTimePickerPreview = root.findViewById(R.id.btnCustomTimePickerPreview);
        this.tooltipHeader = root.findViewById(R.id.tooltipHeader);
        this.contTooltip = root.findViewById(R.id.contTooltip);
        this.tooltipAnchor = root.findViewById(R.id.tooltipAnchor);
        this.btnShowTooltipOne = root.findViewById(R.id.btnShowTooltipOne);
        this.btnShowTooltipTwo = root.findViewById(R.id.btnShowTooltipTwo);
        this.btnShowTooltipThree = root.findViewById(R.id.btnShowTooltipThree);
        this.btnShowTooltipFour = root.findViewById(R.id.btnShowTooltipFour);
        this.btnTooltipPositionOne = root.findViewById(R.id.btnTooltipPositionOne);
        this.btnTooltipPositionTwo = root.findViewById(R.id.btnTooltipPositionTwo);
        this.btnTooltipPositionThree = root.findViewById(R.id.btnTooltipPositionThree);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public NestedScrollView getRoot() {
        return (NestedScrollView) super.getRoot();
    }

    public static ControlsCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ControlsCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_controls_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static ControlsCheckBinding bind(View view) {
        ControlsCheckBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.accordianHeader, R.id.contAccordian, R.id.accordian, R.id.avatarHeader, R.id.constAvatar, R.id.avatarRow, R.id.avatarBadgeRow, R.id.badgeHeader, R.id.constBadge, R.id.badgeRow, R.id.countTextRow, R.id.buttonHeader, R.id.contButton, R.id.buttonRow, R.id.checkBoxHeader, R.id.constCheckBox, R.id.checkBoxRow, R.id.chipTagHeader, R.id.contChiTag, R.id.chipRow, R.id.chipDefault, R.id.chipSmall, R.id.chipMedium, R.id.chipTag, R.id.chipTagSmall, R.id.chipTagMedium, R.id.chipTagLarge, R.id.filterChip, R.id.selectableChip, R.id.selectableTag, R.id.selectionToggle, R.id.toggleSmall, R.id.toggleMedium, R.id.toggleLarge, R.id.toggleText, R.id.datePickerHeader, R.id.constDatePicker, R.id.btnDatePickerPreview, R.id.dialogHeader, R.id.constDialog, R.id.btnDialogPreview, R.id.btnBottomSheetPreview, R.id.editTextHeader, R.id.contEditText, R.id.textInputRow, R.id.textInputLayout, R.id.textInputEditText, R.id.LeftIconTextInputLayoutLarge, R.id.leftIconEditText, R.id.LeftIconTextInputLayoutSmall, R.id.textInputLayoutSecondary, R.id.textInputLayoutTertiary, R.id.errorTextField, R.id.errorTextFieldSmall, R.id.errorSuffixField, R.id.errorPrefixField, R.id.clearTextField, R.id.clearTextFieldSmall, R.id.clearSuffixField, R.id.clearPrefixField, R.id.prefixTextFieldSmall, R.id.suffixTextField, R.id.suffixTextFieldSmall, R.id.counterSuffixTextField, R.id.btnDisableLeftIconFields, R.id.btnShowFieldErrors, R.id.btnDisableFields, R.id.btnEnableFields, R.id.btnShowLayoutErrors, R.id.btnClearFieldErrors, R.id.infoHeader, R.id.constInfo, R.id.infoRow, R.id.palletHeader, R.id.contPallet, R.id.viewAccentColor, R.id.viewAccentColorPressed10, R.id.viewAccentColorPressed60, R.id.viewMainBackgroundColor, R.id.viewPrimaryColor, R.id.viewPrimaryFontColor, R.id.viewSecondaryFontColorBody20, R.id.viewSecondaryFontColorCaption25, R.id.viewSecondaryFontColorGhost45, R.id.viewSemanticErrorRed, R.id.viewSemanticErrorRed5, R.id.viewSemanticInfoBlue, R.id.viewSemanticInfoBlue5, R.id.viewSemanticPositiveGreen, R.id.viewSemanticPositiveGreen5, R.id.viewSemanticToast, R.id.viewSemanticWarningYellow, R.id.viewSemanticWarningYellow5, R.id.viewStateDisable50, R.id.viewStateHover90, R.id.viewStateHover95, R.id.viewStateStroke80, R.id.viewTertiaryFontColor, R.id.progressHeader, R.id.contProgress, R.id.progressView, R.id.progressViewWithText, R.id.progressViewSmall, R.id.progressViewSmallWithText, R.id.progressViewMedium, R.id.progressViewMediumWithText, R.id.btnSetProgress, R.id.radioButtonHeader, R.id.constRadioButton, R.id.radioButtonRow, R.id.ratingHeader, R.id.contRating, R.id.searchViewHeader, R.id.contSearchView, R.id.seekBarHeader, R.id.constSeekBar, R.id.sliderRow, R.id.stepperHeader, R.id.contStepper, R.id.stepper, R.id.btnNextStep, R.id.switchHeader, R.id.constSwitch, R.id.switchRow, R.id.tabsHeader, R.id.constTabs, R.id.hdsTabLayout, R.id.hdsTabLayout1, R.id.hdsTabLayout2, R.id.hdsTabLayout3, R.id.textViewHeader, R.id.contTextView, R.id.timePickerHeader, R.id.constTimePicker, R.id.btnCustomTimePickerPreview, R.id.tooltipHeader, R.id.contTooltip, R.id.tooltipAnchor, R.id.btnShowTooltipOne, R.id.btnShowTooltipTwo, R.id.btnShowTooltipThree, R.id.btnShowTooltipFour, R.id.btnTooltipPositionOne, R.id.btnTooltipPositionTwo, R.id.btnTooltipPositionThree}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new ControlsCheckBinding(DataBindingUtil.getDefaultComponent(), view);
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
