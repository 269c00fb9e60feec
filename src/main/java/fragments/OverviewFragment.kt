package fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ActionRunnable
import androidx.fragment.app.Fragment
import app.databinding.FragmentOverviewBinding

/**
 * An overview page with a titled header and an action button. A tap runs [onAction] and keeps
 * the button disabled for a moment, so a double tap runs it once.
 */
class OverviewFragment : Fragment() {

    private var binding: FragmentOverviewBinding? = null

    fun getBinding(): FragmentOverviewBinding = binding!!

    /** What the header's action button does. */
    var onAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOverviewBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().headerLayout.titleText.text = arguments?.getString(ARG_TITLE).orEmpty()
        getBinding().headerLayout.actionButton.setOnClickListener {
            it.isEnabled = false
            onAction?.invoke()
            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(24, this), 500L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(title: String): OverviewFragment = OverviewFragment().apply {
            arguments = Bundle().apply { putString(ARG_TITLE, title) }
        }
    }
}
