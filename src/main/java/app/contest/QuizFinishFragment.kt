/*
 * Shows the quiz end screen. onCreateView inflates the layout and reads the isQuizFinish flag from
 * the arguments, and onViewCreated uses that flag to show or hide the time-taken container. It
 * then gives the close button and that container rectangle backgrounds built by
 * HDSCustomThemeDrawable from colors and dimensions in the resources.
 */
package app.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.QuizBaseBinding
import app.events.BaseFragment
import com.torritra.cxfssummit.R

class QuizFinishFragment : BaseFragment() {
    private var binding: QuizBaseBinding? = null
    /**
     * Set only in onCreateView; without arguments it stays false, which hides the time-taken
     * container.
     */
    private var quizFinished: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.quiz_contest_finish, null, false, null
        )
        if (arguments != null) {
            // getBoolean yields false for a missing key, so the container is hidden unless the
            // flag was passed as true.
            quizFinished = arguments?.getBoolean("isQuizFinish")!!
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (quizFinished) {
            binding?.rlTimeTakenContainer?.visibility = View.VISIBLE
        } else {
            binding?.rlTimeTakenContainer?.visibility = View.GONE
        }
        binding?.tvClose?.apply {
            // Fill and stroke share one color, so the 1sdp border blends into the fill.
            val solidColor = requireContext().resources.getColor(R.color.color_4E59B8)
            val strokeColor = requireContext().resources.getColor(R.color.color_4E59B8)
            val strokeWidth =
                requireContext().resources.getDimension(R.dimen._1sdp).toInt()

            // The button uses a _100sdp corner radius; the final argument is passed as 0.
            background =
                com.torritra.hdscomponents.util.HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    solidColor, requireContext().resources.getDimension(R.dimen._100sdp),
                    strokeWidth, strokeColor, 0
                )
        }
        binding?.rlTimeTakenContainer?.apply {
            // The `!!` checks make a missing resources object throw instead of leaving the
            // background unset.
            val strokeColor =
                requireContext().resources?.getColor(R.color.color_e0e0e0)!!
            val strokeWidth =
                requireContext().resources?.getDimension(R.dimen._1sdp)!!.toInt()
            val radius = requireContext().resources?.getDimension(R.dimen._10sdp)!!
            // The fill argument is 0, the ARGB value for transparent, so only the color_e0e0e0
            // stroke with a _10sdp radius is drawn.
            background =
                com.torritra.hdscomponents.util.HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    0, radius,
                    strokeWidth, strokeColor, 0
                )
        }
    }
}
