package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.cxfssummit.R;

/**
 * Binds layout/activity_search.xml, the search screen. It holds every view of a list screen, which
 * SearchActivity reads by the list screen's names, and the result sections that the search
 * callbacks read by their own ids: the section radio buttons, the speaker, attendee and lounge
 * lists with their headers and counts, the agenda result states and the loaders.
 */
public class ActivitySearchBinding extends ListScreenBindingImpl {
    public final ProgressBar progressBar;
    public final ProgressBar loadMoreProgress;
    public final RadioGroup radioGrpSelection;
    public final RadioButton radioAll;
    public final RadioButton radioSpeakers;
    public final RadioButton radioAttendees;
    public final TextView tvSelectedResultCount;
    public final TextView tvAllResultCount;
    public final LinearLayout layoutNoResult;
    public final LinearLayout defaultView;
    public final LinearLayout allResultsView;
    public final LinearLayout categoryResultsView;
    public final LinearLayout layoutSpeakers;
    public final TextView speakerHeader;
    public final View speakerDivider;
    public final RecyclerView rvSpeakers;
    public final LinearLayout layoutAttendees;
    public final TextView attendeeHeader;
    public final View attendeeDivider;
    public final TextView tvAttendeeResultCount;
    public final LinearLayout attendeeResultsContainer;
    public final ShimmerRecyclerView rvAttendees;
    public final LinearLayout layoutLounge;
    public final TextView tvLoungeResultCount;
    public final RecyclerView rvLounge;
    public final LinearLayout layoutSearchSuggestions;
    public final LinearLayout layoutInitialState;
    public final LinearLayout layoutLoader;
    public final LinearLayout layoutResults;
    public final LinearLayout layoutNoResults;
    public final TextView tvResultCount;
    public final ShimmerRecyclerView rvSearchResults;
    /** The search bar: the same included layout as embeddedFooterBinding, under the callbacks' name. */
    public final EmbeddedFooterBinding layoutSearchBar;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.loadMoreProgress = root.findViewById(R.id.loadMoreProgress);
        this.radioGrpSelection = root.findViewById(R.id.radioGrpSelection);
        this.radioAll = root.findViewById(R.id.radioAll);
        this.radioSpeakers = root.findViewById(R.id.radioSpeakers);
        this.radioAttendees = root.findViewById(R.id.radioAttendees);
        this.tvSelectedResultCount = root.findViewById(R.id.tvSelectedResultCount);
        this.tvAllResultCount = root.findViewById(R.id.tvAllResultCount);
        this.layoutNoResult = root.findViewById(R.id.layoutNoResult);
        this.defaultView = root.findViewById(R.id.defaultView);
        this.allResultsView = root.findViewById(R.id.allResultsView);
        this.categoryResultsView = root.findViewById(R.id.categoryResultsView);
        this.layoutSpeakers = root.findViewById(R.id.layoutSpeakers);
        this.speakerHeader = root.findViewById(R.id.speakerHeader);
        this.speakerDivider = root.findViewById(R.id.speakerDivider);
        this.rvSpeakers = root.findViewById(R.id.rvSpeakers);
        this.layoutAttendees = root.findViewById(R.id.layoutAttendees);
        this.attendeeHeader = root.findViewById(R.id.attendeeHeader);
        this.attendeeDivider = root.findViewById(R.id.attendeeDivider);
        this.tvAttendeeResultCount = root.findViewById(R.id.tvAttendeeResultCount);
        this.attendeeResultsContainer = root.findViewById(R.id.attendeeResultsContainer);
        this.rvAttendees = root.findViewById(R.id.rvAttendees);
        this.layoutLounge = root.findViewById(R.id.layoutLounge);
        this.tvLoungeResultCount = root.findViewById(R.id.tvLoungeResultCount);
        this.rvLounge = root.findViewById(R.id.rvLounge);
        this.layoutSearchSuggestions = root.findViewById(R.id.layoutSearchSuggestions);
        this.layoutInitialState = root.findViewById(R.id.layoutInitialState);
        this.layoutLoader = root.findViewById(R.id.layoutLoader);
        this.layoutResults = root.findViewById(R.id.layoutResults);
        this.layoutNoResults = root.findViewById(R.id.layoutNoResults);
        this.tvResultCount = root.findViewById(R.id.tvResultCount);
        this.rvSearchResults = root.findViewById(R.id.rvSearchResults);
        this.layoutSearchBar = embeddedFooterBinding;
    }
}
