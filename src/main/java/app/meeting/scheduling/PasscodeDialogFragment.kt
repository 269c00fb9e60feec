package app.meeting.scheduling

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.login.UserRequest
import com.torritra.viewmodels.user.UserViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asked when the user logs in while logged in on another device and the event allows one device
 * only: the passcode entered logs the other devices out (users/logout-other-devices), under the
 * new login's [accessToken]. The [listener] hears the outcome.
 */
class PasscodeDialogFragment : DialogFragment() {

    interface Listener {
        fun onOtherDevicesLoggedOut()
        fun onPasscodeCancelled()
    }

    var accessToken: String? = null
    var listener: Listener? = null

    @JvmField
    var passcode: String? = null

    @JvmField
    val userViewModel: Lazy<UserViewModel> = viewModels { AppViewModelFactory(requireContext()) }

    private var done = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_passcode, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.requireViewById<EditText>(R.id.passcodeInput)
        val submit = view.requireViewById<Button>(R.id.passcodeSubmit)
        submit.setOnClickListener {
            passcode = input.text?.toString()?.trim()
            if (passcode.isNullOrEmpty()) return@setOnClickListener
            submit.isEnabled = false
            logoutOtherDevices { ok ->
                submit.isEnabled = true
                if (ok) {
                    done = true
                    dismiss()
                    listener?.onOtherDevicesLoggedOut()
                }
            }
        }
    }

    /** Sends the passcode with the new login's token, which the request's headers carry. */
    private fun logoutOtherDevices(onDone: (Boolean) -> Unit) {
        val context = requireContext()
        accessToken?.let { AppPreferences.getInstance(context)?.putString("AccessToken", it) }
        val model = userViewModel.value
        model.disposableComposite.add(
            model.userRepository.logoutOtherDevices(Request(Payload(UserRequest(passcode = passcode))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.error != null) showError(response.error)
                    onDone(response.error == null)
                }, {
                    showError(Error(code = "", message = it.message))
                    onDone(false)
                })
        )
    }

    private fun showError(error: Error?) {
        activity?.let { MessageHelper.showError(it, error, "") }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!done) listener?.onPasscodeCancelled()
    }

    companion object {
        const val TAG = "PasscodeDialogFragment"
    }
}
