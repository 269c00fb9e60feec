package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogCepEligibilityBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.session.model.response.CepEligibilityData

/** What a session needs for its CEP credit: the credit points and the attendance needed live and on demand. */
class CepEligibilityDialog : BottomSheetDialogFragment() {

    var cepEligibilityData: CepEligibilityData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCepEligibilityBinding.inflate(inflater, container, false)
        val data = cepEligibilityData
        binding.creditText.text = getString(R.string.CEP_CREDIT_POINTS, (data?.creditPoint ?: 0).toString())
        binding.liveEligibilityText.text = getString(R.string.CEP_LIVE_ELIGIBILITY, (data?.eligibilityPercentage ?: 0).toString())
        binding.onDemandEligibilityText.text = getString(R.string.CEP_ON_DEMAND_ELIGIBILITY, (data?.onDemandEligibilityPercentage ?: 0).toString())
        return binding.root
    }

    companion object {
        const val TAG = "CepEligibilityDialog"
    }
}
