/*
 * Lets the user transfer part of their balance to another phone number. The flow is: load the
 * balance through WalletVM, which caps and prefills the amount field, then send an SMS code with a
 * countdown. Confirm validates the inputs, stores them in TransferVM and calls transferMoneyV2.
 * The phone field can also be filled from the system contact picker, whose result comes back
 * through onActivityResult into handleFlatSingleContact. A successful transfer posts
 * RefreshBalanceEvent on the activity-scoped bus and pops this fragment.
 */
package com.quadeto.msgvision.ui.fragment.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import app.fragment.BaseBackFragment
import app.binding.TransferFragmentBinding
import com.quadeto.msgvision.extension.setAndSelectText
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.net.model.ApiResponse
import com.quadeto.msgvision.util.Constants
import app.ui.CountDown
import util.Logger2
import com.quadeto.msgvision.util.LoginManager
import util.ToastHelper
import com.quadeto.msgvision.vm.TransferVM
import com.quadeto.msgvision.vm.WalletVM
import app.fenrivia.RefreshBalanceEvent
import me.yokeyword.eventbusactivityscope.EventBusActivityScope
import filter.MaxValueFilter
import validation.Validator

class TransferFragment : BaseBackFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, so both view models share the
     * fragment's lifetime.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(TransferVM::class.java)
    }

    val balanceVM by lazy {
        ViewModelProviders.of(this).get(WalletVM::class.java)
    }

    /**
     * Holds the countdown started by the latest tap on the send button. It is cancelled through
     * cancelCountDown when the view is destroyed.
     */
    var countDown: CountDown? = null

    lateinit var viewBinding: TransferFragmentBinding


    companion object {
        fun newInstance(): TransferFragment {
            val args = Bundle()
            val fragment = TransferFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initImerssionBar() {

        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            Logger2.log(getString(R.string.status_bar_light_mode_toast))
        }


        ImmersionBar.with(this).titleBar(R.id.title_bar)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(false)
            .init()
    }


    override fun hideSoftByEditViewIds(): IntArray? {
        return intArrayOf(R.id.phone_et, R.id.amount_et, R.id.sms_code_et)
    }

    fun cancelCountDown() {
        countDown?.cancel()
    }


    override val layoutRes: Int
        get() = R.layout.transfer_fragment

    /**
     * Each branch of the when returns early. Only a result with the contact-pick request code,
     * RESULT_OK and non-null data reaches handleFlatSingleContact.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode != Constants.pickContactRequestCode -> {
                return
            }
            resultCode != Activity.RESULT_OK -> {
                return
            }
            data == null -> {
                Logger2.log("查看联系人 onActivityResult data is null")
                return
            }
        }

        handleFlatSingleContact(requestCode, resultCode, data)

    }

    override fun onDestroyView() {
        // Stops the running countdown before the view goes away, so it no longer drives the send
        // TextView.
        cancelCountDown()
        super.onDestroyView()

    }

    override fun onStop() {
        super.onStop()
        Logger2.log("TransferFrag onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = TransferFragmentBinding.bind(view)

        viewBinding.titleBar.titleTv.text = "转赠余额"


        viewBinding.contactorTv.setOnClickListener {
            // Picking from the phone_v2 directory type lists phone numbers. The result returns
            // with pickContactRequestCode and passes the guards in onActivityResult.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "vnd.android.cursor.dir/phone_v2"
            startActivityForResult(intent, Constants.pickContactRequestCode)
        }
        // Does nothing until the balance arrives; the balance observer replaces this listener.
        viewBinding.allinTv.setOnClickListener { }

        vm.sendSmsResult.observe(viewLifecycleOwner, Observer<ApiResponse<Any?>> { response ->
            if (response.isSuccess) {
                ToastHelper.showSuccess("已发送")
            } else {
                ToastHelper.showError(response.message ?: "发送异常")
                Logger2.log("transfer sms code error")
            }
        })

        viewBinding.sendTv.setOnClickListener {
            // The code is requested for the logged-in user's phone, not for the recipient typed
            // into phoneEt. The countdown runs on the tapped TextView.
            vm.sendSmsCodeV2(LoginManager.userPhone())
            countDown = CountDown(it.context, it as TextView)
            countDown?.start()
        }

        vm.transferResultV2.observe(viewLifecycleOwner, Observer { resp ->
            if (resp.isSuccess) {
                // A success with null data shows nothing and does not pop, so the screen stays
                // open.
                val data = resp.data
                if (data != null) {
                    Logger2.log("transfer result ->$data<-")
                    ToastHelper.showSuccess(data)
                    // Posted before pop so balance views elsewhere in the activity reload after
                    // the transfer.
                    EventBusActivityScope.getDefault(_mActivity).post(RefreshBalanceEvent())
                    pop()
                }
            } else {
                val errorMsg = resp.message ?: "未知错误"
                ToastHelper.showError(errorMsg)
            }
        })

        viewBinding.confirmTv.setOnClickListener {
            val phone = viewBinding.phoneEt.text.toString()
            val amount = viewBinding.amountEt.text.toString()
            val smsCode = viewBinding.smsCodeEt.text.toString()


            // Checks run in order: blank phone, empty amount, empty code, phone format, code
            // format. The first failure shows its message and aborts. Phone is tested with
            // isBlank, so a whitespace-only phone fails the first check. A whitespace-only code
            // passes isEmpty and is left to isSmsCode.
            when {
                phone.isBlank() -> {
                    ToastHelper.showError("请输入手机号码")
                    return@setOnClickListener
                }

                amount.isEmpty() -> {
                    ToastHelper.showError("请输入转赠金额")

                    return@setOnClickListener
                }
                smsCode.isEmpty() -> {
                    ToastHelper.showError("请输入验证码")

                    return@setOnClickListener
                }
                !Validator.isPhone(phone) -> {
                    ToastHelper.showError("请检查手机号是否正确")
                    return@setOnClickListener
                }
                !Validator.isSmsCode(smsCode) -> {
                    ToastHelper.showError("请输入正确的验证码")
                    return@setOnClickListener
                }
            }

            // All three inputs are written into the view model before transferMoneyV2 is called.
            vm.code.value = smsCode
            vm.phone.value = phone
            vm.money.value = amount


            vm.transferMoneyV2()
        }

        // Each balance emission resets the hint, the fill-all action and the amount limit to the
        // newest balance.
        balanceVM.userBalanceResult.observe(viewLifecycleOwner, Observer { userBalance ->

            viewBinding.amountEt.hint = "最多可转赠¥ ${userBalance.balance.toScale2String()}"

            viewBinding.allinTv.setOnClickListener {
                viewBinding.amountEt.setAndSelectText(userBalance.balance.toScale2String())
            }

            // Assigning filters replaces the whole array, so MaxValueFilter becomes the only input
            // filter on amountEt.
            viewBinding.amountEt.filters = arrayOf(MaxValueFilter(userBalance.balance.toDouble()))
        })

        // Requested after all observers are attached.
        balanceVM.getUserBalanceV2()
    }

    fun handleFlatSingleContact(requestCode: Int, resultCode: Int, data: Intent) {


        // Checks resultCode again, so this method also works when called with a result that
        // onActivityResult did not check.
        if (resultCode == Activity.RESULT_OK) {
            if (null == data.data) return
            val dataUri = data.data!!
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DATA1,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            )
            // Falls back to the hosting activity when the fragment has no context.
            val cursor = (context ?: _mActivity).contentResolver.query(
                dataUri,
                projection,
                null,
                null,
                null
            )

            // Only the first row is read. When the cursor is null or empty nothing happens; a
            // cursor is closed either way.
            if (cursor != null && cursor.moveToFirst()) {


                // projection[1] is the display name and projection[0] the number, following the
                // projection order above.
                val nameIndex = cursor.getColumnIndex(projection[1])
                // getColumnIndex returns -1 when the column is absent from the cursor.
                val phoneIndex = cursor.getColumnIndex(projection[0])

                val name = cursor.getString(nameIndex)
                var phone = cursor.getString(phoneIndex)
                // strip all whitespace from the picked number
                phone = phone.replace("\\s*".toRegex(), "")


                Logger2.log("handleFlatSingleContact - $name->$phone")


                // Only fills the field; the transfer still needs the user to press confirm.
                viewBinding.phoneEt.setAndSelectText(phone)


            }
            // Runs whether or not a row was read, so a cursor that moveToFirst rejected is still
            // closed.
            cursor?.close()

        }


    }

}
