/*
 * Shows the user's ticket invoice and lets them download it. onViewCreated starts an invoice fetch
 * and observes the invoice, error and file-download LiveData. An invoice fills the number, detail
 * and content, while a null one shows an empty screen. Separately, a state call for the configured
 * event supplies translated title and subtitle text. The ticketInvoice field links the observer
 * and the download button: it is written when an invoice arrives and read on each click.
 */
package app.onboarding

import app.datetime.AppPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.datetime.MessageHelper
import app.databinding.TicketAndInvoicesBinding
import config.EventConfig
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.statecall.StateCallRequest
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel

class TicketAndInvoicesFragment : HiltBaseFragmentP() {

    lateinit var binding: TicketAndInvoicesBinding
    val profileViewModel: ProfileSectionsViewModel by viewModels<ProfileSectionsViewModel>()
    /**
     * Stays null until the invoice observer runs, so a click on download before then does nothing.
     */
    var ticketInvoice: TicketInvoiceResponse? = null
    /** The event's name and logo as the state call stored them. */
    val eventName: String get() = AppPreferences.getInstance(requireContext())?.getString("EVENT_NAME", "").orEmpty()
    /**
     * Like eventName, this is recomputed on every access and needs an attached context. It yields
     * an empty string when either the preferences instance or the stored value is missing.
     */
    val eventLogo: String get() = AppPreferences.getInstance(requireContext())?.getString("EVENT_LOGO_IN_NAV", "").orEmpty()
    /**
     * title and subtitle stay empty until a state-call response with translations arrives.
     */
    var title:String =""

    var subtitle:String =""
    companion object {

        const val ZERO: Int = 0
    }
    val stateCallViewModel: StateCallViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.fragment_ticket_and_invoices, null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL is read at click time, so the listener always uses the most recently observed
        // invoice.
        binding.downloadButton.setOnClickListener { ticketInvoice?.url?.let {
            profileViewModel.downloadFile(it)  }
        }
        // The fetch can start before observing because LiveData hands its latest value to the
        // observer once the view lifecycle is started.
        profileViewModel.getInvoice()
        // A null value means no invoice. That branch hides both the loader and the content and
        // shows the empty screen instead.
        profileViewModel.ticketInvoice.observe(viewLifecycleOwner,{invoiceResponse->
            if (invoiceResponse!=null) {

                // A missing or empty invoice number still fills the label, formatted with an empty
                // string.
                if (!invoiceResponse.invoiceNo.isNullOrEmpty())
                    binding.invoiceNumber.text =
                        getString(R.string.INVOICE_NUMBER, invoiceResponse.invoiceNo)
                else
                    binding.invoiceNumber.text = getString(
                        R.string.INVOICE_NUMBER,
                        ""
                    )
                this.ticketInvoice = invoiceResponse
                // The detail line is set only when tickets exist. It uses the first ticket's
                // price, or 0 when that price is null.
                if (!invoiceResponse.tickets.isNullOrEmpty())
                    binding.invoiceDetail.text = getString(
                        R.string.INVOICE_DETAIL,
                        invoiceResponse.invoiceDate,
                        invoiceResponse.currency?.symbol,
                        MessageHelper.getCharCountSuffix(invoiceResponse.tickets?.get(0)?.price?:0)
                    )
                binding.loader.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
            }
            else {
                binding.content.visibility = View.GONE
                binding.loader.visibility = View.GONE
                binding.emptyScreen.root.visibility = View.VISIBLE
                // The local title and subtitle shadow the class fields, so the empty screen never
                // changes the state-call text.
                binding.emptyScreen.let { emptyScreenBinding ->
                    val title = getString(R.string.INVOICE_DATA_NOT_FOUND)
                    val subtitle = ""
                    emptyScreenBinding.image.setImageResource(R.drawable.ic_no_files)
                    emptyScreenBinding.title.text = title
                    emptyScreenBinding.subtitle.text = subtitle
                }
            }
        })
        profileViewModel.error.observe(viewLifecycleOwner,{
                error->
            if(error!=null){
                // Only non-null errors are shown, passed to MessageHelper with an empty third
                // argument.
                MessageHelper.showError(requireActivity(),error,"")
            }
        })
        profileViewModel.fileDownload.observe(viewLifecycleOwner,{
            if(it!=null){
                // A download result without a file is ignored. Otherwise the file is handed to
                // MessageHelper to open.
                it.file?.let { it1 -> MessageHelper.openFile(requireActivity(), it1) }
            }
        })

        // fails early when the fragment is no longer attached
        requireContext()
        // The state call is sent with an empty payload for the event id from EventConfig.
        val session = Request<StateCallRequest>()
        session.payload = Payload()
        stateCallViewModel.stateCall(EventConfig.getEventId(), session ,false)

        stateCallViewModel.stateCallResponse.observe(viewLifecycleOwner, {
            // Missing translation entries become empty strings. They are kept in the fields and
            // shown in the invoice header.
            it.success?.data?.translation?.let { it1 ->
                title = it1.INVOICE_TITLE?:""
                subtitle = it1.INVOICE_SUBTITLE?:""
                binding.invoiceTitle.text = title
                binding.invoiceSubtitle.text = subtitle
            }
        })


    }

}
