/*
 * Shows a phone-plus-SMS-code login screen that copies its inputs into LoginVM and enables the
 * confirm button only when both values pass Validator. Text watchers push typing into vm.phone and
 * vm.smsCode, and observers on those values recompute the button state. Taps either request a
 * code, which starts a countdown on the send view, or call vm.login. A successful result with a
 * token stores the phone and token through LoginManager, posts LoginSuccessEvent and pops the
 * fragment. viewBinding must be bound in onViewCreated before initView runs.
 */
package com.quadeto.msgvision.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.fenrivia.LoginSuccessEvent
import com.quadeto.msgvision.net.LoadState as ResultState
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import app.fragment.BaseBackFragment
import app.binding.FragmentLoginBinding
import validation.Validator
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.net.model.ApiResponse
import com.quadeto.msgvision.util.Constants
import app.ui.CountDown
import com.quadeto.msgvision.util.LoginManager
import util.Logger2
import util.ToastHelper
import com.quadeto.msgvision.vm.LoginVM
import me.yokeyword.eventbusactivityscope.EventBusActivityScope

class LoginFragment : BaseBackFragment() {
    companion object {
        /**
         * Any bundle passed becomes the arguments, and initView reads only Constants.CHANNEL_CODE
         * from it; a null bundle leaves the channel code unset.
         */
        fun newInstance(bundle: Bundle? = null) = LoginFragment().apply {
            arguments = bundle
        }
    }

    lateinit var viewBinding: FragmentLoginBinding

    /**
     * Stays null until the first accepted send-code tap; each tap replaces it, so only the latest
     * instance is cancelled.
     */
    var countDown: CountDown? = null

    override val layoutRes: Int
        get() = R.layout.fragment_login

    override fun hideSoftByEditViewIds(): IntArray? = intArrayOf(R.id.phone_et, R.id.sms_code_et)

    /**
     * Dark status-bar font is forced only where it is supported and is just logged elsewhere; the
     * second chain then applies the title bar and automatic dark mode settings in both cases.
     */
    override fun initImerssionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            Logger2.log(getString(R.string.status_bar_light_mode_toast))
        }
        ImmersionBar.with(this)
            .titleBar(R.id.title_bar)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(false)
            .init()
    }

    /**
     * 点击退出时，修改为叉号
     */
    init { backImageDrawableResource = R.drawable.ic_close }

    val vm: LoginVM by lazyViewModel()

    fun cancelCountDown() {
        countDown?.cancel()
    }

    fun initView() {
        viewBinding.titleBar.titleTv.text = "登录/注册"
        viewBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Logger2.log("phone $s")
                vm.phone.value = s.toString()
            }
        })

        viewBinding.smsCodeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Logger2.log("smsCode changed")
                vm.smsCode.value = s.toString()
            }
        })

        // Both observers check both fields, so whichever value changes last decides the state. For
        // example, a valid phone typed while smsCode is still null gives false through the ?:
        // fallback.
        vm.phone.observe(this) {
            val result = Validator.isPhoneNumber(it) && vm.smsCode.value?.let { smsCode ->
                Validator.isSmsCode(smsCode)
            } ?: false
            Logger2.log("phone result $result")
            viewBinding.confirmTv.isEnabled = result
        }
        vm.smsCode.observe(this) {
            val result = Validator.isSmsCode(it) && vm.phone.value?.let { phone ->
                Validator.isPhoneNumber(phone)
            } ?: false
            Logger2.log("smsCode result $result")
            viewBinding.confirmTv.isEnabled = result
        }
        vm.smsCodeResult.observe(this, Observer<ApiResponse<Any>> {
            Logger2.log("sendSmsCode -> $it")
            if (it.isSuccess()) {
                ToastHelper.showSuccess("已发送")
            }
        })
        // A blank phone and an invalid phone get different toasts. The countdown starts as soon as
        // the request is issued, not when smsCodeResult reports success.
        viewBinding.sendSmsTv.setOnClickListener {
            val phoneStr = vm.phone.value ?: ""
            if (phoneStr.isBlank()) {
                ToastHelper.show("请输入手机号")
                return@setOnClickListener
            }
            if (!Validator.isPhoneNumber(phoneStr)) {
                ToastHelper.show("请检查手机号是否正确")
                return@setOnClickListener
            }
            vm.sendSmsCode()
            countDown = CountDown(it.context, it as TextView)
            countDown?.start()
        }

        // Any state other than Loading re-enables the button even when the fields fail validation,
        // which is why the click handler validates them again.
        val loginState = Observer<ResultState> {
            when (it) {
                is ResultState.Loading -> viewBinding.confirmTv.isEnabled = false
                else -> viewBinding.confirmTv.isEnabled = true
            }
        }

        val loginResultObserver = Observer<ApiResponse<String>> {
            if (it.isSuccess()) {
                val phoneStr: String = vm.phone.value ?: ""
                val token: String? = it.getData()
                // A success that carries no data does nothing: there is no toast, nothing is saved
                // and the screen stays open.
                if (token != null) {
                    Logger2.log("loginOrReg success")
                    // 保存手机号和 token，并通知登录成功
                    LoginManager.saveCurrentLoginPhone(phoneStr)
                    LoginManager.saveToken(token)
                    // The event goes to the bus scoped to _mActivity, so only subscribers in that
                    // activity's scope receive it.
                    EventBusActivityScope.getDefault(_mActivity).post(LoginSuccessEvent())
                    this@LoginFragment.pop()
                }
            } else {
                ToastHelper.show(it.message ?: "登录异常")
            }
        }
        vm.loginBtnState.observe(this, loginState)
        vm.loginResult.observe(this, loginResultObserver)
        viewBinding.confirmTv.setOnClickListener {
            val phoneStr = vm.phone.value ?: ""
            // The code is read from the view here while the phone comes from vm; the watchers
            // above keep both sources in step.
            val smsStr = viewBinding.smsCodeEt.text.toString()
            if (!Validator.isPhoneNumber(phoneStr)) {
                ToastHelper.show("请检查手机号是否正确")
                return@setOnClickListener
            }
            if (!Validator.isSmsCode(smsStr)) {
                ToastHelper.show("请输入正确的验证码")
                return@setOnClickListener
            }
            // 登录.
            vm.login()
        }
        // 渠道码.
        arguments?.getString(Constants.CHANNEL_CODE)?.let {
            // This step is skipped when the arguments or the key are missing, and vm.channelCode
            // then keeps its existing value.
            vm.channelCode.value = it
        }
    }

    /**
     * Stops any running countdown before teardown; a null countDown makes this a no-op.
     */
    override fun onDestroy() {
        cancelCountDown()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come first because initView reads the lateinit viewBinding, which would
        // throw if it were still unset.
        viewBinding = FragmentLoginBinding.bind(view)
        initView()
    }
}
