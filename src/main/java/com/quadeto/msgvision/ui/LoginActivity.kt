/*
 * Drives a sign-in screen that takes a phone number and an SMS code. Each keystroke in the two
 * inputs is pushed into the LoginVM LiveData fields, and observers on those fields re-check both
 * values to enable or disable the confirm button. Tapping send checks the phone, asks the view
 * model for a code and starts a countdown on the tapped text view. Tapping confirm re-checks both
 * inputs before calling login. Results arrive through LiveData observers registered in initView,
 * so that method must run after onCreate inflates the binding, and onDestroy cancels the
 * countdown.
 */
package com.quadeto.msgvision.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.binding.FragmentLoginBinding
import app.fenrivia.LoginSuccessEvent
import com.quadeto.msgvision.net.LoadState as ResultState
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.MainActivity
import com.quadeto.msgvision.R
import com.quadeto.msgvision.base.BaseSupportActivity
import com.quadeto.msgvision.net.model.ApiResponse
import app.ui.CountDown
import com.quadeto.msgvision.util.LoginManager
import util.Logger2
import util.ToastHelper
import validation.Validator
import com.quadeto.msgvision.vm.LoginVM
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseSupportActivity() {
    /**
     * Assigned in onCreate before initView reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentLoginBinding
    /**
     * Holds the countdown started by the latest send tap, so cancelCountDown can stop it.
     */
    var countDown: CountDown? = null

    /**
     * Resolved lazily through the provider, which returns the same LoginVM instance for this
     * activity across configuration changes.
     */
    val vm by lazy { ViewModelProviders.of(this).get(LoginVM::class.java) }

    override fun hideSoftByEditViewIds(): IntArray? {
        return intArrayOf(R.id.phone_et, R.id.sms_code_et)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = FragmentLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        // Makes the status bar white with dark icons and pads the title bar so the status bar does
        // not cover it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .titleBar(R.id.title_bar)
            .statusBarDarkFont(true)
            .init()

        initView()
    }

    fun initView() {
        viewBinding.titleBar.apply {
            titleTv.text = "登录/注册"
            backIv.setOnClickListener {
                onBackPressed()
            }
        }

        viewBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Copies every edit into the view model; the template turns a null sequence into the
            // text null instead of throwing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Logger2.instance.log("phone $s")
                vm.phone.value = "$s"
            }

        })

        viewBinding.smsCodeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Logger2.instance.log("smsCode $s")
                vm.smsCode.value = "$s"
            }

        })

        // The confirm button is enabled only when both phone and sms code are valid
        vm.phone.observe(this, Observer {
            // Only the changed phone arrives as it, and the code is read from the view model; a
            // null code counts as invalid, so a valid phone with no code typed yet leaves the
            // button disabled.
            val valid = Validator.isPhone(it) && (vm.smsCode.value?.let { code -> Validator.isSmsCode(code) } ?: false)
            Logger2.instance.log("phone result $valid")
            viewBinding.confirmTv.isEnabled = valid
        })

        vm.smsCode.observe(this, Observer {
            // Mirrors the phone observer with the roles swapped, so whichever field changes last
            // decides the button state from both current values.
            val valid = Validator.isSmsCode(it) && (vm.phone.value?.let { phone -> Validator.isPhone(phone) } ?: false)
            Logger2.instance.log("smsCode result $valid")
            viewBinding.confirmTv.isEnabled = valid
        })

        // This singleton observer only shows a toast when the send succeeds; every response is
        // logged.
        vm.smsCodeResult.observe(this, SendSmsCodeCallback)
        viewBinding.sendSmsTv.setOnClickListener { tv ->
            val phone = vm.phone.value ?: ""
            if (phone.isBlank()) {
                ToastHelper.instance.show("请输入手机号")
                return@setOnClickListener
            }
            if (!Validator.isPhone(phone)) {
                ToastHelper.instance.show("请检查手机号是否正确")
                return@setOnClickListener
            }
            vm.sendSmsCode()
            // Each accepted tap creates a new countdown and replaces the stored reference.
            countDown = CountDown(tv.context, tv as TextView).apply { start() }
        }

        // Disables confirm while the login request is loading and re-enables it for any other
        // state.
        vm.loginBtnState.observe(this, Observer {
            if (it is ResultState.Loading) {
                viewBinding.confirmTv.isEnabled = false
            } else {
                viewBinding.confirmTv.isEnabled = true
            }
        })

        vm.loginResult.observe(this, object : Observer<ApiResponse<String>> {
            override fun onChanged(resp: ApiResponse<String>) {
                // A success with null data does nothing; otherwise the phone and the returned
                // token are saved before the event is posted and MainActivity is opened, then this
                // screen finishes.
                if (resp.isSuccess) {
                    val phone = vm.phone.value ?: ""
                    resp.data?.apply {
                        Logger2.instance.log("loginOrReg success")
                        LoginManager.instance.savePhone(phone)
                        LoginManager.instance.saveToken(this)
                        EventBus.getDefault().post(LoginSuccessEvent())
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        viewBinding.confirmTv.isEnabled = true
                        finish()
                    }
                } else {
                    // Shows the server message, or a fixed fallback text when the message is null.
                    ToastHelper.instance.show(resp.message ?: "登录异常")
                }
            }
        })

        viewBinding.confirmTv.setOnClickListener {
            val phone = vm.phone.value ?: ""
            // The code is read from the field's current text, while the phone comes from the view
            // model.
            val smsCode = viewBinding.smsCodeEt.text.toString()
            if (!Validator.isPhone(phone)) {
                ToastHelper.instance.show("请检查手机号是否正确")
                return@setOnClickListener
            }
            if (!Validator.isSmsCode(smsCode)) {
                ToastHelper.instance.show("请输入正确的验证码")
                return@setOnClickListener
            }
            vm.login()
        }
    }

    object SendSmsCodeCallback : Observer<ApiResponse<Any>> {
        override fun onChanged(resp: ApiResponse<Any>) {
            Logger2.instance.log("sendSmsCode -> $resp")
            if (resp.isSuccess) {
                ToastHelper.instance.showSuccess("已发送")
            }
        }
    }

    /**
     * Does nothing when no countdown has been started.
     */
    fun cancelCountDown() {
        countDown?.apply {
            cancel()
        }
    }

    override fun onDestroy() {
        // Stops the latest countdown before the base class teardown runs.
        cancelCountDown()
        super.onDestroy()
    }
}
