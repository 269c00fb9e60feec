/*
 * Shows a paged list of the user's saved notes, split into tabs for attendees, speakers and
 * sessions. Choosing a tab, pulling to refresh and scrolling near the end all go through
 * onFilterSelected, which maps the tab's label to a note type and calls fetchNotes; the view
 * model's note LiveData then appends each returned page to the shared notes list that the adapter
 * displays. The fields page, isLoading and notes hold the paging state: a refresh clears the list
 * and resets page to zero, while a scroll load increments page. Deleting sends an interaction with
 * empty note text, and the interaction response then reloads the selected tab.
 */
package app.onboarding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.adapters.NotesAdapter
import app.databinding.FragmentNotesBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.datetime.ViewUtils

class NotesFragment : HiltSettingsFragment() {

    lateinit var binding: FragmentNotesBinding
    /**
     * Set when a scroll-triggered page request starts and cleared when any note response arrives,
     * so scrolling requests at most one extra page at a time.
     */
    private var isLoading = false
    /**
     * Backing list handed to NotesAdapter by reference; every page is appended here and the
     * adapter is then told to redraw the whole set.
     */
    private var notes: ArrayList<BriefcaseNote> = ArrayList()
    private var tabLabels: ArrayList<String> = ArrayList()
    private var hasMore: Boolean = true
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * Zero-based page index sent in each request; it is read when fetchNotes builds the request,
     * so changes made during the following delay do not affect that request.
     */
    private var page = 0
    private val briefcaseViewModel: BriefcaseNoteViewModel by viewModels()
    private val interactionViewModel: UserInteractionViewModel by viewModels()
    /**
     * The three labels are both the tab texts and the keys onFilterSelected compares against to
     * choose a note type.
     */
    private var attendeesLabel: String = ""
    private var speakersLabel: String = ""
    private var sessionsLabel: String = ""
    private var pageSize = 20
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through contextWrapper rather than the supplied inflater, with no parent
        // attached.
        binding = FragmentNotesBinding.inflate(LayoutInflater.from(contextWrapper), null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // EventBus throws if an object registers twice, so registration in onStart and removal
        // here are both guarded.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onEvent(event: String) {
        when (event) {
            "loadNotes" -> {

            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each label is read from preferences under its prefix joined with eventId and falls back
        // to a string resource when absent or empty.
        sessionsLabel = AppPreferences.getInstance(requireContext())
            ?.getString("AGENDA" + eventId, "") ?: ""
        if (sessionsLabel.isEmpty()) {
            sessionsLabel = resources.getString(R.string.SESSIONS)
        }

        speakersLabel = AppPreferences.getInstance(requireContext())
            ?.getString("SPEAKERS" + eventId, "") ?: ""
        if (speakersLabel.isEmpty()) {
            speakersLabel = resources.getString(R.string.SPEAKERS)
        }
        attendeesLabel = AppPreferences.getInstance(requireContext())
            ?.getString("ATTENDEES" + eventId, "") ?: ""
        if (attendeesLabel.isEmpty()) {
            attendeesLabel = resources.getString(R.string.DELEGATES)
        }

        // The first radio button is the attendees tab, which is why the initial load below asks
        // for "ATTENDEE".
        tabLabels.clear()
        tabLabels.add(attendeesLabel)
        tabLabels.add(speakersLabel)
        tabLabels.add(sessionsLabel)
        // Populate radio buttons
        ViewUtils.populateRadioGroup(binding.radioGrpSelection, requireContext(), tabLabels)

        // Pre-select the first tab and load its notes
        if (binding.radioGrpSelection.childCount > 0) {
            val firstRadioButton =
                binding.radioGrpSelection.getChildAt(0) as android.widget.RadioButton
            // The first tab is checked before the change listener is attached, so this selection
            // does not reach onFilterSelected; the list is reset and the load is started directly
            // instead.
            firstRadioButton.isChecked = true
            ViewUtils.setButtonChecked(firstRadioButton, true)
            ViewUtils.checkButton(binding.radioGrpSelection, firstRadioButton.id)
            notes.clear()
            page = 0
            fetchNotes("ATTENDEE")
        }

        // The group's tag works as a toggle: starting unset, the first change sets it to true and
        // is ignored; each later change finds true, flips it to false, handles the selection and
        // restores true, so every change after the first reaches onFilterSelected as a refresh.
        binding.radioGrpSelection.setOnCheckedChangeListener(
            { group, checkedId ->
                group.setTag((group.tag == null) || (group.tag == java.lang.Boolean.FALSE))
                (group.tag as Boolean).let { isFirstLoadSpeakerToSession ->
                    if (!isFirstLoadSpeakerToSession) {
                        // Handle the selection and update styles
                        ViewUtils.checkButton(group, checkedId)
                        val radioButton = group.findViewById<RadioButton>(checkedId)

                        // Populate data into the RecyclerView for the selected tab
                        radioButton?.let {
                            onFilterSelected(it.text.toString(), true)
                        }
                        group.setTag(true)
                    }
                }
            }
        )

        binding.shimmerRecyclerView.setDemoLayoutReference(R.layout.item_notes_shimmer)
        binding.shimmerRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Copy puts the note text on the clipboard and shows a confirmation message; delete opens
        // a confirmation dialog with delete and cancel labels, given an ExhibitorFormFragment
        // built from this fragment and the tapped note.
        binding.shimmerRecyclerView.adapter = NotesAdapter(
            notes,
            requireActivity(),
            requireContext(),
            copyNote = { it ->
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", it?.notes)
                clipboard.setPrimaryClip(clip)
                MessageHelper.showMessage(
                    requireActivity(),
                    getString(R.string.NOTE_COPIED),
                    requireActivity().window.decorView as ViewGroup,
                    3000
                )
                MessageHelper.copyToClipboard(requireActivity(), requireContext(), it?.notes ?: "")
            },
            deleteNote = { it ->
                MessageHelper.showConfirmDialog(
                    requireActivity(),
                    getString(R.string.DELETE),
                    getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
                    getString(R.string.DELETE),
                    getString(R.string.CANCEL),
                    ExhibitorFormFragment(
                        this,
                        it
                    )
                )
            }
        )
        binding.shimmerRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging. Example: with 20 loaded items, the
                // first visible at position 12 and 6 on screen, 12 + 6 = 18 reaches 20 - 2, so
                // page becomes 1 and the checked tab is loaded without clearing the list.
                if (dy > 0) {
                    visibleItemCount =
                        binding.shimmerRecyclerView.layoutManager?.childCount!!
                    totalItemCount =
                        binding.shimmerRecyclerView.layoutManager?.itemCount!!
                    firstVisibleItem =
                        (binding.shimmerRecyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()
                    if (!isLoading) {
                        if (firstVisibleItem + visibleItemCount >= totalItemCount - 2) {
                            if (hasMore) {
                                if (!isLoading) {
                                    isLoading = true
                                    page++
                                    onFilterSelected(
                                        binding.radioGrpSelection.findViewById<RadioButton>(binding.radioGrpSelection.checkedRadioButtonId)!!.text.toString(),
                                        false
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })
        // On a successful interaction, such as a delete, any server message is shown and the
        // checked tab reloads from page zero.
        interactionViewModel.interactionResponse.observe(viewLifecycleOwner) {
            if (it.error == null) {
                val selectedOption =
                    binding.radioGrpSelection.findViewById<RadioButton>(binding.radioGrpSelection.checkedRadioButtonId)
                it.success?.message?.let {
                    MessageHelper.showMessage(
                        requireActivity(),
                        it,
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                onFilterSelected(selectedOption!!.text.toString(), true)
            }

        }

        // LiveData redelivers its latest value to a new observer, so the value present before
        // observing is captured and later compared by identity to skip it.
        val replayedNote = briefcaseViewModel.note.value
        briefcaseViewModel.note.observe(viewLifecycleOwner) {
            // A response held from an earlier view is not appended again.
            if (replayedNote != null && it === replayedNote) return@observe
            // Any response ends loading and hides the shimmer placeholder and the swipe-refresh
            // spinner, even when it carries no items.
            isLoading = false
            binding.shimmerRecyclerView.hideShimmerAdapter()
            binding.swipeRefresh.isRefreshing = false

            // A null or empty page leaves the list unchanged; the empty screen shows only when
            // nothing has been accumulated across all loaded pages.
            if (!it?.list.isNullOrEmpty()) {
                notes.addAll(it?.list!!)
            }
            binding.emptyScreen.apply {
                val message = getString(R.string.EMPTY_NOTES_TEXT)
                val image = R.drawable.ic_no_notes
                ivImage.setImageResource(image)
                tvTitle.text = message
                tvSubtitle.text = ""
            }

            if (notes.isEmpty()) {
                binding.emptyScreenContainer.visibility = View.VISIBLE
                binding.shimmerRecyclerView.visibility = View.GONE
            } else {
                binding.emptyScreenContainer.visibility = View.GONE
                binding.shimmerRecyclerView.visibility = View.VISIBLE
            }
            binding.shimmerRecyclerView.adapter?.notifyDataSetChanged()

        }
        // Refresh reloads the checked tab from page zero; onFilterSelected clears the list before
        // the new request.
        binding.swipeRefresh.setOnRefreshListener {
            page = 0
            onFilterSelected(
                binding.radioGrpSelection.findViewById<RadioButton>(binding.radioGrpSelection.checkedRadioButtonId)!!.text.toString(),
                true
            )
        }
    }

    /**
     * Labels are compared in speakers, attendees, sessions order, so if two labels are equal the
     * earlier branch wins, and a name matching none of them fetches nothing. When isRefresh is
     * false the list and page are kept, so the next page is appended.
     */
    fun onFilterSelected(radioButtonName: String, isRefresh: Boolean) {
        if (radioButtonName == speakersLabel) {
            if (isRefresh) {
                notes.clear()
                page = 0
            }
            fetchNotes("SPEAKER")
        } else if (radioButtonName == attendeesLabel) {
            if (isRefresh) {
                notes.clear()
                page = 0
            }
            fetchNotes("ATTENDEE")
        } else if (radioButtonName == sessionsLabel) {
            if (isRefresh) {
                notes.clear()
                page = 0
            }
            fetchNotes("AGENDA")
        }
    }

    /** Deletes [note] on the platform (an emptied note); the list reloads once it is gone. */
    fun deleteNote(note: BriefcaseNote?) {
        // Only type and typeId are taken from the note; a null note sends nulls for both.
        val request = UserInteractionRequest(type = note?.type, typeId = note?.typeId, note = "")
        interactionViewModel.sendUserInteraction(Request(Payload(request)), "NOTES", "")
    }

    /**
     * Nothing is returned here; the result arrives through the note LiveData observer set up in
     * onViewCreated.
     */
    fun fetchNotes(type: String) {
        binding.shimmerRecyclerView.visibility = View.VISIBLE
        binding.shimmerRecyclerView.showShimmerAdapter()
        val request = BriefcaseNoteRequest(
            type,
            pageSize,
            page
        )
        // The request is made after a 500 ms pause on the main thread, while the shimmer
        // placeholder is already showing.
        GlobalScope.launch(Dispatchers.Main) {
            // Short pause before requesting the notes
            delay(500)
            briefcaseViewModel.getNotes(Request(Payload(request)))
        }

    }
}
