/*
 * Handles two clicks chosen by kind: opening session details from a session row (0) and opening a
 * date picker for an onboarding profile field (1). The constructors put their arguments into
 * shared generic fields whose meaning depends on kind. onClick casts them back before handing off
 * to the view holder's listener or to DatePickerHelper.
 */
package app.listeners;

import android.view.View;

import callbacks.DateFieldCallback;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.search.SessionSlotsAdapter;
import com.torritra.session.model.response.AgendaX;
import com.torritra.session.utils.SessionButtonUiLogic;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import app.datetime.DatePickerHelper;

import java.util.Calendar;

public final class PickerClickListener implements View.OnClickListener {
    /**
     * The constructors set only 0 or 1; onClick treats every value other than 0 as the date-picker
     * case.
     */
    public final int kind;
    public final Object target;
    public final Object input;
    public final Object state;
    /**
     * Holds the parent index for kind 0 but the profile field for kind 1, and state holds the
     * button state or the current field text. The casts in onClick must follow kind.
     */
    public final Object item;
    public final int index;

    public PickerClickListener(OnBoardingActivity onBoardingActivity, HDSSuffixTextField input, UserProfileFieldsItem userProfileFieldsItem, String fieldValue, int index) {
        this.kind = 1;
        this.target = onBoardingActivity;
        this.input = input;
        this.item = userProfileFieldsItem;
        this.state = fieldValue;
        this.index = index;
    }

    public PickerClickListener(SessionViewHolder sessionViewHolder, AgendaX agenda, Integer parentIndex, int index, SessionButtonUiLogic.SessionButtonState sessionButtonState) {
        this.kind = 0;
        this.target = sessionViewHolder;
        this.input = agenda;
        this.item = parentIndex;
        this.index = index;
        this.state = sessionButtonState;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionViewHolder sessionViewHolder = (SessionViewHolder) this.target;
                AgendaX agenda = (AgendaX) this.input;
                Integer parentIndex = (Integer) this.item;
                SessionButtonUiLogic.SessionButtonState sessionButtonState = (SessionButtonUiLogic.SessionButtonState) this.state;
                Intrinsics.checkNotNullParameter(sessionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(agenda, "$agenda");
                Intrinsics.checkNotNullParameter(sessionButtonState, "$stateJoin");
                // With no listener set on the view holder, the click does nothing.
                SessionSlotsAdapter.SessionInteractionListener sessionInteractionListener = sessionViewHolder.searchCallback;
                if (sessionInteractionListener != null) {
                    Integer id = agenda.getId();
                    if (id != null) {
                        id.intValue();
                    }
                    if (parentIndex != null) {
                        parentIndex.intValue();
                    }
                    // The button state's tag is sent with the agenda; a null tag becomes an empty
                    // string.
                    String tag = sessionButtonState.getTag();
                    if (tag == null) {
                        tag = "";
                    }
                    sessionInteractionListener.onSessionDetailsClick(tag, agenda);
                    return;
                }
                return;
            default:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                HDSSuffixTextField input = (HDSSuffixTextField) this.input;
                UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) this.item;
                String fieldValue = (String) this.state;
                int index = this.index;
                int defaultState = OnBoardingActivity.ONBOARDING_DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(input, "$input");
                // The picker opens on today's date: Calendar fields 5, 2 and 1 are the day of
                // month, the zero-based month and the year.
                DatePickerHelper datePicker = new DatePickerHelper(onBoardingActivity);
                Calendar calendar = Calendar.getInstance();
                // The input field, profile item, current value and index go into
                // DateFieldCallback, the callback handed to the picker.
                datePicker.show(calendar.get(5), calendar.get(2), calendar.get(1), new DateFieldCallback(input, userProfileFieldsItem, fieldValue, index));
                return;
        }
    }
}
