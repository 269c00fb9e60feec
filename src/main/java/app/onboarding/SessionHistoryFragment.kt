/*
 * Inflates the session history layout and, once the view exists, gives the shimmer list a vertical
 * layout manager and a placeholder adapter. The binding must be set in onCreateView before
 * onViewCreated reads it.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSessionHistoryBinding
import app.events.BaseFragment
import app.ui.ShimmerPlaceholderAdapter
import com.torritra.cxfssummit.R

class SessionHistoryFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSessionHistoryBinding
    private val sessionHistoryList = ArrayList<Any>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToRoot set to false, because the fragment
        // framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_session_history,
            null,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // The layout manager is vertical and not reversed.
        binding.shimmerList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Four empty entries are passed to the placeholder adapter as its items.
        val dummyList = java.util.ArrayList<String>()
        dummyList.add("")
        dummyList.add("")
        dummyList.add("")
        dummyList.add("")
        // Requires the fragment to be attached, since requireActivity and requireContext throw
        // otherwise.
        binding.shimmerList.adapter = ShimmerPlaceholderAdapter(requireActivity(), requireContext(), dummyList)
    }



}
