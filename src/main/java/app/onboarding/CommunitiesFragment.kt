package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.events.BaseFragment
import com.torritra.cxfssummit.R

/**
 * The step after looking for and offering: the profile is set up, and the communities of people
 * with matching needs come next; Done closes the profile screens.
 */
class CommunitiesFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_communities, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProfileRows(view, R.string.PROFILE_COMMUNITIES_TITLE, listOf(getString(R.string.PROFILE_COMMUNITIES_MESSAGE)))
        // Done ends the flow as done, so onboarding's opener (the home) reloads.
        view.requireViewById<View>(R.id.profileStepDone).setOnClickListener {
            requireActivity().setResult(android.app.Activity.RESULT_OK)
            requireActivity().finish()
        }
    }
}
