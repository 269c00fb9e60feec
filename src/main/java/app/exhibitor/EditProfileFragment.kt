package app.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import app.datetime.MessageHelper
import app.events.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.torritra.cxfssummit.R
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel

/**
 * Exhibitor central's edit-profile page: it loads the exhibitor's data (get-exhibitor-data) and
 * hands it, as "EXHIBITOR_DATA", to its pages: the information form (ExhibitorCentralInfoFragment),
 * the call to action (ExhibitorCtaFragment) and the brochures (ProductFilesFragment).
 */
class EditProfileFragment : BaseFragment() {

    private val viewModel: ExhibitorCentralViewModel by viewModels()

    /** The exhibitor's data as JSON, once loaded. */
    var exhibitorData: String? = null

    private var tabs: TabLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exhibitor_edit_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = view.requireViewById<TabLayout>(R.id.editProfileTabs)
        this.tabs = tabs
        tabs.addTab(tabs.newTab().setText(R.string.exhibitor_information))
        tabs.addTab(tabs.newTab().setText(R.string.exhibitor_call_to_action))
        tabs.addTab(tabs.newTab().setText(R.string.booth_brochures))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val progress = view.requireViewById<ProgressBar>(R.id.editProfileProgress)
        viewModel.exhibitorResponse.observe(viewLifecycleOwner) { response ->
            progress.visibility = View.GONE
            val data = response.success?.data
            if (response.error != null || data == null) {
                MessageHelper.showError(requireActivity(), response.error, "")
                return@observe
            }
            exhibitorData = Gson().toJson(data)
            showPage(tabs.selectedTabPosition)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            progress.visibility = View.GONE
            MessageHelper.showError(requireActivity(), it, "")
        }
        viewModel.loadExhibitor()
    }

    /** Shows the information form (0), the call to action (1) or the brochures (2), filled from the exhibitor's data. */
    fun showPage(position: Int) {
        val data = exhibitorData ?: return
        val page = when (position) {
            1 -> ExhibitorCtaFragment()
            2 -> ProductFilesFragment()
            else -> ExhibitorCentralInfoFragment()
        }
        page.arguments = Bundle().apply { putString("EXHIBITOR_DATA", data) }
        childFragmentManager.beginTransaction().replace(R.id.editProfileContainer, page).commit()
    }
}
