/*
 * Reacts to a radio button being checked on one of two screens, chosen by kind. Any nonzero kind
 * treats target as a session tag filter fragment and records the tapped tag. Kind 0 treats target
 * as the search activity and switches its people results between all, speakers and attendees. Both
 * paths act only while the checked button is pressed, so they respond to taps and not to checks
 * made from code. On the search path, the activity's paging fields, result lists and view
 * visibilities are shared state that one call resets and rewrites.
 */
package app.search.callbacks;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torritra.cxfssummit.R;
import com.torritra.ui.activity.search.SearchActivity;

import app.events.PeopleHostFragment;
import app.events.SessionTagFilterFragment;

import app.datetime.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 for the search activity, any other value for the
     * tag filter fragment.
     */
    public final int kind;
    /**
     * Screen the handler acts on. Its runtime class must match kind, because each branch casts it
     * without checking and a mismatch throws ClassCastException.
     */
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        boolean hasQuery;
        int kind = this.kind;
        // Starts at 1 and drops to 0 when the saved query is empty, so each branch below searches
        // only for a non-empty query. The ALL branch reads it for speakers and uses hasQuery for
        // attendees.
        int queryFlag = 1;
        if (kind != 0) {
            SessionTagFilterFragment fragment = (SessionTagFilterFragment) this.target;
            int defaultValue = SessionTagFilterFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Any failure in this block is swallowed, and steps already done stay done. Examples
            // are a previous id not in the group, a button whose tag is null, or a view that is
            // not a RadioButton.
            try {
                View checkedView = radioGroup.findViewById(checkedId);
                // A checked id with no matching view, such as -1 when the group is cleared, gives
                // null and ends the handler.
                if (checkedView == null) return;
                Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
                RadioButton radioButton = (RadioButton) checkedView;
                if (radioButton.isPressed()) {
                    // Drops the selected style from the button recorded in previousId before
                    // styling the new one. previousId must name a RadioButton reachable from this
                    // group.
                    View previousView = radioGroup.findViewById(fragment.previousId);
                    Intrinsics.checkNotNullExpressionValue(previousView, "group.findViewById(\n    …                        )");
                    fragment.updateButtonState((RadioButton) previousView, false);
                    fragment.lastAnswer = "NO";
                    fragment.updateButtonState(radioButton, true);
                    // The tag string is both kept on the fragment and passed to saveSelection,
                    // together with the same "NO" answer just stored in lastAnswer.
                    fragment.selectedTag = radioButton.getTag().toString();
                    fragment.saveSelection(radioButton.getTag().toString(), "NO");
                }
            } catch (Exception ignored) {
                // Selection errors are ignored
            }
            return;
        }
        SearchActivity activity = (SearchActivity) this.target;
        int unsetFlag = SearchActivity.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View checkedView = radioGroup.findViewById(checkedId);
        if (checkedView == null) return;
        Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
        RadioButton radioButton = (RadioButton) checkedView;
        // Only a button being pressed passes, so checks applied from code, like the checkButton
        // call below, do not run this block.
        if (radioButton.isPressed()) {
            // Marks the tapped button and mirrors its id into the activity's selection group, so
            // both show the same choice.
            ViewUtils.setButtonChecked(radioButton, true);
            RadioGroup selectionGroup = activity.getBinding().radioGrpSelection;
            Intrinsics.checkNotNullExpressionValue(selectionGroup, "binding.radioGrpSelection");
            ViewUtils.checkButton(selectionGroup, radioButton.getId());
            // Tab switching applies only when the search was opened from the people host screen.
            // For any other source the handler stops after syncing the buttons.
            if (Intrinsics.areEqual(activity.cameFrom, PeopleHostFragment.class.getSimpleName())) {
                CharSequence text = radioButton.getText();
                Intrinsics.checkNotNull(text);
                // Buttons are told apart by their visible text, matched against the ALL string,
                // then speakerLabel, then delegateLabel. A button whose text matches none of them
                // changes no search state.
                if (Intrinsics.areEqual(text.toString(), activity.getResources().getString(R.string.ALL))) {
                    // ALL view: both kinds of paging are reset, speakers to page 1 and attendees
                    // to page 0. Both lists are emptied and their observed flags are cleared
                    // before any new search runs.
                    activity.tabIndex = 0;
                    activity.isAllResults = true;
                    activity.speakerObserved = false;
                    activity.resetPending = true;
                    activity.attendeeLastPage = 0;
                    activity.firstPage = 1;
                    activity.speakers.clear();
                    activity.speakerPage = 1;
                    if (activity.lastSearchQuery.length() <= 0) {
                        queryFlag = 0;
                    }
                    if (queryFlag != 0) {
                        activity.searchSpeakers(activity.lastSearchQuery);
                    }
                    activity.attendeeObserved = false;
                    activity.reloadAttendees = true;
                    activity.attendees.clear();
                    activity.attendeePage = 0;
                    if (activity.lastSearchQuery.length() <= 0) {
                        hasQuery = false;
                    } else {
                        hasQuery = true;
                    }
                    if (hasQuery) {
                        String query = activity.lastSearchQuery;
                        Intrinsics.checkNotNullExpressionValue(activity.getResources().getString(R.string.ALL), "resources.getString(R.string.ALL)");
                        activity.searchAttendees(query);
                    }
                    // selectedTab is 2 for all, 1 for attendees and 0 for speakers, as set in the
                    // three branches.
                    activity.selectedTab = 2;
                    activity.getBinding().sessionResultsList.setVisibility(8);
                    activity.getBinding().sessionResultsHeader.setVisibility(8);
                    activity.getBinding().sessionResultsSeeAll.setVisibility(8);
                    activity.getBinding().sessionFilterGroup.setVisibility(8);
                    // The count sums both list sizes as read at this moment. With 3 speakers and 5
                    // attendees, buildResultText receives 8, the query and the ALL label.
                    int size = activity.speakers.size();
                    int total = activity.attendees.size() + size;
                    TextView textView = activity.getBinding().resultsCountText;
                    String query = activity.lastSearchQuery;
                    String string = activity.getResources().getString(R.string.ALL);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.ALL)");
                    textView.setText(activity.buildResultText(total, query, string));
                    // There are four layouts, chosen by which lists are non-empty. With both,
                    // every list, header and see-all link is shown. With one, only its own list,
                    // header and see-all link are shown. With neither, all of them are hidden and
                    // the no-results view appears. 0 is View.VISIBLE and 8 is View.GONE.
                    if (activity.speakers.size() > 0 && activity.attendees.size() > 0) {
                        activity.getBinding().resultsCountText.setVisibility(0);
                        activity.getBinding().attendeeCountText.setVisibility(8);
                        activity.getBinding().attendeeList.setVisibility(0);
                        activity.getBinding().speakerList.setVisibility(0);
                        activity.getBinding().noResultsView.setVisibility(8);
                        activity.getBinding().speakerHeader.setVisibility(0);
                        activity.getBinding().attendeeHeader.setVisibility(0);
                        activity.getBinding().speakerSeeAll.setVisibility(0);
                        activity.getBinding().attendeeSeeAll.setVisibility(0);
                        return;
                    } else if (activity.speakers.size() > 0 && activity.attendees.size() <= 0) {
                        activity.getBinding().resultsCountText.setVisibility(0);
                        activity.getBinding().attendeeCountText.setVisibility(8);
                        activity.getBinding().attendeeList.setVisibility(8);
                        activity.getBinding().speakerList.setVisibility(0);
                        activity.getBinding().noResultsView.setVisibility(8);
                        activity.getBinding().speakerHeader.setVisibility(0);
                        activity.getBinding().attendeeHeader.setVisibility(8);
                        activity.getBinding().speakerSeeAll.setVisibility(0);
                        activity.getBinding().attendeeSeeAll.setVisibility(8);
                        return;
                    } else if (activity.speakers.size() <= 0 && activity.attendees.size() > 0) {
                        activity.getBinding().resultsCountText.setVisibility(0);
                        activity.getBinding().attendeeCountText.setVisibility(8);
                        activity.getBinding().attendeeList.setVisibility(0);
                        activity.getBinding().speakerList.setVisibility(8);
                        activity.getBinding().noResultsView.setVisibility(8);
                        activity.getBinding().speakerHeader.setVisibility(8);
                        activity.getBinding().attendeeHeader.setVisibility(0);
                        activity.getBinding().speakerSeeAll.setVisibility(8);
                        activity.getBinding().attendeeSeeAll.setVisibility(0);
                        return;
                    } else {
                        activity.getBinding().resultsCountText.setVisibility(8);
                        activity.getBinding().attendeeCountText.setVisibility(8);
                        activity.getBinding().attendeeList.setVisibility(8);
                        activity.getBinding().speakerList.setVisibility(8);
                        activity.getBinding().noResultsView.setVisibility(0);
                        activity.getBinding().speakerHeader.setVisibility(8);
                        activity.getBinding().attendeeHeader.setVisibility(8);
                        activity.getBinding().speakerSeeAll.setVisibility(8);
                        activity.getBinding().attendeeSeeAll.setVisibility(8);
                        return;
                    }
                }
                CharSequence speakerText = radioButton.getText();
                Intrinsics.checkNotNull(speakerText);
                if (Intrinsics.areEqual(speakerText.toString(), activity.speakerLabel)) {
                    // Speakers view: only speaker paging is reset and the attendee list is hidden.
                    // Attendee state is left as it was.
                    activity.tabIndex = 0;
                    activity.isAllResults = false;
                    activity.selectedTab = 0;
                    activity.resetPending = true;
                    activity.getBinding().attendeeList.setVisibility(8);
                    activity.speakerObserved = false;
                    activity.firstPage = 1;
                    activity.speakers.clear();
                    activity.speakerPage = 1;
                    if (activity.lastSearchQuery.length() <= 0) {
                        queryFlag = 0;
                    }
                    if (queryFlag != 0) {
                        activity.searchSpeakers(activity.lastSearchQuery);
                    }
                    // An empty speaker list swaps the list, header and count text for the
                    // no-results view.
                    if (activity.speakers.size() > 0) {
                        activity.getBinding().speakerList.setVisibility(0);
                        activity.getBinding().noResultsView.setVisibility(8);
                        activity.getBinding().resultsCountText.setVisibility(0);
                        activity.getBinding().speakerHeader.setVisibility(0);
                    } else {
                        activity.getBinding().speakerList.setVisibility(8);
                        activity.getBinding().noResultsView.setVisibility(0);
                        activity.getBinding().resultsCountText.setVisibility(8);
                        activity.getBinding().speakerHeader.setVisibility(8);
                    }
                    // The count text is set whether or not it is visible, using the speaker list
                    // size and speakerLabel.
                    activity.getBinding().resultsCountText.setText(activity.buildResultText(activity.speakers.size(), activity.lastSearchQuery, activity.speakerLabel));
                    activity.getBinding().sessionResultsList.setVisibility(8);
                    activity.getBinding().sessionResultsHeader.setVisibility(8);
                    activity.getBinding().sessionResultsSeeAll.setVisibility(8);
                    activity.getBinding().attendeeCountText.setVisibility(8);
                    activity.getBinding().attendeeHeader.setVisibility(8);
                    activity.getBinding().speakerSeeAll.setVisibility(8);
                    return;
                }
                CharSequence delegateText = radioButton.getText();
                Intrinsics.checkNotNull(delegateText);
                if (Intrinsics.areEqual(delegateText.toString(), activity.delegateLabel)) {
                    // Attendees view: attendee paging goes back to page 0 and the list is cleared.
                    // Speaker state is left untouched.
                    activity.tabIndex = 0;
                    activity.attendeeObserved = false;
                    activity.reloadAttendees = true;
                    activity.isAllResults = false;
                    activity.selectedTab = 1;
                    activity.attendeeLastPage = 0;
                    activity.attendees.clear();
                    activity.attendeePage = 0;
                    if (activity.lastSearchQuery.length() <= 0) {
                        queryFlag = 0;
                    }
                    if (queryFlag != 0) {
                        activity.searchAttendees(activity.lastSearchQuery);
                    }
                    if (activity.attendees.size() > 0) {
                        activity.getBinding().attendeeList.setVisibility(0);
                        activity.getBinding().attendeeCountText.setVisibility(0);
                        activity.getBinding().attendeeHeader.setVisibility(0);
                        activity.getBinding().noResultsView.setVisibility(8);
                    } else {
                        activity.getBinding().attendeeList.setVisibility(8);
                        activity.getBinding().attendeeCountText.setVisibility(8);
                        activity.getBinding().attendeeHeader.setVisibility(8);
                        activity.getBinding().noResultsView.setVisibility(0);
                    }
                    // The attendee count goes into attendeeCountText, while resultsCountText is
                    // hidden below together with the speaker and session views.
                    activity.getBinding().attendeeCountText.setText(activity.buildResultText(activity.attendees.size(), activity.lastSearchQuery, activity.delegateLabel));
                    activity.getBinding().speakerList.setVisibility(8);
                    activity.getBinding().sessionResultsList.setVisibility(8);
                    activity.getBinding().sessionResultsHeader.setVisibility(8);
                    activity.getBinding().sessionResultsSeeAll.setVisibility(8);
                    activity.getBinding().resultsCountText.setVisibility(8);
                    activity.getBinding().speakerHeader.setVisibility(8);
                    activity.getBinding().attendeeSeeAll.setVisibility(8);
                }
            }
        }
    }
}
