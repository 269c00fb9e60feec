package screens

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.ui.activity.feed.FeedDetailActivity

/** Shows the suggestions for the tag being typed in the comment input. */
class TagSuggestionObserver(val activity: FeedDetailActivity) : Observer<CommonResponse<TagSuggestionsResponse>> {
    override fun onChanged(value: CommonResponse<TagSuggestionsResponse>) {
        val suggestions = value.success?.data?.data ?: return
        activity.suggestionAdapter?.setSuggestions(suggestions)
        val input = activity.binding?.commentInput?.editTextView ?: return
        if (suggestions.isNotEmpty() && input.hasFocus()) {
            input.showDropDown()
        }
    }
}
