package app.contest

import androidx.core.content.ContextCompat
import android.os.Build
import android.content.pm.PackageManager
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.databinding.FragmentContestCommentBinding
import app.datetime.FileUtils
import app.datetime.MessageHelper
import app.errors.ErrorHandler
import app.events.BaseFragment
import app.events.DelayedTask
import app.listener.ClickDispatcher
import app.listener.DispatchingClickListener
import app.upload.SignedUrlUploader
import app.upload.UploadCallback
import com.torritra.cxfssummit.R
import com.torritra.enumeration.ContestType
import com.torritra.enumeration.FeedType
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.ContestViewModel
import java.io.File

/**
 * Posts an entry to an ENTRY contest or a response to a RESPONSE contest (the arguments'
 * "contestType" and "contestDetail", as the contest's create button hands them): its text, between
 * the contest's minLength and maxLength characters, and a photo or video (uploaded first), which
 * the contest may require. The post button is the host ContestNavigationActivity's. Once the reply
 * comes (contestViewModel.entryResponse or createResponse), the contest's list hears of the new
 * post through the host's broadcast and this screen closes.
 */
class ContestCommentFragment : BaseFragment() {

    var binding: FragmentContestCommentBinding? = null

    val contestViewModel: ContestViewModel by viewModels<ContestViewModel>()

    var contestId: String? = null
    var contestDetail: ContestDetailResponse? = null
    /** The contest's kind (a ContestType name): an ENTRY contest takes entries, a RESPONSE contest responses. */
    var contestType: String? = null

    /** The kind of response (a FeedType name): a discussion, or a photo or video with its attachment. */
    var feedType: String = FeedType.DISCUSSION.toString()

    /** The attachment picked, its name and its content type. */
    var attachmentUri: Uri? = null
    var attachmentName: String? = null
    var attachmentType: String? = null

    /** The uploaded attachment's file name and width, once its upload succeeds. */
    var uploadFileName: String? = null
    var uploadWidth: Int = 0
    var isUploading: Boolean = false

    var minLength: Int = MIN_LENGTH
    var maxLength: Int = MAX_LENGTH

    /** The contest's entries and responses loaded with this screen, a page at a time. */
    val contestItems = MutableLiveData<ArrayList<Any?>>(ArrayList())
    val feedItems = MutableLiveData<ArrayList<Any?>>(ArrayList())

