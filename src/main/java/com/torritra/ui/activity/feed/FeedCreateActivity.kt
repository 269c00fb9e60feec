package com.torritra.ui.activity.feed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import adapters.PollOptionsAdapter
import app.databinding.FeedCreateBinding
import app.datetime.FileUtils
import app.datetime.MessageHelper
import app.feed.listeners.FeedCreateClickListener
import app.feed.listeners.FeedCreateTimeSetListener
import app.network.RemoteApi
import app.upload.SignedUrlUploader
import app.upload.UploadCallback
import app.viewmodel.factory.AppViewModelFactory
import com.bumptech.glide.Glide
import clicklisteners.ViewClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.enumeration.FeedType
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.image.UrlListsItem
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import tagging.TagSuggestionClickListener

/**
 * Writes a post for the feed: its text (where "@name" offers people to mention), and a photo or a
 * video (uploaded first), or a poll (the poll icon, ViewClickDispatcher 5) with its options and the
 * time it ends. The post button is on while there is something to post and the end time is valid;
 * posting closes the screen with RESULT_OK.
 */
class FeedCreateActivity : AppCompatActivity(), CustomThemeMultiAutoCompleteTextView.OnTagDetectListener {

    @JvmField
    var binding: FeedCreateBinding? = null

    /** The kind of post (a FeedType name). */
    var feedType: String = FeedType.DISCUSSION.toString()

    /** The photo or video attached, by its path; empty when none. */
    var selectedMediaPath: String = ""

    /** The text typed before the post switched to a poll. */
    var postContent: String = ""

    /** The poll's options, which the poll switch sets up. */
    var pollOptionsAdapter: RecyclerView.Adapter<*>? = null

    /** The poll's end: its date and time as picked, in millis (0 for none), and as shown. */
    @JvmField
    var scheduleCalendar: Calendar? = null
    @JvmField
    var scheduledTimeMillis: Long = 0
    @JvmField
    var scheduleText: String = ""
    @JvmField
    var scheduleCleared: Boolean = false
    @JvmField
    var selectedYear: Int? = null
    @JvmField
    var selectedMonth: Int? = null
    @JvmField
    var selectedDay: Int? = null
    @JvmField
    var selectedHour: Int = 0
    @JvmField
    var selectedMinute: Int = 0

    /** The time when the end date was picked, which a same-day end time must pass. */
    @JvmField
    var currentHour: Int = 0
    @JvmField
    var currentMinute: Int = 0

    /** Whether the end time picked lies ahead. */
    var scheduleTimeValid: Boolean = true
        set(value) {
            field = value
            updatePostButtonState(binding?.postEditText?.text?.toString()?.trim().orEmpty())
        }

