/*
 * Routes a tap on a recycler row to one of several behaviours, chosen by the integer action given
 * to the constructor. Each case casts the stored adapter to its own concrete adapter type and
 * reads or changes that adapter's list at the stored position. The action and adapter must
 * therefore match, or the cast throws ClassCastException. Most cases change item state and then
 * ask the adapter to redraw, or hand the item to a callback, or start ProductVideoActivity. The
 * bookmark case also sends an analytics event when a bookmark is added.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsHelper;
import app.engage.ContestLikesAdapter;
import app.engage.EngageAdapter;
import app.events.AgendaFragment;
import app.chat.conversation.ChatContactsAdapter;
import app.quiz.ui.QuizOptionsAdapter;
import app.ui.adapters.ProductVideoAdapter;

import app.booth.BoothProfileDialog;
import dorterex.DorteRexFragment;
import adapters.ContestQnAModel;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick: 0 is people bookmarks, 1 feed profiles, 2 contest approval, 3
     * timezone choice, 4 chat invites, 5 quiz options, 6 engage items, 7 contest videos, and any
     * other value is a product video.
     */
    public final int action;

    public final RecyclerView.Adapter adapter;
    /**
     * Fixed when the listener is built and never re-read from a view holder, so it indexes the
     * adapter's list exactly as it was at bind time.
     */
    public final int position;

    /**
     * The parameters come in the order adapter, position, action, which is not the order of the
     * fields.
     */
    public ActionClickListener(RecyclerView.Adapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // No case checks that position is inside its list, so an index that is out of range throws
        // from the list's get call.
        switch (this.action) {
            case 0:
                // Intrinsics.areEqual with true counts a null bookmark flag as not bookmarked, so
                // such a row takes the add branch below.
                if (Intrinsics.areEqual(((PeopleAdapter) this.adapter).people.get(this.position).isBookmark(), true)) {
                    // Three sources, matched by simple class name, report through bookmarkListener
                    // using getUserId. The third argument is true on removal and false on add,
                    // which is the state before the tap.
                    if (Intrinsics.areEqual(((PeopleAdapter) this.adapter).source, AgendaFragment.class.getSimpleName())) {
                        ((PeopleAdapter) this.adapter).bookmarkListener.onBookmark(this.position, String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getUserId()), true);
                        ((PeopleAdapter) this.adapter).people.get(this.position).setBookmark(false);
                        ((PeopleAdapter) this.adapter).notifyItemChanged(this.position);
                    } else if (Intrinsics.areEqual(((PeopleAdapter) this.adapter).source, BoothProfileDialog.class.getSimpleName())) {
                        ((PeopleAdapter) this.adapter).bookmarkListener.onBookmark(this.position, String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getUserId()), true);
                        ((PeopleAdapter) this.adapter).people.get(this.position).setBookmark(false);
                        ((PeopleAdapter) this.adapter).notifyItemChanged(this.position);
                    } else if (Intrinsics.areEqual(((PeopleAdapter) this.adapter).source, DorteRexFragment.class.getSimpleName())) {
                        ((PeopleAdapter) this.adapter).bookmarkListener.onBookmark(this.position, String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getUserId()), true);
                        ((PeopleAdapter) this.adapter).people.get(this.position).setBookmark(false);
                        ((PeopleAdapter) this.adapter).notifyItemChanged(this.position);
                    } else {
                        // With no actionSheet the row is still unmarked and redrawn locally, but
                        // the removal is reported to nobody; this fallback keys items by getIds
                        // instead of getUserId.
                        if (((PeopleAdapter) this.adapter).actionSheet != null) {
                            ((PeopleAdapter) this.adapter).actionSheet.removeBookmark(this.position, String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getIds()), true);
                        }
                        ((PeopleAdapter) this.adapter).people.get(this.position).setBookmark(false);
                        ((PeopleAdapter) this.adapter).notifyItemChanged(this.position);
                    }
                } else {
                    // profileId is set in every branch below, so it is never null by the time it
                    // is logged.
                    String profileId = null,profileName = "";
                    if (Intrinsics.areEqual(((PeopleAdapter) this.adapter).source, AgendaFragment.class.getSimpleName())) {
                        profileId = String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getUserId());
                        ((PeopleAdapter) this.adapter).bookmarkListener.onBookmark(this.position, String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getUserId()), false);
                        ((PeopleAdapter) this.adapter).people.get(this.position).setBookmark(true);
                        ((PeopleAdapter) this.adapter).notifyItemChanged(this.position);
                    } else if (Intrinsics.areEqual(((PeopleAdapter) this.adapter).source, BoothProfileDialog.class.getSimpleName())) {
                        profileId = String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getUserId());
                        ((PeopleAdapter) this.adapter).bookmarkListener.onBookmark(this.position, String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getUserId()), false);
                        ((PeopleAdapter) this.adapter).people.get(this.position).setBookmark(true);
                        ((PeopleAdapter) this.adapter).notifyItemChanged(this.position);
                    } else if (Intrinsics.areEqual(((PeopleAdapter) this.adapter).source, DorteRexFragment.class.getSimpleName())) {
                        profileId = String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getUserId());
                        ((PeopleAdapter) this.adapter).bookmarkListener.onBookmark(this.position, String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getUserId()), false);
                        ((PeopleAdapter) this.adapter).people.get(this.position).setBookmark(true);
                        ((PeopleAdapter) this.adapter).notifyItemChanged(this.position);
                    } else {
                        // Matches the removal branch: sources other than the three named ones use
                        // getIds both for the analytics id and for actionSheet.
                        profileId = String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getIds());
                        if (((PeopleAdapter) this.adapter).actionSheet != null) {
                            ((PeopleAdapter) this.adapter).actionSheet.addBookmark(this.position, String.valueOf(((PeopleAdapter) this.adapter).people.get(this.position).getIds()), true);
                        }
                        ((PeopleAdapter) this.adapter).people.get(this.position).setBookmark(true);
                        ((PeopleAdapter) this.adapter).notifyItemChanged(this.position);
                    }

                    // Null or empty names are skipped. For first "Ana" and last "Li" the name is
                    // "Ana Li"; with only a last name "Li" it is " Li", because the space is added
                    // whenever a last name is present.
                    if(((PeopleAdapter) this.adapter).people.get(this.position).getFirstName() != null && ((PeopleAdapter) this.adapter).people.get(this.position).getFirstName().length() > 0) {
                        profileName += ((PeopleAdapter) this.adapter).people.get(this.position).getFirstName();
                    }

                    if(((PeopleAdapter) this.adapter).people.get(this.position).getLastName() != null && ((PeopleAdapter) this.adapter).people.get(this.position).getLastName().length() > 0) {
                        profileName += ' '+((PeopleAdapter) this.adapter).people.get(this.position).getLastName();
                    }

                    // The Bundle stays empty; the event's details travel in properties.
                    Bundle bundle = new Bundle();

                    JSONObject properties = new JSONObject();
                    // A JSONException from put is rethrown as is through sneakyThrow rather than
                    // wrapped.
                    try {
                        properties.put("recipient attendee id", profileId);
                        properties.put("recipient attendee name", profileName);
                        properties.put("type", "attendee");
                        // Booth and DorteRexFragment rows are both tagged "virtual booth"; every
                        // other source, AgendaFragment included, is tagged "people".
                        if(Intrinsics.areEqual(((PeopleAdapter) this.adapter).source, BoothProfileDialog.class.getSimpleName())) {
                            properties.put("source", "virtual booth");
                        } else if(Intrinsics.areEqual(((PeopleAdapter) this.adapter).source, DorteRexFragment.class.getSimpleName())) {
                            properties.put("source", "virtual booth");
                        } else {
                            properties.put("source", "people");
                        }
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }

                    // Only adding a bookmark sends this AMPLITUDE event; the removal branch sends
                    // nothing.
                    new AnalyticsHelper().logEvent2(((PeopleAdapter) this.adapter).activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "bookmark people", PeopleAdapter.class.getSimpleName(), bundle, properties);
                }
                return;
            // When the feed item has no user or user id, no profile is opened.
            case 1:
                // getUserId returns an object whose getId gives the profile id, so a missing user
                // object yields null here.
                String feedUserId = ((FeedAdapter) this.adapter).feedsItems.get(this.position).getUserId() != null ? ((FeedAdapter) this.adapter).feedsItems.get(this.position).getUserId().getId() : null;
                if (feedUserId != null) {
                    ((FeedAdapter) this.adapter).openProfile(feedUserId);
                }

                return;
            case 2:
                // Approval is sent only for an item that exists and has a context. The handler
                // always gets the fixed pair "YES" and "APPROVED" along with the context id and
                // the position.
                if (((ContestQnAModel) this.adapter).listItems.get(this.position) != null && ((ContestQnAModel) this.adapter).listItems.get(this.position).getContext() != null) {
                    ((ContestQnAModel) this.adapter).actionHandler.onAction(String.valueOf(((ContestQnAModel)this.adapter).listItems.get(this.position) != null ? ((ContestQnAModel)this.adapter).listItems.get(this.position).getContextId() : (String) null), this.position, "YES", "APPROVED");
                }

                return;
            case 3:
                // Clearing every entry before marking the tapped one keeps at most one timezone
                // selected. notifyDataSetChanged then redraws all rows, because the old choice may
                // be anywhere in the list.
                for(int index = 0, size = ((ContestDetailPresenter) this.adapter).timezones.size(); index < size; ++index) {
                    ((ContestDetailPresenter) this.adapter).timezones.get(index).setSelected(false);
                }

                ((ContestDetailPresenter) this.adapter).timezones.get(this.position).setSelected(true);
                ((ContestDetailPresenter) this.adapter).onTimezoneSelected.invoke(((ContestDetailPresenter) this.adapter).timezones.get(this.position));
                ((ContestDetailPresenter) this.adapter).notifyDataSetChanged();
                return;
            case 4:
                ((ChatContactsAdapter) this.adapter).onInviteClick.invoke(this.position);
                return;
            case 5:
                // Once hasChecked is set the options are locked and taps do nothing.
                if (!((QuizOptionsAdapter) this.adapter).hasChecked) {
                    // Each selected option is cleared and removes one from the fragment's
                    // selectedCount, then the tapped option adds one back. For example, a count of
                    // 1 with option 2 selected and a tap on option 0 goes 1 to 0 to 1. A tap on
                    // the option that is already selected clears it and then reselects it.
                    for(int index = 0, size = ((QuizOptionsAdapter) this.adapter).options.size(); index < size; ++index) {
                        if (((QuizOptionsAdapter) this.adapter).options.get(index).isSelected()) {
                            ((QuizOptionsAdapter) this.adapter).options.get(index).setSelected(false);
                            --((QuizOptionsAdapter) this.adapter).fragment.selectedCount;
                        }
                    }

                    ++((QuizOptionsAdapter) this.adapter).fragment.selectedCount;
                    ((QuizOptionsAdapter) this.adapter).options.get(this.position).setSelected(true);
                    ((QuizOptionsAdapter) this.adapter).notifyDataSetChanged();
                    ((QuizOptionsAdapter) this.adapter).listener.onSelectionChanged(((QuizOptionsAdapter) this.adapter).fragment.selectedCount);
                }

                return;
            case 6:
                ((EngageAdapter) this.adapter).listener.onItemClick(this.position);
                return;
            case 7:
                // Either way the intent carries the like item's type and its youtube_link as the
                // video id, so ProductVideoActivity gets the type and works out how to play it.
                if (Intrinsics.areEqual(((ContestLikesAdapter) this.adapter).likes.get(this.position).getType(), SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString())) {
                    Intent i = new Intent(((ContestLikesAdapter) this.adapter).context, ProductVideoActivity.class);
                    i.putExtra("SESSION_VIDEO_TYPE", ((ContestLikesAdapter) this.adapter).likes.get(this.position).getType());
                    i.putExtra("SESSION_VIDEO_ID", ((ContestLikesAdapter) this.adapter).likes.get(this.position).getYoutube_link());
                    ((ContestLikesAdapter) this.adapter).context.startActivity(i);
                } else {
                    Intent i = new Intent(((ContestLikesAdapter) this.adapter).context, ProductVideoActivity.class);
                    i.putExtra("SESSION_VIDEO_TYPE", ((ContestLikesAdapter) this.adapter).likes.get(this.position).getType());
                    i.putExtra("SESSION_VIDEO_ID", ((ContestLikesAdapter) this.adapter).likes.get(this.position).getYoutube_link());
                    ((ContestLikesAdapter) this.adapter).context.startActivity(i);
                }

                return;
            // Every action outside 0–7 is treated as a product video tap. The view is logged in
            // TORRITRA mode with an empty event name before the video activity starts.
            default:
                Bundle bundle = new Bundle();
                // The analytics bundle records the product video view against the exhibitor, using
                // the adapter's exhibitorId and the tapped product's youtube_link.
                bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PRODUCT_VIDEO_VIEW.toString());
                bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString());
                bundle.putString("TYPE_ID", String.valueOf(((ProductVideoAdapter) this.adapter).exhibitorId));
                bundle.putString("PRODUCT_VIDEO", ((ProductVideoAdapter) this.adapter).products.get(this.position).getYoutube_link());

                JSONObject properties = new JSONObject();

                // The event is tagged with BoothProfileDialog's simple name, not
                // ProductVideoAdapter's, and is sent with no properties.
                new AnalyticsHelper().logEvent2(((ProductVideoAdapter) this.adapter).activity, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", BoothProfileDialog.class.getSimpleName(), bundle, properties);

                // As in case 7, both paths pass the product's type and youtube_link to
                // ProductVideoActivity.
                if (Intrinsics.areEqual(((ProductVideoAdapter) this.adapter).products.get(this.position).getType(), SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString())) {
                    Intent i = new Intent(((ProductVideoAdapter) this.adapter).context, ProductVideoActivity.class);
                    i.putExtra("SESSION_VIDEO_TYPE", ((ProductVideoAdapter) this.adapter).products.get(this.position).getType());
                    i.putExtra("SESSION_VIDEO_ID", ((ProductVideoAdapter) this.adapter).products.get(this.position).getYoutube_link());
                    ((ProductVideoAdapter) this.adapter).context.startActivity(i);
                } else {
                    Intent i = new Intent(((ProductVideoAdapter) this.adapter).context, ProductVideoActivity.class);
                    i.putExtra("SESSION_VIDEO_TYPE", ((ProductVideoAdapter) this.adapter).products.get(this.position).getType());
                    i.putExtra("SESSION_VIDEO_ID", ((ProductVideoAdapter) this.adapter).products.get(this.position).getYoutube_link());
                    ((ProductVideoAdapter) this.adapter).context.startActivity(i);
                }

        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the checked exception leaves without a throws
        // clause. The RuntimeException return type is there only so that callers can write throw
        // sneakyThrow(e).
        throw (T) throwable;
    }
}
