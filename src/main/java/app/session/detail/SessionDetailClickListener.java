/*
 * Handles three taps on the session detail screen, chosen by mode: toggling the description panel
 * (0), opening the likes sheet for the active comment (1), and showing the pin menu popup (any
 * other value). All state lives in the SessionDetailActivity it is given: the toggle flag, the
 * binding, the active comment and the ids read for the likes sheet. Every branch reads
 * activity.binding again before each view change and throws UninitializedPropertyAccessException
 * while it is null, so the listener must fire only after the binding is set.
 */
package app.session.detail;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import app.click2.ClickDispatcher2;

import com.torritra.cxfssummit.R;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.databinding.ActivitySessionDetailBinding;
import app.databinding.BoothMenuBinding;

import app.datetime.AppPreferences;

import sheets.LikesListBottomSheet;

import strings.StringTrimmer;

public final class SessionDetailClickListener implements View.OnClickListener {
    public final SessionDetailActivity activity;
    /**
     * Picks the branch in onClick: 0 and 1 have their own cases, and every other value opens the
     * pin menu.
     */
    public final int mode;

    public SessionDetailClickListener(SessionDetailActivity sessionDetailActivity, int mode) {
        this.mode = mode;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int likeCount;
        switch (this.mode) {
            case 0: {
                SessionDetailActivity activity = this.activity;
                int defaultState = SessionDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean hasDescription = false;
                // Toggles the flag and expands when it becomes true.
                if (activity.isLoadingPolls ^= true) {
                    ActivitySessionDetailBinding activitySessionDetailBinding = activity.binding;
                    if (activitySessionDetailBinding != null) {
                        // Throughout, visibility 0 is View.VISIBLE and 8 is View.GONE.
                        activitySessionDetailBinding.contentLayout.descriptionText.setVisibility(0);
                        ActivitySessionDetailBinding activitySessionDetailBinding2 = activity.binding;
                        if (activitySessionDetailBinding2 != null) {
                            activitySessionDetailBinding2.contentLayout.descriptionContainer.setVisibility(0);
                            ActivitySessionDetailBinding activitySessionDetailBinding3 = activity.binding;
                            if (activitySessionDetailBinding3 != null) {
                                activitySessionDetailBinding3.contentLayout.descriptionText.animate();
                                ActivitySessionDetailBinding activitySessionDetailBinding4 = activity.binding;
                                if (activitySessionDetailBinding4 != null) {
                                    // The description counts as present only if the text returned
                                    // by StringTrimmer.trim has at least one character.
                                    if (StringTrimmer.trim(activitySessionDetailBinding4.contentLayout.descriptionText.getText().toString()).toString().length() > 0) {
                                        hasDescription = true;
                                    }
                                    // With an empty description, the no-description text is
                                    // shown instead.
                                    if (hasDescription) {
                                        ActivitySessionDetailBinding activitySessionDetailBinding5 = activity.binding;
                                        if (activitySessionDetailBinding5 != null) {
                                            activitySessionDetailBinding5.contentLayout.noDescriptionText.setVisibility(8);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        // This branch reuses the binding already read for the
                                        // length check instead of reading it again.
                                        activitySessionDetailBinding4.contentLayout.noDescriptionText.setVisibility(0);
                                    }
                                    ActivitySessionDetailBinding activitySessionDetailBinding6 = activity.binding;
                                    if (activitySessionDetailBinding6 != null) {
                                        // The arrow points up once expanded and is set back to the
                                        // down arrow on collapse.
                                        activitySessionDetailBinding6.contentLayout.expandArrow.setImageResource(R.drawable.ic_arrow_up);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivitySessionDetailBinding activitySessionDetailBinding7 = activity.binding;
                    if (activitySessionDetailBinding7 != null) {
                        // Collapse hides the description, its container and the no-description
                        // text together, so whichever of them expand showed is gone afterwards.
                        activitySessionDetailBinding7.contentLayout.descriptionText.setVisibility(8);
                        ActivitySessionDetailBinding activitySessionDetailBinding8 = activity.binding;
                        if (activitySessionDetailBinding8 != null) {
                            activitySessionDetailBinding8.contentLayout.descriptionContainer.setVisibility(8);
                            ActivitySessionDetailBinding activitySessionDetailBinding9 = activity.binding;
                            if (activitySessionDetailBinding9 != null) {
                                activitySessionDetailBinding9.contentLayout.noDescriptionText.setVisibility(8);
                                ActivitySessionDetailBinding activitySessionDetailBinding10 = activity.binding;
                                if (activitySessionDetailBinding10 != null) {
                                    activitySessionDetailBinding10.contentLayout.descriptionText.animate();
                                    ActivitySessionDetailBinding activitySessionDetailBinding11 = activity.binding;
                                    if (activitySessionDetailBinding11 != null) {
                                        activitySessionDetailBinding11.contentLayout.expandArrow.setImageResource(R.drawable.ic_down_arrow);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            case 1: {
                SessionDetailActivity activity = this.activity;
                int defaultState = SessionDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CommentsItem activeComment = activity.activeComment;
                if (activeComment != null) {
                    Integer likes = activeComment.getLikes();
                    likeCount = likes != null ? likes.intValue() : 0;
                } else {
                    likeCount = 0;
                }
                // Nothing opens when there is no active comment or its like count is null or 0;
                // with 3 likes the sheet opens.
                if (likeCount > 0) {
                    String tag = LikesListBottomSheet.TAG;
                    // Null agenda, comment and feed ids are passed as empty strings. The sheet is
                    // created for type "SESSION_TYPE" and shown under LikesListBottomSheet.TAG
                    // through the activity's support fragment manager.
                    String agendaId = activity.agendaId;
                    if (agendaId == null) {
                        agendaId = "";
                    }
                    CommentsItem currentComment = activity.activeComment;
                    String commentId;
                    if (currentComment == null || (commentId = currentComment.getId()) == null) {
                        commentId = "";
                    }
                    String feedId = activity.feedId;
                    if (feedId == null) {
                        feedId = "";
                    }
                    LikesListBottomSheet.Companion.create(agendaId, commentId, "SESSION_TYPE", feedId).show(activity.getSupportFragmentManager(), tag);
                    ActivitySessionDetailBinding activitySessionDetailBinding12 = activity.binding;
                    if (activitySessionDetailBinding12 != null) {
                        // Right after the sheet is shown, the likes view is disabled and
                        // SessionDelayedActionRunnable with mode 2 is posted to the main looper to
                        // run 200 ms later.
                        activitySessionDetailBinding12.contentLayout.commentLayout.likesView.setEnabled(false);
                        new Handler(Looper.getMainLooper()).postDelayed(new SessionDelayedActionRunnable(activity, 2), 200);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            default: {
                SessionDetailActivity activity = this.activity;
                int defaultState = SessionDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With no preferences instance the role stays null, and a missing key gives an
                // empty string. Neither equals "ATTENDEE", so both cases show the menu, as does
                // any other role.
                AppPreferences preferences = AppPreferences.Factory.getInstance(activity);
                String userRole = null;
                if (preferences != null) {
                    userRole = preferences.getString("USER_ROLE", "");
                }
                if (!Intrinsics.areEqual(userRole, "ATTENDEE")) {
                    BoothMenuBinding menuBinding = BoothMenuBinding.inflate(activity.getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(menuBinding, "inflate(layoutInflater)");
                    // Width and height -2 are WRAP_CONTENT, and true makes the popup focusable.
                    PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), -2, -2, true);
                    // Gravity 17 is CENTER, so the clicked view's x and y, plus 10 px downward,
                    // act as offsets from the window center.
                    popupWindow.showAtLocation(view, 17, (int) view.getX(), ((int) view.getY()) + 10);
                    menuBinding.tvPin.setText(activity.getResources().getString(R.string.UNPIN));
                    menuBinding.layoutPin.setVisibility(0);
                    // The pin row is forced visible with the UNPIN label, and its click goes to
                    // ClickDispatcher2 mode 7 with the activity and this popup.
                    menuBinding.layoutPin.setOnClickListener(new ClickDispatcher2(7, activity, popupWindow));
                    return;
                }
                return;
            }
        }
    }
}