    private var uploader: SignedUrlUploader? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContestCommentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        contestDetail = arguments?.getSerializable(ARG_CONTEST_DETAIL) as ContestDetailResponse?
        contestId = arguments?.getString(ARG_CONTEST_ID) ?: contestDetail?.id
        contestType = arguments?.getString(ARG_CONTEST_TYPE)
        minLength = contestDetail?.minLength ?: MIN_LENGTH
        maxLength = contestDetail?.maxLength ?: MAX_LENGTH
        contestViewModel.createResponse.observe(viewLifecycleOwner) { onResponsePosted(it) }
        contestViewModel.entryResponse.observe(viewLifecycleOwner) { response ->
            if (response.error != null) return@observe onPostFailed(response)
            val intent = Intent(CONTEST_ACTION)
            intent.putExtra("CreateFeedData", response.success?.data)
            requireActivity().sendBroadcast(intent)
            (requireActivity() as ContestNavigationActivity).fragmentNavigator?.goBack()
        }
        contestViewModel.errorResponse.observe(viewLifecycleOwner) {
            MessageHelper.showError(requireActivity(), it, "")
            updatePostState(binding.commentInput.text.toString().trim().length)
        }
        uploader = SignedUrlUploader(requireActivity() as AppCompatActivity)
        val host = requireActivity() as ContestNavigationActivity
        host.setPostEnabled(false)
        host.binding?.tvContestPost?.setOnClickListener { submit() }
        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updatePostState(s?.toString()?.trim()?.length ?: 0)
            }
        })
        binding.ivAttach.setOnClickListener(DispatchingClickListener(27, this))
        binding.ivRemoveAttachment.setOnClickListener(ClickDispatcher(22, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ContestNavigationActivity)?.binding?.tvContestPost?.visibility = View.GONE
        binding = null
    }

    /**
     * A response was posted: one that waits for a moderator shows the server's message and the
     * screen closes a moment later; else the contest's list hears of it and the screen closes.
     */
    private fun onResponsePosted(response: CommonResponse<CreateResponseContest>) {
        if (response.error != null) return onPostFailed(response)
        if (response.success?.code.equals("WAIT_MODERATOR_APPROVE", false)) {
            MessageHelper.showError(requireActivity(), null, response.success?.message)
            binding?.commentText?.text = ""
            Handler(Looper.getMainLooper()).postDelayed(DelayedTask(2, this), 1500)
            return
        }
        val intent = Intent(CONTEST_ACTION)
        intent.putExtra("CreateResponseContestFeed", response.success?.data?.comment)
        requireActivity().sendBroadcast(intent)
        (requireActivity() as ContestNavigationActivity).fragmentNavigator?.goBack()
    }

    /** The server refused the post: its message shows and the post can be tried again. */
    private fun onPostFailed(response: CommonResponse<*>) {
        ErrorHandler.handleError(response, MessageHelper, requireActivity(), response.error)
        updatePostState(binding?.commentInput?.text?.toString()?.trim()?.length ?: 0)
    }

    /** Posting needs minLength to maxLength characters, and the attachment when it is mandatory. */
    private fun updatePostState(length: Int) {
        val binding = binding ?: return
        val lengthOk = length in minLength..maxLength
        binding.charCountText.visibility = if (lengthOk || length == 0) View.GONE else View.VISIBLE
        binding.charCountText.text = getString(
            R.string.CHAR_VALIDATION,
            MessageHelper.getCharCountSuffix(minLength),
            MessageHelper.getCharCountSuffix(maxLength)
        )
        val attachmentOk = contestDetail?.isAttachmentMandatory != 1 || uploadFileName != null
        (requireActivity() as ContestNavigationActivity).setPostEnabled(lengthOk && attachmentOk && !isUploading)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_ATTACHMENT_REQUEST) return
        val uri = data?.data ?: return
        val path = FileUtils.getPath(requireContext(), uri) ?: return
        attachFile(uri, path, requireContext().contentResolver.getType(uri) ?: "image/*")
    }

    /** Attaches a photo picked from the gallery, by its path. */
    fun onImageSelected(path: String) {
        attachFile(Uri.fromFile(File(path)), path, "image/*")
    }

    /** Shows the attachment and uploads it; UploadListener takes the outcome. */
    private fun attachFile(uri: Uri, path: String, type: String) {
        attachmentUri = uri
        attachmentName = File(path).name
        attachmentType = type
        feedType = if (type.startsWith("video")) FeedType.VIDEO.toString() else FeedType.PHOTO.toString()
        binding?.attachmentLayout?.visibility = View.VISIBLE
        binding?.tvAttachmentName?.text = attachmentName
        binding?.uploadProgress?.visibility = View.VISIBLE
        isUploading = true
        val listener = UploadListener(this)
        uploader?.upload(
            File(path), if (type.startsWith("video")) "video/*" else "image/*", UPLOAD_TYPE, null,
            object : UploadCallback {
                override fun onUploadFailed(s: String?) {
                    isUploading = false
                    listener.onUploadComplete(s ?: "")
                }

                override fun onUploadSuccess(urlData: UrlListsItem) {
                    isUploading = false
                    listener.onUrlReceived(urlData)
                }
            },
            false
        )
    }

    /** Sends the entry or response with its text and the uploaded photo (image) or video, if any. */
    fun submit() {
        val text = binding?.commentInput?.text?.toString()?.trim().orEmpty()
        if (text.length !in minLength..maxLength || isUploading) return
        (requireActivity() as ContestNavigationActivity).setPostEnabled(false)
        val image = uploadFileName.takeIf { feedType == FeedType.PHOTO.toString() }
        val video = uploadFileName.takeIf { feedType == FeedType.VIDEO.toString() }
        if (contestType.equals(ContestType.ENTRY.toString(), true)) {
            val entry = ContestRequest(contestId = contestId, comment = text, feedType = feedType, image = image, video = video)
            contestViewModel.createEntry(Request(Payload(entry)))
        } else {
            val item = ResponseContestItem(contestId = contestId, feedId = contestDetail?.feedId, comment = text, image = image, video = video)
            contestViewModel.createResponse(Request(Payload(item)))
        }
    }

    /** Set while an attachment pick waits for the storage permission. */
    var isActionPending = false

    /** Opens the picker of an image or video to attach. */
    fun proceed() {
        isActionPending = false
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        @Suppress("DEPRECATION")
        startActivityForResult(intent, PICK_ATTACHMENT_REQUEST)
    }

    /**
     * Opens the picker when the app may read the user's media (always from Android 13, whose
     * picker needs no permission), else asks for it when [request], the pick waiting for the answer.
     */
    fun checkPermission(request: Boolean) {
        val granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        when {
            granted -> proceed()
            request -> {
                @Suppress("DEPRECATION")
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), STORAGE_PERMISSION_REQUEST)
            }
            else -> isActionPending = false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_REQUEST && isActionPending) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) proceed() else isActionPending = false
        }
    }

    companion object {
        const val ARG_CONTEST_ID = "contestId"
        const val STORAGE_PERMISSION_REQUEST = 0x3F6
        const val ARG_CONTEST_DETAIL = "contestDetail"
        const val ARG_CONTEST_TYPE = "contestType"
        /** The broadcast that the contest's list (ContestListFragment.ContestActionReceiver) hears. */
        const val CONTEST_ACTION = "com.example.ACTION_SOMETHING"
        const val MIN_LENGTH = 1
        const val MAX_LENGTH = 1000
        const val PICK_ATTACHMENT_REQUEST = 0x3F5
        const val UPLOAD_TYPE = "CONTEST_RESPONSE"
    }
}
