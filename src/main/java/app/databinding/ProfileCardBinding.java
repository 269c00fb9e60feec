/*
 * Holds fourteen views of the profile_card layout as final fields, all set once in the
 * constructor. Six further alias fields point at the same view objects under other names. The
 * static inflate method creates the layout and returns its binding. Because the aliases share
 * references with the main fields, a change made through either name affects the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ProfileCardBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final HDSBodyTextView bioText;

  public final HDSCustomAvatarCircularImageView avatarImage;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  public final Group contentGroup;

  public final CustomThemeLinearLayout infoLayout;

  public final HDSCustomThemeButton primaryButton;

  public final HDSCustomThemeButton quaternaryButton;

  public final HDSCustomThemeButton secondaryButton;

  public final HDSCaptionTextView nameText;

  public final HDSCaptionTextView roleText;

  public final HDSCustomThemeButton tertiaryButton;

  public final HDSDefaultChip tagChip;

  public final HDSBodyTextView footerText;

  public final HDSCaptionTextView subtitleText;

  public final HDSCaptionTextView titleText;

  /** The meeting card's names for the same views: accept, cancel and add-to-calendar buttons, location group, description and designation. */
  public final HDSCustomThemeButton btnAccept, btnCancel, btnAddToCalendar;
  public final Group grpLocation;
  public final HDSBodyTextView txtMeetingDescription;
  public final HDSCaptionTextView txtDesignation;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProfileCardBinding(Object _bindingComponent, View _root,
      HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton,
      HDSCustomThemeButton tertiaryButton, HDSCustomThemeButton quaternaryButton,
      HDSDefaultChip tagChip, Group contentGroup,
      HDSCustomAvatarCircularImageView avatarImage, CustomThemeLinearLayout infoLayout,
      HDSCaptionTextView nameText, HDSCaptionTextView roleText, HDSBodyTextView bioText,
      HDSCaptionTextView titleText, HDSCaptionTextView subtitleText, HDSBodyTextView footerText) {
    // Zero local fields means no observable data objects are tracked.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.quaternaryButton = quaternaryButton;
    this.tagChip = tagChip;
    this.contentGroup = contentGroup;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.roleText = roleText;
    this.bioText = bioText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    // Aliases are filled after the main fields from the same parameters. For example, btnAccept is
    // primaryButton and txtDesignation is nameText, so both names always hold the same object.
    this.btnAccept = primaryButton;
    this.btnCancel = secondaryButton;
    this.btnAddToCalendar = tertiaryButton;
    this.grpLocation = contentGroup;
    this.txtMeetingDescription = bioText;
    this.txtDesignation = nameText;
  }

  /**
   * With attachToParent false, parent only supplies layout params. profile_card must be bound to
   * this class or a subclass, or the implicit cast throws ClassCastException.
   */
  public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.profile_card, parent, attachToParent);
  }
}
