/*
 * Sets which parts of a Q&A row are visible when it is clicked, based on two things: whether the
 * question at position has a non-empty answer, and the adapter's displayMode. It first ignores
 * positions outside the list and makes the answer input unfocusable. For an answered question, it
 * shows the answer layout, picks the rating layout or the options layout by speaker and host
 * status, and hides the footer. For an unanswered question, it hides the answer, footer and rating
 * layouts and shows the options. Any view field may be null and is then skipped.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import java.util.ArrayList;

public final class QnaVisibilityClickListener implements View.OnClickListener {
    public final QnaAdapter host;
    /**
     * Shown only when the question has an answer; hidden otherwise.
     */
    public final LinearLayout answerLayout;
    /**
     * Made unfocusable on every click that passes the bounds check, for both keys and touch.
     */
    public final CustomThemeEditText answerInput;
    /**
     * Index into sessionQnAList, checked against the list's current size before use.
     */
    public final int position;
    /**
     * Read at click time, so the bounds check catches items removed after the row was bound.
     */
    public final ArrayList<CommentsItem> sessionQnAList;
    /**
     * Hidden on every path that gets past the bounds check.
     */
    public final RelativeLayout footerLayout;
    /**
     * Shown only for an answered question when the adapter is not both speaker and host.
     */
    public final CustomThemeRelativeLayout ratingLayout;
    /**
     * Visible on every path except an answered question where the adapter is not both speaker and
     * host.
     */
    public final LinearLayout optionsLayout;
    /**
     * Visible in displayMode 1 and 3 and gone in 2, in both branches. For an unanswered question
     * with any other mode it is gone; for an answered host-speaker row with another mode it is
     * left unchanged.
     */
    public final HDSCustomThemeButton primaryButton;
    /**
     * Visible in displayMode 1 and 2 and gone in 3, in both branches. It is also visible for an
     * unanswered question with any other mode.
     */
    public final HDSCustomThemeButton secondaryButton;
    /**
     * Only ever hidden here, in displayMode 1, 2 and 3 for answered host-speaker rows; the
     * unanswered path never touches it.
     */
    public final HDSCustomThemeButton tertiaryButton;

    public QnaVisibilityClickListener(ArrayList arrayList, int i, CustomThemeEditText customThemeEditText, LinearLayout linearLayout, QnaAdapter qnaAdapter, CustomThemeRelativeLayout customThemeRelativeLayout, LinearLayout linearLayout2, HDSCustomThemeButton hDSCustomThemeButton, HDSCustomThemeButton hDSCustomThemeButton2, HDSCustomThemeButton hDSCustomThemeButton3, RelativeLayout relativeLayout) {
        this.sessionQnAList = arrayList;
        this.position = i;
        this.answerInput = customThemeEditText;
        this.answerLayout = linearLayout;
        this.host = qnaAdapter;
        this.ratingLayout = customThemeRelativeLayout;
        this.optionsLayout = linearLayout2;
        this.primaryButton = hDSCustomThemeButton;
        this.secondaryButton = hDSCustomThemeButton2;
        this.tertiaryButton = hDSCustomThemeButton3;
        this.footerLayout = relativeLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArrayList<CommentsItem> arrayList = this.sessionQnAList;
        QnaAdapter qnaAdapter = this.host;
        // With a list of 2, position 2 returns at once without changing any view, so a stale row
        // never indexes past the list.
        if (arrayList.size() <= this.position || this.position < 0) {
            return;
        }
        CustomThemeEditText customThemeEditText = this.answerInput;
        // Focus is switched off before any visibility change, for both key and touch input.
        if (customThemeEditText != null) {
            customThemeEditText.setFocusable(false);
        }
        CustomThemeEditText customThemeEditText2 = this.answerInput;
        if (customThemeEditText2 != null) {
            customThemeEditText2.setFocusableInTouchMode(false);
        }
        CommentsItem commentsItem = arrayList.get(this.position);
        String answer = commentsItem.getAnswer();
        // A null answer and an empty string both count as unanswered.
        boolean hasAnswer = answer != null && answer.length() > 0;
        if (hasAnswer) {
            LinearLayout linearLayout = this.answerLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(0);
            }
            // isSpeaker is a Boolean compared with equals, so null counts as not a speaker; both
            // this and isHost must hold.
            if (Boolean.TRUE.equals(qnaAdapter.isSpeaker) && qnaAdapter.isHost) {
                CustomThemeRelativeLayout customThemeRelativeLayout = this.ratingLayout;
                if (customThemeRelativeLayout != null) {
                    customThemeRelativeLayout.setVisibility(8);
                }
                LinearLayout linearLayout2 = this.optionsLayout;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(0);
                }
                // Only displayMode values 1, 2 and 3 change the buttons here; any other value
                // leaves all three buttons as they were.
                int i = qnaAdapter.displayMode;
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            HDSCustomThemeButton hDSCustomThemeButton = this.primaryButton;
                            if (hDSCustomThemeButton != null) {
                                hDSCustomThemeButton.setVisibility(0);
                            }
                            HDSCustomThemeButton hDSCustomThemeButton2 = this.secondaryButton;
                            if (hDSCustomThemeButton2 != null) {
                                hDSCustomThemeButton2.setVisibility(8);
                            }
                            HDSCustomThemeButton hDSCustomThemeButton3 = this.tertiaryButton;
                            if (hDSCustomThemeButton3 != null) {
                                hDSCustomThemeButton3.setVisibility(8);
                            }
                        }
                    } else {
                        HDSCustomThemeButton hDSCustomThemeButton4 = this.primaryButton;
                        if (hDSCustomThemeButton4 != null) {
                            hDSCustomThemeButton4.setVisibility(8);
                        }
                        HDSCustomThemeButton hDSCustomThemeButton5 = this.secondaryButton;
                        if (hDSCustomThemeButton5 != null) {
                            hDSCustomThemeButton5.setVisibility(0);
                        }
                        HDSCustomThemeButton hDSCustomThemeButton6 = this.tertiaryButton;
                        if (hDSCustomThemeButton6 != null) {
                            hDSCustomThemeButton6.setVisibility(8);
                        }
                    }
                } else {
                    HDSCustomThemeButton hDSCustomThemeButton7 = this.primaryButton;
                    if (hDSCustomThemeButton7 != null) {
                        hDSCustomThemeButton7.setVisibility(0);
                    }
                    HDSCustomThemeButton hDSCustomThemeButton8 = this.secondaryButton;
                    if (hDSCustomThemeButton8 != null) {
                        hDSCustomThemeButton8.setVisibility(0);
                    }
                    HDSCustomThemeButton hDSCustomThemeButton9 = this.tertiaryButton;
                    if (hDSCustomThemeButton9 != null) {
                        hDSCustomThemeButton9.setVisibility(8);
                    }
                }
            } else {
                CustomThemeRelativeLayout customThemeRelativeLayout2 = this.ratingLayout;
                if (customThemeRelativeLayout2 != null) {
                    customThemeRelativeLayout2.setVisibility(0);
                }
                LinearLayout linearLayout3 = this.optionsLayout;
                if (linearLayout3 != null) {
                    linearLayout3.setVisibility(8);
                }
            }
            // The footer is hidden after either answered path.
            RelativeLayout relativeLayout = this.footerLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(8);
            }
        } else {
            // Unanswered path: answer, footer and rating are hidden and options shown, regardless
            // of speaker or host status.
            LinearLayout linearLayout4 = this.answerLayout;
            if (linearLayout4 != null) {
                linearLayout4.setVisibility(8);
            }
            RelativeLayout relativeLayout2 = this.footerLayout;
            if (relativeLayout2 != null) {
                relativeLayout2.setVisibility(8);
            }
            CustomThemeRelativeLayout customThemeRelativeLayout3 = this.ratingLayout;
            if (customThemeRelativeLayout3 != null) {
                customThemeRelativeLayout3.setVisibility(8);
            }
            LinearLayout linearLayout5 = this.optionsLayout;
            if (linearLayout5 != null) {
                linearLayout5.setVisibility(0);
            }
            // Unlike the answered branch, this switch has a fallback: any mode other than 1, 2 or
            // 3 behaves like mode 2, with primary gone and secondary visible.
            int displayMode = qnaAdapter.displayMode;
            if (displayMode != 1) {
                if (displayMode != 2) {
                    if (displayMode != 3) {
                        HDSCustomThemeButton hDSCustomThemeButton10 = this.primaryButton;
                        if (hDSCustomThemeButton10 != null) {
                            hDSCustomThemeButton10.setVisibility(8);
                        }
                        HDSCustomThemeButton hDSCustomThemeButton11 = this.secondaryButton;
                        if (hDSCustomThemeButton11 != null) {
                            hDSCustomThemeButton11.setVisibility(0);
                        }
                    } else {
                        HDSCustomThemeButton hDSCustomThemeButton12 = this.primaryButton;
                        if (hDSCustomThemeButton12 != null) {
                            hDSCustomThemeButton12.setVisibility(0);
                        }
                        HDSCustomThemeButton hDSCustomThemeButton13 = this.secondaryButton;
                        if (hDSCustomThemeButton13 != null) {
                            hDSCustomThemeButton13.setVisibility(8);
                        }
                    }
                } else {
                    HDSCustomThemeButton hDSCustomThemeButton14 = this.primaryButton;
                    if (hDSCustomThemeButton14 != null) {
                        hDSCustomThemeButton14.setVisibility(8);
                    }
                    HDSCustomThemeButton hDSCustomThemeButton15 = this.secondaryButton;
                    if (hDSCustomThemeButton15 != null) {
                        hDSCustomThemeButton15.setVisibility(0);
                    }
                }
            } else {
                HDSCustomThemeButton hDSCustomThemeButton16 = this.primaryButton;
                if (hDSCustomThemeButton16 != null) {
                    hDSCustomThemeButton16.setVisibility(0);
                }
                HDSCustomThemeButton hDSCustomThemeButton17 = this.secondaryButton;
                if (hDSCustomThemeButton17 != null) {
                    hDSCustomThemeButton17.setVisibility(0);
                }
            }
        }
    }
}
