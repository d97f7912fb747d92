package com.quadeto.msgvision.ui.fragment.mine

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.BindAssistantBinding
import app.fenrivia.LoginSuccessEvent
import app.fragment.BaseBackFragment
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.ui.ScanActivity
import com.quadeto.msgvision.vm.BindVM
import me.yokeyword.eventbusactivityscope.EventBusActivityScope
import util.ToastHelper

/**
 * Binds a health assistant by the code the assistant gave (bind_assistant), typed or scanned. The server checks
 * the code and its message says what is wrong; once bound, the assistant's page takes this one's place.
 */
class BindAssistantFragment : BaseBackFragment() {
    val vm by lazyViewModel<BindVM>()

    lateinit var viewBinding: BindAssistantBinding

    /** The scan screen's code is bound as a typed one. */
    private val scan = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled scan has no data, so nothing is bound. A scanned code skips the text field.
        it.data?.getStringExtra(ScanActivity.SCAN_RESULT)?.let { code ->
            vm.adviserCode.value = code
            vm.bindV2()
        }
    }

    override val layoutRes: Int
        get() = R.layout.bind_assistant

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = BindAssistantBinding.bind(view)
        viewBinding.titleBar.titleTv.text = "关联健康顾问"
        viewBinding.scanTv.setOnClickListener {
            // The scan screen opens only once the camera permission is granted.
            perEnsure(Manifest.permission.CAMERA) { scan.launch(Intent(_mActivity, ScanActivity::class.java)) }
        }

        vm.bindResult.observe(this) {
            if (it.isSuccess) {
                ToastHelper.show("关联成功")
                // LoginSuccessEvent makes the home tab reload its data and the reservation with
                // the new binding.
                EventBusActivityScope.getDefault(_mActivity).post(LoginSuccessEvent())
                // The assistant page replaces this one, so back does not return to the bind form.
                startWithPop(AssistantFragment.newInstance())
            } else {
                ToastHelper.show(it.message ?: "关联失败")
            }
        }
        viewBinding.confirmTv.setOnClickListener {
            // Spaces around the typed code are trimmed. Checking the code is left to the server.
            vm.adviserCode.value = viewBinding.assistantCodeEt.text.toString().trim()
            vm.bindV2()
        }
    }

    companion object {
        fun newInstance(): BindAssistantFragment = BindAssistantFragment().apply { arguments = Bundle() }
    }
}
