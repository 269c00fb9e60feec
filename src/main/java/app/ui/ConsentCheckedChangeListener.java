/*
 * Mirrors a consent checkbox into its UserConsentItem and reports each change as an analytics
 * event. On every toggle, onCheckedChanged writes "YES" or "NO" into the item and reads the value
 * back. It then builds a JSON property set from that value: the accepted flag, a fixed consent
 * level, and an entry point that depends on the value. The event is logged through
 * AnalyticsHelper, using the adapter's activity. Any throwable, such as a JSONException from put,
 * is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.statecall.UserConsentItem;

import org.json.JSONObject;

import app.analytics.AnalyticsHelper;
import app.exhibitor.AnalyticsFragment;

public final class ConsentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsentAdapter host;
    public final UserConsentItem userConsent;

    public ConsentCheckedChangeListener(UserConsentItem userConsent, ConsentAdapter consentAdapter) {
        this.host = consentAdapter;
        this.userConsent = userConsent;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            UserConsentItem userConsent = this.userConsent;
            ConsentAdapter consentAdapter = this.host;
            if (isChecked) {
                userConsent.setSelected("YES");
            } else {
                userConsent.setSelected("NO");
            }
            // The value is read back from the item instead of being derived from isChecked, so the
            // log shows what isSelected returns; a null becomes "" and is then treated as
            // unticked.
            String isSelected = userConsent.isSelected();
            if (isSelected == null) {
                isSelected = "";
            }
            Bundle bundle = new Bundle();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("is_consent_accepted", isSelected);
            jSONObject.put("consent_level", "ALL_BOOTHS");
            // The comparison ignores case, so "yes" also yields CHECKBOX_TICKED; anything else,
            // including "", yields CHECKBOX_UNTICKED.
            if (isSelected.equalsIgnoreCase("YES")) {
                jSONObject.put("entry_point", "CHECKBOX_TICKED");
            } else {
                jSONObject.put("entry_point", "CHECKBOX_UNTICKED");
            }
            // The Bundle goes out empty; all event data travels in the JSON object.
            new AnalyticsHelper().logEvent2(consentAdapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "SESponsorConsentUpdated", AnalyticsFragment.class.getSimpleName(), bundle, jSONObject);
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself, so the outer throw is never reached; it only ends the
            // catch block without a declared checked exception.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the throwable keeps its
        // real type as it propagates.
        throw (T) thrown;
    }
}
