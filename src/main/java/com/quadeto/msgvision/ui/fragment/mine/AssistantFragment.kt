/*
 * Shows the user's health assistant and lets them call or unbind that assistant. On view creation
 * it binds the layout and subscribes to two result streams of a UnBindVM, then asks for the
 * assistant info. Each info result fills in the name and sets the dial button to that phone
 * number. Confirming unbind in a dialog calls unBindV2. A successful response posts a
 * LoginSuccessEvent and replaces this screen with BindAssistantFragment.
 */
package com.quadeto.msgvision.ui.fragment.mine

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.binding.HealthAssistantBinding
import app.dialog2.MessageDialog
import app.fragment.BaseBackFragment
import app.fenrivia.LoginSuccessEvent
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.dial
import com.quadeto.msgvision.net.model.ApiResponse
import com.quadeto.msgvision.net.model.AssistatnInfo
import com.quadeto.msgvision.vm.UnBindVM
import util.Logger2
import util.ToastHelper
import me.yokeyword.eventbusactivityscope.EventBusActivityScope

class AssistantFragment : BaseBackFragment() {

    val vm by lazy {
        ViewModelProviders.of(this).get(UnBindVM::class.java)
    }

    override fun initImerssionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            Logger2.log(getString(R.string.status_bar_light_mode_toast))
        }
        // Runs after either branch, so the title bar offset and automatic dark-font switching
        // (threshold 0.2) apply even when dark status-bar text is unsupported.
        ImmersionBar.with(this).titleBar(R.id.title_bar).autoStatusBarDarkModeEnable(true, 0.2f)
                .keyboardEnable(false).init()
    }


    lateinit var viewBinding: HealthAssistantBinding

    override val layoutRes: Int
        get() = R.layout.health_assitant

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = HealthAssistantBinding.bind(view)
        viewBinding.titleBar.titleTv.text = "健康顾问"

        vm.getAssistantInfoResult().observe(this, object : Observer<AssistatnInfo> {
            override fun onChanged(info: AssistatnInfo) {
                viewBinding.nameTv.text = info.name
                // The listener is replaced on each emission, so a tap always dials the phone from
                // the latest info.
                viewBinding.dialTv.setOnClickListener {
                    this@AssistantFragment.dial(info.phone)
                }
            }
        })
        // The request is made only after the observer is attached, so the result reaches it.
        vm.getAssistantInfoV2()

        vm.getUnBindResult().observe(this, object : Observer<ApiResponse<Any?>> {
            override fun onChanged(apiResponse: ApiResponse<Any?>) {
                if (apiResponse.isSuccess()) {
                    ToastHelper.show("解除关联成功")

                    // The event is posted before the screen swap; startWithPop removes this
                    // fragment from the stack, so back does not return to the unbound assistant.
                    EventBusActivityScope.getDefault(_mActivity).post(LoginSuccessEvent())
                    startWithPop(BindAssistantFragment.newInstance())

                }
            }
        })

        viewBinding.unbindTv.setOnClickListener {

            val builder = MessageDialog.Builder(context ?: _mActivity)

            builder.setMessage("你确定与当前健康顾问解除关联吗？")
            // The negative button carries the confirming action, while the positive one only
            // closes the dialog through DismissListener.
            builder.setNegativeButtonMsg("确认解关")
            builder.setNegativeListener(DialogInterface.OnClickListener() { dialogInterface: DialogInterface?, _: Int ->
                vm.unBindV2()
                dialogInterface?.dismiss()
            })

            builder.setPositiveButtonMsg("我再想想")
            builder.setPositiveListener(DismissListener())

            builder.build().show()


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): AssistantFragment {
            val fragment = AssistantFragment()
            val bundle = Bundle()
            fragment.arguments = bundle

            return fragment
        }
    }

}
