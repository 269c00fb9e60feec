package com.torritra.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.controls.listeners.BaseActivity
import app.databinding.ActivityLoginBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.user.UserViewModel
import config.EventConfig
import factories.HiltViewModelFactories

/**
 * Login to the open event with email and password, or with a code sent to the email
 * ([LoginWithCodeActivity]); an event that restricts login (RESTRICT_LOGIN, its state's isOtpLogin)
 * offers the code only. A login stores the user's token and details (see [LoggedInUsers]) and opens
 * the event's home.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>("LoginActivity") {

    val binding: ActivityLoginBinding get() = getBinding()

    private val userViewModel: UserViewModel by viewModels { HiltViewModelFactories.getActivityFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_login)

        userViewModel.loginResponse.observe(this, ObserverWrapper(::onLoggedIn))
        userViewModel.loginError.observe(this) {
            binding.loginProgressBar.visibility = View.GONE
            MessageHelper.showError(this, it, "", false)
        }
        if (AppPreferences.getInstance(this)?.getBoolean("RESTRICT_LOGIN", false) == true) {
            binding.etPassword.visibility = View.GONE
            binding.btnLogin.visibility = View.GONE
            binding.tvForgotPassword.visibility = View.GONE
        }
        binding.btnLogin.setOnClickListener { login() }
        binding.btnLoginWithCode.setOnClickListener { openCodeLogin(false) }
        binding.tvForgotPassword.setOnClickListener { openCodeLogin(true) }
    }

    /** The code login; [resetPassword]: the code sets a new password (forgot password). */
    private fun openCodeLogin(resetPassword: Boolean) {
        startActivity(
            Intent(this, LoginWithCodeActivity::class.java)
                .putExtra(LoginWithCodeActivity.EMAIL, binding.etEmail.text.toString().trim())
                .putExtra(LoginWithCodeActivity.RESET_PASSWORD, resetPassword)
        )
    }

    private fun login() {
        val email = binding.etEmail.text.toString().trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            MessageHelper.showMessage(this, getString(R.string.EMAIL_FORMAT_IS_INCORRECT), window.decorView as ViewGroup, 3000)
            return
        }
        binding.loginProgressBar.visibility = View.VISIBLE
        val request = UserRequest(
            email = email,
            password = binding.etPassword.text.toString(),
            eventId = EventConfig.getEventId().toString(),
            deviceType = "ANDROID"
        )
        userViewModel.login(Request(Payload(request)))
    }

    private fun onLoggedIn(response: CommonResponse<LoginResponse>) {
        binding.loginProgressBar.visibility = View.GONE
        val user = response.success?.data ?: return
        LoggedInUsers.store(this, user, EventConfig.getEventId(), binding.etEmail.text.toString().trim())
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
