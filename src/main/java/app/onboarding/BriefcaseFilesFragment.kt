package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.datetime.MessageHelper
import app.events.BaseFragment
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel

/** The briefcase's files, by the name they were added with; a tap opens one. */
class BriefcaseFilesFragment : BaseFragment() {

    private val viewModel: BriefcaseFilesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_briefcase_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = view.requireViewById<LinearLayout>(R.id.briefcaseRows)
        viewModel.files.observe(viewLifecycleOwner) { response ->
            rows.removeAllViews()
            val files = response?.list.orEmpty().filterNotNull().filter { it.inBrifcase != "NO" }
            if (files.isEmpty()) rows.addView(row(getString(R.string.BRIEFCASE_NO_FILES)))
            files.forEach { file ->
                rows.addView(row(file.realFileName ?: file.fileName.orEmpty()).apply {
                    setOnClickListener { file.url?.let { MessageHelper.openFile(requireActivity(), it) } }
                })
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { MessageHelper.showError(requireActivity(), it, "") }
        viewModel.getFiles(Request(Payload(BriefcaseFileRequest())))
    }

    private fun row(text: String) = TextView(requireContext()).apply {
        this.text = text
        setPadding(0, 24, 0, 24)
    }
}
