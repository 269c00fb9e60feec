package search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentSearchBinding
import tasks.DispatchCallback

/**
 * A search page: the search bar over the results. Pulling down clears the query
 * (DispatchCallback kind 4), which lets the bar's own listeners load the full list again.
 */
class SearchFragment : Fragment() {

    private var views: FragmentSearchBinding? = null

    /** The page's views; reading them before onCreateView or after onDestroyView throws. */
    val binding: FragmentSearchBinding
        get() = checkNotNull(views) { "SearchFragment has no view" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false)
        views = binding
        binding.swipeRefreshLayout.setOnRefreshListener(DispatchCallback(4, this))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }
}
