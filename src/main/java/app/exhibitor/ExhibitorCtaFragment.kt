/*
 * Lets an exhibitor edit a call-to-action title, description, button label and link, and save
 * them. onViewCreated parses the exhibitor JSON from the arguments, installs length limits and
 * counter watchers, then fills in the fields. Tapping the save bar checks the link, builds an
 * ExhibitorListRequest wrapped in Payload and Request, and asks the view model to save it. Results
 * and errors reach ResponseObserver and ErrorObserver, and each of these is registered at most
 * once per view.
 */
package app.exhibitor

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.common.AppIdentifier
import app.events.BaseFragment
import app.datetime.MessageHelper
import app.databinding.ExhibitorCtaBinding
import app.handlers.ErrorObserver
import app.observers.ResponseObserver
import app.text.HtmlApi24
import com.google.gson.Gson
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel

// Exhibitor Custom CTA screen.
class ExhibitorCtaFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set when the first save registers the result observer, so later saves do not register
     * another one that would handle each result again.
     */
    private var linkObserverAttached: Boolean = false

    /**
     * Same once-per-view guard as linkObserverAttached, but for the error observer.
     */
    private var ctaObserverAttached: Boolean = false

    private var linkValid: Boolean = false

    lateinit var binding: ExhibitorCtaBinding

    private var exhibitorData: ExhibitorResponse? = null

    private val viewModel: ExhibitorCentralViewModel by viewModels()

    override fun onClick(v: View) {

        when (v.id) {
            R.id.llSaveChangesBottomView -> {
                // An empty link is accepted. A non-empty link must pass isValidLink; otherwise a
                // message is shown and no request is sent.
                if (binding.edtCtaLink.text?.isNotEmpty() == true) {
                    if (!MessageHelper.isValidLink(binding.edtCtaLink.text.toString())) {
                        linkValid = false
                        MessageHelper.showMessage(
                                requireActivity(),
                                requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                                requireActivity().window.decorView as ViewGroup,
                                3000
                        )
                    } else {
                        linkValid = true
                    }
                } else {
                    linkValid = true
                }

                if (linkValid) {

                    val exhibitorRequestModel = ExhibitorListRequest()
                    exhibitorRequestModel.ctaLink = binding.edtCtaLink.text.toString()
                    exhibitorRequestModel.ctaDescription = binding.edtDescription.text.toString()
                    exhibitorRequestModel.ctaButtonLabel = binding.edtButtonLabel.text.toString()
                    exhibitorRequestModel.ctaTitle = binding.edtTitle.text.toString()


                    val payload = Payload(exhibitorRequestModel)
                    val requestModel = Request(payload)

                    oc.KeyboardUtils.hideKeyboard(requireContext())
                    viewModel.saveExhibitorInfo(requestModel)
                    if(!linkObserverAttached){
                        linkObserverAttached = true
                        // Observing with viewLifecycleOwner ties the observer to this view, so it
                        // is removed when the view is destroyed.
                        viewModel.firstResult.observe(viewLifecycleOwner,
                                ResponseObserver(9, this)
                        )
                    }
                    if(!ctaObserverAttached){
                        ctaObserverAttached = true
                        viewModel.error.observe(viewLifecycleOwner,
                                ErrorObserver(7, this)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // to the container.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_exhibitor_central_custom_cta,
                null,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset because a recreated view has a new viewLifecycleOwner with no observers yet, so
        // the next save must register them again.
        linkObserverAttached = false
        ctaObserverAttached = false

        // The exhibitor data arrives as a JSON string under EXHIBITOR_DATA and is parsed with
        // Gson. The prefill steps below dereference it with !!, so the argument must be supplied.
        arguments?.let {
            if (it.containsKey("EXHIBITOR_DATA")) {
                exhibitorData = Gson().fromJson(
                        it.getString("EXHIBITOR_DATA"),
                        ExhibitorResponse::class.java
                ) as ExhibitorResponse?
            }
        }

        binding.llSaveChangesBottomView.setOnClickListener(this)

        binding.edtDescription.setOnTouchListener(ExhibitorCtaTouchListener())

        if (binding.edtTitle.length() > 0) {
            binding.edtTitle.setSuffix(MessageHelper.getCharCountSuffix(binding.edtTitle.text?.length ?: 0))
        } else {
            binding.edtTitle.setSuffix(MessageHelper.getCharCountSuffix(150))
        }

        if (binding.edtDescription.length() > 0) {
            binding.edtDescription.setSuffix(MessageHelper.getCharCountSuffix(binding.edtDescription.text?.length ?: 0).replace(",", ""))
        } else {
            binding.edtDescription.setSuffix(MessageHelper.getCharCountSuffix(1000).replace(",", ""))
        }

        if (binding.edtButtonLabel.length() > 0) {
            binding.edtButtonLabel.setSuffix(MessageHelper.getCharCountSuffix(binding.edtButtonLabel.text?.length ?: 0))
        } else {
            binding.edtButtonLabel.setSuffix(MessageHelper.getCharCountSuffix(20))
        }

        // These caps match the 150, 1000 and 20 used by the watchers. TextView applies
        // InputFilters to setText too, so loaded values are also truncated to these lengths.
        binding.edtTitle.filters = arrayOf(InputFilter.LengthFilter(150))
        binding.edtDescription.filters = arrayOf(InputFilter.LengthFilter(1000))
        binding.edtButtonLabel.filters = arrayOf(InputFilter.LengthFilter(20))

        // The watchers are added before the fields are filled below, so each setText triggers them
        // and the suffixes count from the loaded text; for example, a 30-character title shows
        // 120.
        binding.edtTitle.addTextChangedListener(TitleCounterWatcher(this))

        binding.edtDescription.addTextChangedListener(DescriptionCounterWatcher(this))

        binding.edtButtonLabel.addTextChangedListener(ButtonLabelCounterWatcher(this))

        // Each field is filled only when its stored value is non-null and non-empty; otherwise the
        // field keeps its empty text and default suffix.
        if (exhibitorData!!.ctaTitle != null && exhibitorData!!.ctaTitle!!.isNotEmpty()) {
            binding.edtTitle.setText(exhibitorData!!.ctaTitle)
        }

        if (exhibitorData!!.ctaDescription != null && exhibitorData!!.ctaDescription!!.isNotEmpty()) {
            // The stored description is treated as HTML and rendered to styled text. API 24 and up
            // go through HtmlApi24, while older versions use the deprecated one-argument
            // Html.fromHtml.
            binding.edtDescription.setText(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        HtmlApi24.fromHtml(exhibitorData!!.ctaDescription)
                    } else {
                        @Suppress("DEPRECATION") Html.fromHtml(exhibitorData!!.ctaDescription)
                    }
            )
        }

        if (exhibitorData!!.ctaButtonLabel != null && exhibitorData!!.ctaButtonLabel!!.isNotEmpty()) {
            binding.edtButtonLabel.setText(exhibitorData!!.ctaButtonLabel)
        }

        if (exhibitorData!!.ctaLink != null && exhibitorData!!.ctaLink!!.isNotEmpty()) {
            binding.edtCtaLink.setText(exhibitorData!!.ctaLink)
        }
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }

}