    private lateinit var uploader: SignedUrlUploader
    private val disposables = CompositeDisposable()
    private val groupChatViewModel: GroupChatViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory(this))[GroupChatViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FeedCreateBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        uploader = SignedUrlUploader(this)
        binding.ivFeedCreateBack.setOnClickListener(FeedCreateClickListener(this, 0))
        binding.ivClearSchedule.setOnClickListener(FeedCreateClickListener(this, 1))
        binding.photoIcon.setOnClickListener { pickMedia("image/*", PICK_PHOTO_REQUEST) }
        binding.videoIcon.setOnClickListener { pickMedia("video/*", PICK_VIDEO_REQUEST) }
        binding.pollIcon.setOnClickListener(ViewClickDispatcher(5, this))
        binding.scheduleIcon.setOnClickListener { pickEndDate() }
        binding.tvFeedPost.setOnClickListener { post() }
        val input = binding.postEditText as CustomThemeMultiAutoCompleteTextView
        val suggestions = MentionSuggestionAdapter(this, ArrayList())
        input.setAdapter(suggestions)
        input.setOnItemClickListener(TagSuggestionClickListener(input))
        input.setOnTagDetectListener(this)
        groupChatViewModel.tagSuggestions.observe(this) { response ->
            val found = response.success?.data?.data ?: return@observe
            suggestions.setSuggestions(found)
            if (found.isNotEmpty() && input.hasFocus()) input.showDropDown()
        }
        binding.postEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updatePostButtonState(s?.toString()?.trim().orEmpty())
            }
        })
    }

    /** Asks for the people whose name starts as the tag being typed. */
    override fun onTagDetected(tag: String) {
        groupChatViewModel.getTagSuggestions(Request(Payload(TagSuggestionRequest(tag, "", 1, 10))))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    private fun pickMedia(type: String, requestCode: Int) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = type
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_PHOTO_REQUEST && requestCode != PICK_VIDEO_REQUEST) return
        val uri = data?.data ?: return
        FileUtils.getPath(this, uri)?.let { addMediaFromPath(it) }
    }

    /** Attaches a photo or a video by its path: the post becomes a photo or video post. */
    fun addMediaFromPath(path: String) {
        val binding = binding ?: return
        selectedMediaPath = path
        val isVideo = path.substringAfterLast('.', "").lowercase() in VIDEO_EXTENSIONS
        feedType = if (isVideo) FeedType.VIDEO.toString() else FeedType.PHOTO.toString()
        binding.pollContainer.visibility = View.GONE
        binding.scheduleLayout.visibility = View.GONE
        if (isVideo) {
            binding.mediaContainer.visibility = View.GONE
            binding.videoContainer.visibility = View.VISIBLE
            binding.tvVideoName.text = File(path).name
        } else {
            binding.videoContainer.visibility = View.GONE
            binding.mediaContainer.visibility = View.VISIBLE
            Glide.with(this).load(File(path)).into(binding.ivMediaPreview)
        }
        togglePhotoOption(!isVideo)
        toggleVideoOption(isVideo)
        toggleDocumentOption(false)
        togglePollOption(false)
        updatePostButtonState(binding.postEditText.text.toString().trim())
    }

    fun updatePostContent(text: String) {
        postContent = text
    }

    fun togglePhotoOption(selected: Boolean) {
        binding?.photoIcon?.isSelected = selected
    }

    fun toggleVideoOption(selected: Boolean) {
        binding?.videoIcon?.isSelected = selected
    }

    fun toggleDocumentOption(selected: Boolean) {
        binding?.documentIcon?.isSelected = selected
    }

    fun togglePollOption(selected: Boolean) {
        binding?.pollIcon?.isSelected = selected
    }

    /** Picks the poll's end date, then its time (FeedCreateTimeSetListener). */
    private fun pickEndDate() {
        val now = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            selectedYear = year
            selectedMonth = month
            selectedDay = day
            scheduleCalendar = Calendar.getInstance().apply { set(year, month, day) }
            val current = Calendar.getInstance()
            currentHour = current.get(Calendar.HOUR_OF_DAY)
            currentMinute = current.get(Calendar.MINUTE)
            scheduleCleared = false
            if (Build.VERSION.SDK_INT >= 23) updateScheduleViews(false) else updateScheduleViewsLegacy()
            TimePickerDialog(this, FeedCreateTimeSetListener(this), currentHour, currentMinute, true).show()
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.minDate = now.timeInMillis
        }.show()
    }

    /** Shows the end time, or hides it once cleared, and checks the post button again. */
    fun updateScheduleViews(cleared: Boolean) {
        val binding = binding ?: return
        binding.scheduleLayout.visibility = if (cleared) View.GONE else View.VISIBLE
        binding.scheduleIcon.isSelected = !cleared
        if (cleared) {
            scheduleCalendar = null
            scheduleTimeValid = true
        } else {
            val date = "${selectedDay ?: 0}/${(selectedMonth ?: 0) + 1}/${selectedYear ?: 0}"
            scheduleText = date
            binding.scheduleTimeLayout.timeText.text = date
        }
        updatePostButtonState(binding.postEditText.text.toString().trim())
    }

    /** The same as updateScheduleViews(scheduleCleared), for devices before API 23. */
    fun updateScheduleViewsLegacy() {
        updateScheduleViews(scheduleCleared)
    }

    /**
     * The post button is on when there is text or an attachment (for a poll: its question and every
     * option), and the end time is valid.
     */
    fun updatePostButtonState(text: String) {
        val hasContent = if (feedType == FeedType.POLLS.toString()) {
            text.isNotEmpty() && pollOptions().none { it.isBlank() }
        } else {
            text.isNotEmpty() || selectedMediaPath.isNotEmpty()
        }
        binding?.tvFeedPost?.isEnabled = hasContent && scheduleTimeValid
    }

    /** The poll's options as typed, in order. */
    private fun pollOptions(): List<String> =
        (pollOptionsAdapter as? PollOptionsAdapter)?.options?.map { it.title.trim() }.orEmpty()

    fun setLoading(loading: Boolean) {
        binding?.feedCreateProgress?.visibility = if (loading) View.VISIBLE else View.GONE
        binding?.tvFeedPost?.isEnabled = !loading
    }

    fun dismissProgressDialog() {
        binding?.feedCreateProgress?.visibility = View.GONE
    }

    /** Uploads the attachment if any, then creates the post. */
    private fun post() {
        setLoading(true)
        if (selectedMediaPath.isEmpty() || feedType == FeedType.POLLS.toString()) {
            createPost(null)
            return
        }
        val isVideo = feedType == FeedType.VIDEO.toString()
        uploader.upload(
            File(selectedMediaPath), if (isVideo) "video/*" else "image/*",
            if (isVideo) VIDEO_UPLOAD else PHOTO_UPLOAD, null,
            object : UploadCallback {
                override fun onUploadFailed(s: String?) {
                    setLoading(false)
                    MessageHelper.showError(this@FeedCreateActivity, null, s)
                }

                override fun onUploadSuccess(urlData: UrlListsItem) {
                    createPost(urlData.fileName)
                }
            },
            false
        )
    }

    private fun createPost(fileName: String?) {
        val text = binding?.postEditText?.text?.toString()?.trim().orEmpty()
        val request = FeedPostRequest(feedType = feedType)
        request.mBlocks = (binding?.postEditText as? CustomThemeMultiAutoCompleteTextView)?.mentionBlocks(text)
        val service = RemoteApi(this).service
        val call = when (feedType) {
            FeedType.POLLS.toString() -> {
                request.pollQuestion = text
                request.option = pollOptions()
                request.pollEndMilli = scheduledTimeMillis.takeIf { it > 0 }
                service.createFeedPoll(Request(Payload(request)))
            }
            else -> {
                request.info = text
                if (feedType == FeedType.PHOTO.toString()) request.image = fileName
                if (feedType == FeedType.VIDEO.toString()) request.video = fileName
                service.createFeed(Request(Payload(request)))
            }
        }
        disposables.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPosted(it) }, { error ->
                    setLoading(false)
                    MessageHelper.showError(this, null, error.message)
                })
        )
    }

    private fun onPosted(response: CommonResponse<FeedsItem>) {
        dismissProgressDialog()
        setLoading(false)
        if (response.error != null) {
            MessageHelper.showError(this, response.error, "")
            return
        }
        MessageHelper.showMessage(this, response.success?.message ?: "", window.decorView as ViewGroup, 3000)
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /** The state that the screen's listeners are built with by default. */
        const val DEFAULT_STATE = 0
        const val PICK_PHOTO_REQUEST = 0x3F1
        const val PICK_VIDEO_REQUEST = 0x3F2
        const val PHOTO_UPLOAD = "FEED_IMAGE"
        const val VIDEO_UPLOAD = "FEED_VIDEO"
        val VIDEO_EXTENSIONS = setOf("mp4", "mov", "3gp", "webm", "mkv")
    }
}
