package app.meeting.scheduling

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.activity.DeferredActionRunnable
import androidx.fragment.app.viewModels
import app.network.account.LoginRepository
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.cxfssummit.R
import com.torritra.models.error.Error
import com.torritra.viewmodels.user.UserViewModel

/**
 * Asked when the user logs in while logged in on another device and the event allows one device
 * only: the passcode entered logs the other devices out (users/logout-other-devices, sent by
 * [DeferredActionRunnable] kind 25 into the view model's logoutOtherDevicesResult), under the new login's
 * [accessToken]. The [listener] hears the outcome.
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
        userViewModel.value.logoutOtherDevicesResult.observe(viewLifecycleOwner) { result ->
            submit.isEnabled = result !is LoginRepository.Result.Loading
            if (result is LoginRepository.Result.Error) showError(Error(code = "", message = result.throwable.message))
            if (result !is LoginRepository.Result.Success) return@observe
            if (result.response.error != null) return@observe showError(result.response.error)
            done = true
            dismiss()
            listener?.onOtherDevicesLoggedOut()
        }
        submit.setOnClickListener {
            passcode = input.text?.toString()?.trim()
            if (passcode.isNullOrEmpty()) return@setOnClickListener
            // The request's headers carry the new login's token.
            accessToken?.let { AppPreferences.getInstance(requireContext())?.putString("AccessToken", it) }
            DeferredActionRunnable(25, this).run()
        }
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
