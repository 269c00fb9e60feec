package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.dialog.ConfirmDialogListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.viewmodels.people.PeopleDetailViewModel
import factories.HiltViewModelFactories

/**
 * The sheet that opens on a person (an attendee, or the author of a chat message, question or
 * post): it loads their profile and shows their name. The screen that opens it passes where it
 * came from, the row it was opened on and the person's id; [valueChangeListener] hears of a change
 * to that row, and [listener] of an action taken on the person. It is also the listener of the
 * "block" confirmation asked from its menu.
 */
class ActionSheetFragment : BottomSheetDialogFragment(), ConfirmDialogListener {

    /** Told that the row the sheet was opened on changed ([position]) and how ([checked]). */
    interface ValueChangeListener {
        fun onValueChanged(position: Int, checked: Boolean)
    }

    var valueChangeListener: ValueChangeListener? = null

    /** The same listener, as the lists that open the sheet name it. */
    var actionListener: ValueChangeListener?
        get() = valueChangeListener
        set(value) {
            valueChangeListener = value
        }

    /** Told when an action on the person is done, so the opening screen can refresh. */
    var listener: (() -> Unit)? = null

    /** The kind of person shown, as analytics reports it. */
    var peopleType: String = "Attendee"

    /** The person's profile, once loaded. */
    var peopleDetailResponse: PeopleDetailResponse? = null

    private val viewModel: PeopleDetailViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getFragmentFactory(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_people_actions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nameView = view.requireViewById<TextView>(R.id.sheetPeopleName)
        val messageView = view.requireViewById<TextView>(R.id.sheetPeopleMessage)
        val progressView = view.requireViewById<ProgressBar>(R.id.sheetPeopleProgress)
        viewModel.detailLiveData.observe(viewLifecycleOwner) { response ->
            progressView.visibility = View.GONE
            if (response.error != null) {
                messageView.text = response.toErrorMessage()
                messageView.visibility = View.VISIBLE
            } else {
                peopleDetailResponse = response.success?.data
                val info = peopleDetailResponse?.userInfo
                nameView.text = listOfNotNull(info?.firstName, info?.lastName).joinToString(" ")
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            progressView.visibility = View.GONE
            messageView.text = error.message.orEmpty()
            messageView.visibility = View.VISIBLE
        }
        val userId = requireArguments().getString(ARG_USER_ID).orEmpty()
        if (userId.isNotEmpty()) {
            viewModel.fetchDetails(userId, false)
        } else {
            progressView.visibility = View.GONE
        }
    }

    /** The user confirmed blocking the person: the opener refreshes and the sheet closes. */
    override fun onConfirm() {
        listener?.invoke()
        dismiss()
    }

    override fun onCancel() {
    }

    companion object {
        const val TAG = "ActionSheetFragment"
        const val ARG_CAME_FROM = "camefrom"
        const val ARG_POSITION = "position"
        const val ARG_SOURCE = "source"
        const val ARG_USER_ID = "AttendeeId"

        /**
         * The sheet for the person [userId], opened from the screen [cameFrom] (by its class's
         * simple name) on its row [position]; [source] names the list the row is in, if any.
         */
        @JvmStatic
        fun newInstance(cameFrom: String, position: Int, source: String, userId: String): ActionSheetFragment =
            ActionSheetFragment().apply {
                arguments = bundleOf(
                    ARG_CAME_FROM to cameFrom,
                    ARG_POSITION to position,
                    ARG_SOURCE to source,
                    ARG_USER_ID to userId
                )
            }

        @JvmStatic
        fun create(cameFrom: String, position: Int, source: String, userId: String) =
            newInstance(cameFrom, position, source, userId)

        @JvmStatic
        fun populateActionSheetFragment(cameFrom: String, position: Int, source: String, userId: String) =
            newInstance(cameFrom, position, source, userId)
    }

    /** The same factory, as some screens call it. */
    object Factory {
        fun newInstance(cameFrom: String, position: Int, source: String, userId: String) =
            ActionSheetFragment.newInstance(cameFrom, position, source, userId)

        fun create(cameFrom: String, position: Int, source: String, userId: String) =
            ActionSheetFragment.newInstance(cameFrom, position, source, userId)
    }

    /** The same factory, as the screens that confirm from the sheet call it. */
    object ConfirmDialogFactory {
        fun newInstance(cameFrom: String, position: Int, source: String, userId: String) =
            ActionSheetFragment.newInstance(cameFrom, position, source, userId)
    }
}
