package com.quadeto.msgvision.ui.fragment.mine

import android.os.Bundle
import android.view.View
import app.binding.BindAssistantBinding
import app.fenrivia.LoginSuccessEvent
import app.fragment.BaseBackFragment
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.hide
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.vm.BindVM
import me.yokeyword.eventbusactivityscope.EventBusActivityScope
import util.ToastHelper

/**
 * Binds a health assistant by the code the assistant gave (bind_assistant). The server checks the code and its
 * message says what is wrong; once bound, the assistant's page takes this one's place.
 */
class BindAssistantFragment : BaseBackFragment() {
    val vm by lazyViewModel<BindVM>()

    lateinit var viewBinding: BindAssistantBinding

    override val layoutRes: Int
        get() = R.layout.bind_assistant

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = BindAssistantBinding.bind(view)
        viewBinding.titleBar.titleTv.text = "关联健康顾问"
        // Scanning the assistant's code needs the camera, which this build has no scanner for: the code is typed.
        viewBinding.scanBlock.hide()

        vm.bindResult.observe(this) {
            if (it.isSuccess) {
                ToastHelper.show("关联成功")
                EventBusActivityScope.getDefault(_mActivity).post(LoginSuccessEvent())
                startWithPop(AssistantFragment.newInstance())
            } else {
                ToastHelper.show(it.message ?: "关联失败")
            }
        }
        viewBinding.confirmTv.setOnClickListener {
            vm.adviserCode.value = viewBinding.assistantCodeEt.text.toString().trim()
            vm.bindV2()
        }
    }

    companion object {
        fun newInstance(): BindAssistantFragment = BindAssistantFragment().apply { arguments = Bundle() }
    }
}
