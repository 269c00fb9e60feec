package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import app.events.BaseFragment
import app.ui.adapters.CertificatesAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.profile.BriefcaseCertificatesResponse
import com.torritra.viewmodels.profile.BriefcaseCertificatesViewModel

/** The certificates the user earned (CertificatesAdapter): each may be viewed or downloaded. */
class BriefcaseCertificatesFragment : BaseFragment() {

    private val viewModel: BriefcaseCertificatesViewModel by viewModels()
    private val certificates = ArrayList<BriefcaseCertificatesResponse>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_briefcase_certificates, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.requireViewById<RecyclerView>(R.id.certificatesList)
        val empty = view.requireViewById<View>(R.id.certificatesEmpty)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = CertificatesAdapter(requireActivity(), requireContext(), certificates)
        viewModel.certificates.observe(viewLifecycleOwner) { response ->
            certificates.clear()
            response?.let { certificates.add(it) }
            list.adapter?.notifyDataSetChanged()
            empty.visibility = if (list.adapter?.itemCount == 0) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(viewLifecycleOwner) { MessageHelper.showError(requireActivity(), it, "") }
        viewModel.getCertificates(Request(Payload(BriefcaseCertificatesRequest())))
    }
}
