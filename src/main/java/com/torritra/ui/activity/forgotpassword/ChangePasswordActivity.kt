package com.torritra.ui.activity.forgotpassword

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import app.controls.listeners.BaseActivity
import app.datetime.MessageHelper
import app.network.RemoteApi
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Changes the logged-in user's password (users/set-password, as the user): the new password,
 * typed twice. The platform says whether it takes it; once it does, the page closes.
 */
class ChangePasswordActivity : BaseActivity<ViewDataBinding>("ChangePasswordActivity") {

    private val calls = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        requireViewById<Button>(R.id.btnChangePassword).setOnClickListener { changePassword() }
    }

    private fun changePassword() {
        val password = requireViewById<EditText>(R.id.etNewPassword).text.toString()
        val confirm = requireViewById<EditText>(R.id.etConfirmPassword)
        if (password != confirm.text.toString()) {
            confirm.error = getString(R.string.PASSWORDS_DO_NOT_MATCH)
            return
        }
        showProgress(this)
        RemoteApi(this).service.setPassword(Request(Payload(UserRequest(password = password))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideProgress()
                if (response.error == null) {
                    showToast(getString(R.string.PASSWORD_CHANGED))
                    finish()
                } else {
                    MessageHelper.showError(this, response.error, "")
                }
            }, {
                hideProgress()
                MessageHelper.showError(this, null, it.message)
            })
            .let(calls::add)
    }

    override fun onDestroy() {
        calls.clear()
        super.onDestroy()
    }
}
