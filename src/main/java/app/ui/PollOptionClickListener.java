/*
 * Casts a vote on a feed poll when one of its options is tapped. The listener logs an AMPLITUDE
 * engagement event with the post id and saves the tapped row's position in AppPreferences under
 * "itemPosition". It then sends a FeedRequest with the feed id, option id and poll type through
 * the fragment's view model. The vote-response observer is registered only once per fragment,
 * guarded by the fragment's isFragmentReady flag.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsHelper;
import app.datetime.AppPreferences;
import feeds.EventFeedsFragment;
import feeds.PollResultObserver;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.OptionItem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PollOptionClickListener implements View.OnClickListener {
    public final FeedAdapter owner;
    public final int position;
    public final int optionIndex;

    public PollOptionClickListener(FeedAdapter owner, int position, int optionIndex) {

        this.owner = owner;
        this.position = position;
        this.optionIndex = optionIndex;

    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();

        // The properties start with the action "poll option", and the post id is added next.
        JSONObject properties = new JSONObject(java.util.Collections.singletonMap("action", "poll option"));
        try {
            properties.put("post id", this.owner.feedsItems.get(this.position).getId());
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

        // The event is logged only when the adapter has an activity; the vote is sent either way.
        if(this.owner.activity != null) {
            new AnalyticsHelper().logEvent2(this.owner.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, properties);
        }

        EventFeedsFragment fragment = this.owner.fragment;
        FeedsItem feed = this.owner.feedsItems.get(this.position);
        List option = this.owner.feedsItems.get(this.position).getOption();
        // With no option list the option item is null, and String.valueOf turns the missing id
        // into the text "null".
        OptionItem optionItem = option != null ? (OptionItem) option.get(this.optionIndex) : null;
        String optionId = String.valueOf(optionItem != null ? optionItem.getId() : null);

        // requireContext throws IllegalStateException when the fragment is not attached, which
        // stops the vote before anything is stored or sent.
        Context context = fragment.requireContext();
        AppPreferences appPreferences = AppPreferences.Factory.getInstance(context);
        if(appPreferences != null) {
            appPreferences.putInt(this.position, "itemPosition");
        }

        FeedRequest request = new FeedRequest();
        ((FeedRequest)request).setFeedId(feed.getId());
        ((FeedRequest)request).setOptionId(optionId);
        ((FeedRequest)request).setPollType(feed.getPollType());
        Payload payload = new Payload(request);
        fragment.getFeedViewModel().loadLikes(new Request(payload));
        // The flag stops later taps from adding another observer. The single observer keeps the
        // position of the tap that created it and is tied to the activity's lifecycle.
        if(!fragment.isFragmentReady) {
            fragment.isFragmentReady = true;
            fragment.getFeedViewModel().getVoteResponse().observe(fragment.requireActivity(), new PollResultObserver(fragment, this.position));
        }

    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
