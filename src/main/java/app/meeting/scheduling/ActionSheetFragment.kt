package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.datetime.MessageHelper
import com.torritra.enumeration.NoteType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import network.NetworkUtils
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
 * post): it loads their profile and shows it, with what can be done with them: bookmark them, ask
 * them for a meeting (the request sheet, BottomSheetFragment) or chat with them. The screen that
 * opens it passes where it came from, the row it was opened on and the person's id;
 * [valueChangeListener] hears of a bookmark changed on that row, and [listener] of an action taken
 * on the person. It is also the listener of the "block" confirmation asked from its menu.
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
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getFragmentFactory(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_people_actions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageView = view.requireViewById<TextView>(R.id.sheetPeopleMessage)
        val progressView = view.requireViewById<ProgressBar>(R.id.sheetPeopleProgress)
        viewModel.detailLiveData.observe(viewLifecycleOwner) { response ->
            progressView.visibility = View.GONE
            if (response.error != null) {
                messageView.text = response.toErrorMessage()
                messageView.visibility = View.VISIBLE
            } else {
                peopleDetailResponse = response.success?.data
                showProfile(view.requireViewById(R.id.sheetPeopleProfile), peopleDetailResponse?.userInfo)
                showActions(view)
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            progressView.visibility = View.GONE
            messageView.text = error.message.orEmpty()
            messageView.visibility = View.VISIBLE
        }
        addBookmarkViewModel.bookmarkLiveData.observe(viewLifecycleOwner) { if (it.error == null) onBookmarked(view, true) }
        removeBookmarkViewModel.removeBookmarkLiveData.observe(viewLifecycleOwner) { if (it.error == null) onBookmarked(view, false) }
        val userId = requireArguments().getString(ARG_USER_ID).orEmpty()
        if (userId.isNotEmpty()) {
            viewModel.fetchDetails(userId, false)
        } else {
            progressView.visibility = View.GONE
        }
    }

    /** Bookmark, meeting request and chat, for anyone but oneself. */
    private fun showActions(view: View) {
        val info = peopleDetailResponse?.userInfo ?: return
        if (info.isSelf) return
        view.requireViewById<View>(R.id.sheetPeopleActions).visibility = View.VISIBLE
        val bookmark = view.requireViewById<Button>(R.id.sheetPeopleBookmark)
        bookmark.setText(if (info.isBookmark) R.string.REMOVE_BOOKMARK else R.string.BOOKMARK)
        bookmark.setOnClickListener {
            val request = Request(Payload(ExhibitorListRequest(moduleId = info.userId, moduleType = NoteType.ATTENDEE.toString())))
            val online = NetworkUtils.isConnected(requireContext())
            if (info.isBookmark) removeBookmarkViewModel.removeBookmark(request, online) else addBookmarkViewModel.addBookmark(request, online)
        }
        val name = listOfNotNull(info.firstName, info.lastName).joinToString(" ")
        view.requireViewById<View>(R.id.sheetPeopleMeeting).setOnClickListener {
            val sheet = BottomSheetFragment.newInstance(info.userId.orEmpty(), name)
            sheet.onRequested = { listener?.invoke() }
            sheet.show(parentFragmentManager, BottomSheetFragment.TAG)
            dismiss()
        }
        view.requireViewById<View>(R.id.sheetPeopleChat).setOnClickListener {
            val intent = Intent(requireContext(), NewChatActivity::class.java)
            intent.putExtra("IsFromChatMessages", true)
            intent.putExtra("CHAT_ID", "")
            intent.putExtra("TARGET_ID", info.userId)
            intent.putExtra("CHAT_NAME", name)
            startActivity(intent)
            dismiss()
        }
    }

    private fun onBookmarked(view: View, bookmarked: Boolean) {
        peopleDetailResponse?.userInfo?.isBookmark = bookmarked
        view.requireViewById<Button>(R.id.sheetPeopleBookmark).setText(if (bookmarked) R.string.REMOVE_BOOKMARK else R.string.BOOKMARK)
        valueChangeListener?.onValueChanged(requireArguments().getInt(ARG_POSITION), bookmarked)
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

/** Shows a person's picture, name, designation at organisation, groups and about in a layout_people_profile. */
internal fun showProfile(root: View, info: PeopleDetailResponse.UserInfo?) {
    val name = listOfNotNull(info?.firstName, info?.lastName).joinToString(" ")
    root.requireViewById<TextView>(R.id.profileName).text = name
    val designation = root.requireViewById<TextView>(R.id.profileDesignation)
    designation.text = listOfNotNull(info?.designation, info?.organisationName).filter { it.isNotEmpty() }
        .joinToString(" ${root.context.getString(R.string.AT)} ")
    designation.visibility = if (designation.text.isEmpty()) View.GONE else View.VISIBLE
    val about = root.requireViewById<TextView>(R.id.profileAbout)
    about.text = info?.about.orEmpty()
    about.visibility = if (about.text.isEmpty()) View.GONE else View.VISIBLE
    MessageHelper.bindGroups(root.context, root.requireViewById<ViewGroup>(R.id.profileGroups), null, info?.groups)
    val avatar = root.requireViewById<ImageView>(R.id.profileAvatar)
    GlideHelper.loadProfileImage(avatar, avatar.context, info?.profilePictures?.thumb, MessageHelper.getInitials(name))
}
