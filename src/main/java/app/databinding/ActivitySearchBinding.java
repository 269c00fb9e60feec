package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.cxfssummit.R;

/**
 * Binds layout/activity_search.xml, the search screen. It holds every view of a list screen, which
 * SearchActivity reads by the list screen's names, and the result sections that the search
 * callbacks read by their own ids: the section radio buttons, the speaker, attendee and lounge
 * lists with their headers and counts, the agenda and session result states and the loaders.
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
    public final ProgressBar searchProgress;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout placeholderView;
    public final LinearLayout noResultsView;
    public final TextView allResultsLabel;
    public final TextView resultsCountText;
    public final TextView resultCountText;
    public final LinearLayout resultsLayout;
    public final TextView resultsHeader;
    public final TextView seeAllButton;
    public final ShimmerRecyclerView searchRecycler;
    public final RecyclerView resultsRecyclerView;
    public final LinearLayout speakerSection;
    public final RecyclerView speakerList;
    public final TextView speakerSeeAll;
    public final TextView attendeeCountText;
    public final RecyclerView attendeeList;
    public final TextView attendeeSeeAll;
    public final RadioGroup sessionFilterGroup;
    public final TextView sessionResultsHeader;
    public final RecyclerView sessionResultsList;
    public final TextView sessionResultsSeeAll;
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
        this.searchProgress = root.findViewById(R.id.searchProgress);
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.placeholderView = root.findViewById(R.id.placeholderView);
        this.noResultsView = root.findViewById(R.id.noResultsView);
        this.allResultsLabel = root.findViewById(R.id.allResultsLabel);
        this.resultsCountText = root.findViewById(R.id.resultsCountText);
        this.resultCountText = root.findViewById(R.id.resultCountText);
        this.resultsLayout = root.findViewById(R.id.resultsLayout);
        this.resultsHeader = root.findViewById(R.id.resultsHeader);
        this.seeAllButton = root.findViewById(R.id.seeAllButton);
        this.searchRecycler = root.findViewById(R.id.searchRecycler);
        this.resultsRecyclerView = root.findViewById(R.id.resultsRecyclerView);
        this.speakerSection = root.findViewById(R.id.speakerSection);
        this.speakerList = root.findViewById(R.id.speakerList);
        this.speakerSeeAll = root.findViewById(R.id.speakerSeeAll);
        this.attendeeCountText = root.findViewById(R.id.attendeeCountText);
        this.attendeeList = root.findViewById(R.id.attendeeList);
        this.attendeeSeeAll = root.findViewById(R.id.attendeeSeeAll);
        this.sessionFilterGroup = root.findViewById(R.id.sessionFilterGroup);
        this.sessionResultsHeader = root.findViewById(R.id.sessionResultsHeader);
        this.sessionResultsList = root.findViewById(R.id.sessionResultsList);
        this.sessionResultsSeeAll = root.findViewById(R.id.sessionResultsSeeAll);
        this.layoutSearchBar = embeddedFooterBinding;
    }
}
