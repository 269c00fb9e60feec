package com.torritra.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.meeting.scheduling.PasscodeDialogFragment
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.constants.Common
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.user.UserViewModel
import config.EventConfig
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listeners.MultipleDeviceLoginListener

/**
 * Logs in with a one-time code: the user's email gets a code (users/email/send-code), and the
 * code entered here logs them in (users/otp/validate). With [RESET_PASSWORD] (forgot password) the
 * code sets the new password entered with it, which logs them in too (users/set-password). When
 * the event allows one device only and the user is logged in elsewhere, the passcode dialog comes
 * first. On success the login is stored (see [LoggedInUsers]) and the event's home opens.
 */
class LoginWithCodeActivity : AppCompatActivity() {

    val userViewModel: UserViewModel by viewModels { AppViewModelFactory(this) }

    private lateinit var emailField: EditText
    private lateinit var codeField: EditText
    private lateinit var sendButton: Button
    private lateinit var submitButton: Button
    private lateinit var progress: ProgressBar
    private lateinit var passwordField: EditText

    /** Whether the code sets a new password (forgot password) rather than only logging in. */
    private val resetPassword: Boolean get() = intent?.getBooleanExtra(RESET_PASSWORD, false) == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_with_code)
        Common.isCodeLoginActive = true
        emailField = requireViewById(R.id.loginCodeEmail)
        codeField = requireViewById(R.id.loginCodeInput)
        sendButton = requireViewById(R.id.loginCodeSend)
        submitButton = requireViewById(R.id.loginCodeSubmit)
        progress = requireViewById(R.id.loginCodeProgress)
        passwordField = requireViewById(R.id.loginCodePassword)
        if (resetPassword) requireViewById<TextView>(R.id.loginCodeTitle).setText(R.string.reset_password_title)
        intent?.getStringExtra(EMAIL)?.let { emailField.setText(it) }

        requireViewById<View>(R.id.loginCodeBack).setOnClickListener {
            Common.isCodeLoginActive = false
            finish()
        }
        sendButton.setOnClickListener { sendCode() }
        submitButton.setOnClickListener { submitCode() }

        userViewModel.loginResponse.observe(this) { onLoginResponse(it) }
        userViewModel.loginError.observe(this) { error ->
            hideProgress()
            val msg = getString(R.string.ERROR_CODE) + error?.code + " : " + getString(R.string.SOMETHING_WENT_WRONG)
            MessageHelper.showMessage(this, error?.message ?: msg, window.decorView as ViewGroup, 3000)
            setViewsEnabled(true)
        }
    }

    private fun eventId(): String = EventConfig.getEventId().toString()

    private fun email(): String = emailField.text?.toString()?.trim().orEmpty()

    /** Asks the server to email a code to the address entered. */
    fun sendCode() {
        val email = email()
        if (email.isEmpty()) {
            MessageHelper.showMessage(this, getString(R.string.login_code_email_missing), window.decorView as ViewGroup, 3000)
            return
        }
        setViewsEnabled(false)
        call(userViewModel.userRepository.resendOtp(Request(Payload(UserRequest(email = email, eventId = eventId(), source = SOURCE))))) { response ->
            hideProgress()
            if (response.error == null) {
                MessageHelper.showMessage(this, response.success?.message.toString(), window.decorView as ViewGroup, 3000)
                obtainAuthTokenSuccess()
            } else {
                MessageHelper.showMessage(this, response.error?.message.toString(), window.decorView as ViewGroup, 3000)
                setViewsEnabled(true)
            }
        }
    }

    /** Logs in with the email and the code entered. */
    fun submitCode() {
        val code = codeField.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) {
            MessageHelper.showMessage(this, getString(R.string.login_code_missing), window.decorView as ViewGroup, 3000)
            return
        }
        setViewsEnabled(false)
        val password = if (resetPassword) passwordField.text?.toString() else null
        val request = Request(Payload(UserRequest(email = email(), password = password, otp = code, code = code, eventId = eventId(), source = SOURCE)))
        val repository = userViewModel.userRepository
        call(if (resetPassword) repository.loginWithToken(request) else repository.loginWithOtp(request)) {
            userViewModel.loginResponse.value = it
        }
    }

    private fun <T> call(single: Single<CommonResponse<T>>, onResponse: (CommonResponse<T>) -> Unit) {
        progress.visibility = View.VISIBLE
        userViewModel.disposableComposite.add(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onResponse(it) }, { userViewModel.loginError.value = Error(code = "", message = it.message) })
        )
    }

    /** The code was sent: the code field and its button show, and the views are usable again. */
    fun obtainAuthTokenSuccess() {
        codeField.visibility = View.VISIBLE
        submitButton.visibility = View.VISIBLE
        if (resetPassword) passwordField.visibility = View.VISIBLE
        codeField.requestFocus()
        setViewsEnabled(true)
    }

    private fun onLoginResponse(response: CommonResponse<LoginResponse>) {
        hideProgress()
        val login = response.success?.data
        if (response.error != null || login == null) {
            MessageHelper.showMessage(this, response.error?.message ?: getString(R.string.SOMETHING_WENT_WRONG), window.decorView as ViewGroup, 3000)
            setViewsEnabled(true)
            return
        }
        val singleDevice = AppPreferences.getInstance(this)?.getBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", false) ?: false
        if (singleDevice && login.multipleDeviceLoggedIn == true) {
            val dialog = PasscodeDialogFragment()
            dialog.accessToken = login.accessToken
            dialog.listener = MultipleDeviceLoginListener(this, login)
            dialog.show(supportFragmentManager, PasscodeDialogFragment.TAG)
        } else {
            onLoginSuccess(login)
        }
    }

    /** Stores the login and opens the event's home in place of the login screens. */
    fun onLoginSuccess(response: LoginResponse) {
        LoggedInUsers.store(this, response, EventConfig.getEventId(), email())
        Common.isCodeLoginActive = false
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }

    fun setViewsEnabled(enabled: Boolean) {
        emailField.isEnabled = enabled
        codeField.isEnabled = enabled
        sendButton.isEnabled = enabled
        submitButton.isEnabled = enabled
    }

    fun hideProgress() {
        progress.visibility = View.GONE
    }

    companion object {
        /** The email to fill in, when the caller knows it. */
        const val EMAIL = "EMAIL"

        /** True: the code sets a new password. */
        const val RESET_PASSWORD = "RESET_PASSWORD"
        private const val SOURCE = "APP"
    }
}
