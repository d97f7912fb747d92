/*
 * Builds the user's personal page: it binds the layout and fills it from four view models (orders,
 * reservations, archive and user info), whose LiveData results are observed for the lifetime of
 * the view. Tapping a row opens another screen through the parent MainFragment. Each time the page
 * becomes visible, it asks the view models to reload reservation, order indicator, coupon count
 * and archive data; user info loads once in onViewCreated and again after each login event.
 * Sharing goes through the WeChat SDK, either as a mini program card with a locally compressed
 * thumbnail or as a web page whose Glide-loaded thumbnail is JPEG-compressed off the main thread
 * before the request is sent on the main thread.
 */
package com.quadeto.msgvision.ui.fragment.mine

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import app.binding.FragmentMineBinding
import app.fenrivia.LoginSuccessEvent
import app.fragment.BaseSupUmengAFragment
import com.quadeto.msgvision.extension.qa
import com.quadeto.msgvision.extension.setAvatar
import com.quadeto.msgvision.extension.showHide
import com.quadeto.msgvision.net.RefreshResInfo
import com.quadeto.msgvision.net.model.UserInfo
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.ui.fragment.msj.CreateResFragment
import com.quadeto.msgvision.ui.fragment.msj.ResDetailFragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.AppointVM
import com.quadeto.msgvision.vm.ArchiveVM
import com.quadeto.msgvision.vm.MyOrderVM
import com.quadeto.msgvision.vm.UserInfoVM
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import util.Logger2
import com.quadeto.msgvision.util.LoginManager
import util.ToastHelper
import dialog.OptionDialog
import fragment.EmptyHintFragment
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.system.exitProcess
import listener.UmClickListener
import me.yokeyword.eventbusactivityscope.EventBusActivityScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.quadeto.msgvision.ui.fragment.msj.HomeAboutUsFragment
import pages.CouponFragment
import validation.Validator

class MineFragment : BaseSupUmengAFragment() {

    /**
     * Each view model is created on first access and scoped to this fragment through
     * ViewModelProviders.of(this), so none of them is shared with MainFragment.
     */
    val vm: MyOrderVM by lazy {
        ViewModelProviders.of(this).get(MyOrderVM::class.java)
    }

    val appointVM: AppointVM by lazy {
        ViewModelProviders.of(this).get(AppointVM::class.java)
    }

    val archiveVM: ArchiveVM by lazy {
        ViewModelProviders.of(this).get(ArchiveVM::class.java)
    }

    val userInfoVM: UserInfoVM by lazy {
        ViewModelProviders.of(this).get(UserInfoVM::class.java)
    }

    /**
     * Created lazily with the fragment's context, falling back to the activity when the context is
     * null; the third argument asks the SDK to check the app signature.
     */
    val wxApi by lazy {
        WXAPIFactory.createWXAPI(
            context ?: _mActivity,
            Constants.wxAppId,
            true
        )
    }

    lateinit var viewBinding: FragmentMineBinding

    /**
     * Holds the subscription of the latest thumbnail pipeline; each share overwrites it, and
     * onDestroyView disposes only the one held here.
     */
    var disposable: Disposable? = null

    override var layoutRes: Int = R.layout.fragment_mine

    companion object {

        /**
         * The arguments bundle stays empty; nothing in this class reads arguments.
         */
        fun newInstance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * If the device can't darken status bar text, this only writes a log entry; either way the
     * header view is registered as the title bar.
     */
    override fun initImerssionBar() {
        if (!ImmersionBar.isSupportStatusBarDarkFont()) {
            Logger2.log(getString(R.string.status_bar_light_mode_toast))
        }
        ImmersionBar.with(this).titleBar(R.id.header).init()
    }

    /**
     * The first two options start the thumbnail pipeline with their scene and then close the
     * dialog at once, so the dialog is gone before the share is sent; the third option only closes
     * it.
     */
    fun goShare() {
        // 使用dialog
        val builder = OptionDialog.Builder(context ?: _mActivity).apply {
            setOp1Text("分享给好友")
            setOp2Text("分享到朋友圈")
            // Op1 shares to a friend (WXSceneSession), op2 to Moments (WXSceneTimeline), as labelled.
            setOp1Listener(DialogInterface.OnClickListener { dialog, which ->
                // 点击分享给好友
                comressThumbBmpAndShare(SendMessageToWX.Req.WXSceneSession)
                dialog?.dismiss()
            })
            setOp2Listener(DialogInterface.OnClickListener { dialog, which ->
                comressThumbBmpAndShare(SendMessageToWX.Req.WXSceneTimeline)
                dialog?.dismiss()
            })
            setOp3Listener(DismissListener())
        }
        builder.build().show()
    }

    fun isWxAvailable(): Boolean {
        return wxApi.isWXAppInstalled
    }

    /**
     * Shares only to a single chat (session scene). The thumbnail is the decoded drawable
     * compressed to at most 128 * 1000 = 128000 bytes, or the quality-10 result if even that is
     * larger.
     */
    fun shareMiniProgram() {
        if (isWxAvailable()) {
            val miniProgramObj = WXMiniProgramObject().apply {
                webpageUrl = "https://www.clinic.example/"
                miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                userName = "MINI_PROGRAM_USER_NAME"
            }
            val msg = WXMediaMessage(miniProgramObj).apply {
                title = "晴空光学诊所"
                description = "晴空光学诊所"
                val img = BitmapFactory.decodeResource(resources, R.drawable.mp_thumb)
                thumbData = bmpToByteArray(img, 128)
            }
            val req = SendMessageToWX.Req().apply {
                // Prefixing the type to the current milliseconds gives each request its own
                // transaction string, "miniProgram" followed by the millisecond count.
                transaction = buildTransaction("miniProgram")
                message = msg
                scene = SendMessageToWX.Req.WXSceneSession
            }
            wxApi.sendReq(req)
        } else {
            ToastHelper.show("您还未安装微信客户端...")
        }
    }

    // 微信分享前先对缩略图做处理
    fun comressThumbBmpAndShare(scene: Int) {
        // The create block starts a Glide load whose target pushes the bitmap into the emitter.
        // map then compresses it to at most 32000 bytes on an IO thread, and the consumer sends
        // the share on the main thread. The target never signals completion, so the stream ends
        // only by error or dispose.
        disposable = Observable.create<Bitmap> {
            Logger2.log("初始化线程 -> ${Thread.currentThread().name}")
            Glide.with(context ?: _mActivity).asBitmap()
                .load(R.drawable.assistant_header_bg)
                .into(ThumbnailTarget(it))
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                Logger2.log("压缩线程 -> ${Thread.currentThread().name}")
                bmpToByteArray(it, 32)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                Logger2.log("分享线程 -> ${Thread.currentThread().name}")
                doShareWeb(scene, it)
            }, ThumbnailErrorLogger)
    }

    /**
     * Builds a text-only request for the given scene with a fixed transaction string.
     */
    fun doShare(scene: Int) {
        // 初始化一个 WXTextObject 对象，填写分享的文本内容
        val extRequest = WXTextObject("这里是分享的文字")

        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage()
        msg.mediaObject = extRequest
        msg.description = "这里是描述信息"

        // 构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = "transactionId"
        req.message = msg

        req.scene = scene

        //调用api接口，向微信发送请求
        wxApi.sendReq(req)
    }

    /**
     * This thumbnail comes from the one-argument bmpToByteArray, so it is a raw pixel copy whose
     * length equals the bitmap's byteCount, not a compressed image.
     */
    fun doShareWeb(scene: Int) {
        // 初始化一个 WXWebpageObject，填写url
        val webPage = WXWebpageObject().apply {
            webpageUrl = "https://baidu.com"
        }
        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage(webPage).apply {
            title = "网页标题"
            description = "网页描述"
            val img = BitmapFactory.decodeResource(resources, R.drawable.login_logo)
            Logger2.log("thumbBmp ->$img<-")
            thumbData = bmpToByteArray(img)
        }
        // 构造一个Req
        val req = SendMessageToWX.Req().apply {
            transaction = "transactionId"
            message = msg

            this.scene = scene
        }
        //调用api接口，向微信发送请求
        wxApi.sendReq(req)
    }

    /**
     * Runs on every return to visibility, so indicators and archive status refresh after the user
     * comes back from any screen opened here; results reach the observers set up in onViewCreated.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        appointVM.getReservationV2()
        vm.getOrderIndicatorNumV2()
        vm.getCouponNum()
        archiveVM.getUserArchive()
    }

    /**
     * Disposing stops a pending thumbnail share from sending after the view is gone; unregistering
     * mirrors the register call at the end of onViewCreated.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        EventBusActivityScope.getDefault(_mActivity).unregister(this)
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread from the activity-scoped bus; only the reservation reloads, and
     * its observer then rebuilds the reservation row's click handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshReservaton(resInfo: RefreshResInfo) {
        Logger2.log("MineFragment onRefreshReservaton")
        appointVM.getReservationV2()
    }

    /** After a login (maybe as another user) the user info is loaded again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent) {
        userInfoVM.refreshUserInfoV2()
    }

    /**
     * viewBinding must be assigned before any observer can fire, since every observer writes
     * through it; the bus is registered last, so events arrive only after the observers exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentMineBinding.bind(view)
        // logout
        viewBinding.logoutLine.apply {
            // The logout row is shown only when the environment is not PRO.
            showHide(
                (Constants.env != Constants.ENV.PRO)
            )
            setOnClickListener(LogoutClickListener)
        }
        // init UserInfo
        if (!LoginManager.phone.isNullOrBlank()) {
            // Masks characters 3 to 6, so 12345678901 becomes 123****8901; replaceRange throws for
            // a phone shorter than 7 characters. notifyUserInfo later overwrites this text.
            viewBinding.phoneNumTv.text = LoginManager.phone!!.replaceRange(3,7,"****")
        }

        viewBinding.orderLine.setOnClickListener(
            OrderClickListener(
                this,
                "order"
            )
        )
        viewBinding.aboutUsLine.setOnClickListener(
            AboutClickListener(
                this,
                "about"
            )
        )
        viewBinding.qaLine.setOnClickListener(
            ChatClickListener(
                this,
                "chat"
            )
        )
        // init OrderCount
        vm.orderNumResult.observe(viewLifecycleOwner, Observer {
            Logger2.log("订单数量 -> $it")
            if (it == null) return@Observer
            viewBinding.orderIv.setImageResource(if (it.num) R.drawable.ic_order_warning else R.drawable.ic_order)
            viewBinding.reservationIv.setImageResource(if (it.appoint) R.drawable.ic_res_warning else R.drawable.ic_res)
        })
        // init CouponCount
        vm.couponNumResult.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            viewBinding.couponStatusTv.text = "${it}张待使用"
            viewBinding.couponIv.setImageResource(if (it > 0) R.drawable.ic_coupon_warning else R.drawable.ic_coupon)
        })
        // init reservation status
        appointVM.reservationResult.observe(viewLifecycleOwner, Observer { reservation ->
            val status = reservation.status
            Logger2.log("mine reservation status -> $status")
            viewBinding.reservationLine.setOnClickListener(object :
                MineUmListenrImpl("resver") {
                // Every navigation here casts parentFragment to MainFragment, which throws
                // ClassCastException unless this fragment is hosted inside one.
                override fun doClick(view: View) {
                    (parentFragment as MainFragment).startFragment(
                        when (status) {
                            1 -> {
                                // 数据填充界面
                                CreateResFragment.newInstance(Bundle().apply {
                                    putParcelable(Constants.appointKey, reservation)
                                })
                            }
                            2 -> {
                                // 等待界面
                                EmptyHintFragment.newInstance(Bundle().apply {
                                    putString(Constants.titleKey, "我的预约")
                                    putInt(Constants.imageKey, R.drawable.processing_reservation)
                                    putString(
                                        Constants.hintKey,
                                        "我们会尽快与您取得联系，\n请耐心等待"
                                    )
                                })
                            }
                            3 -> {
                                // 查看详情界面
                                ResDetailFragment.newInstance(Bundle().apply {
                                    putParcelable(Constants.appointKey, reservation)
                                })
                            }
                            else -> {
                                throw IllegalStateException("illegal reservatio status $status")
                            }
                        }
                    )
                }
            })
        })
        viewBinding.couponLine.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (parentFragment as MainFragment).startFragment(
                    CouponFragment.newInstance()
                )
            }
        })

        viewBinding.shareLine.setOnClickListener(
            ShareClickListener(this, "share")
        )

        // init archive status
        archiveVM.archiveResult.observe(viewLifecycleOwner, Observer { archive ->
            val status = archive.status
            when (status) {
                1 -> viewBinding.pdfStatusTv.text = "未检查"
                2 -> viewBinding.pdfStatusTv.text = "未上传"
                3 -> viewBinding.pdfStatusTv.text = "已上传"
            }
            viewBinding.pdfLine.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val bundle = bundleOf(Constants.archiveKey to archive)
                    (parentFragment as MainFragment).startFragment(
                        ArchiveFragment.newInstance(bundle)
                    )
                }
            })

        })

        // init UserInfo: loaded now and after each login, pushed in through notifyUserInfo
        userInfoVM.getUserInfoResult().observe(viewLifecycleOwner, Observer { notifyUserInfo(it) })
        // Triggers the first load; later loads come from onLoginSuccess.
        userInfoVM.refreshUserInfoV2()
        // Registration is tied to the view's lifetime, not the fragment's, because onDestroyView
        // undoes it.
        EventBusActivityScope.getDefault(_mActivity).register(this)
    }

    /**
     * A null or blank type gives just the millisecond string. The inner return leaves the function
     * directly, giving the same result as the if-expression.
     */
    fun buildTransaction(type: String?): String {
        return if (type.isNullOrBlank()) {
            System.currentTimeMillis().toString()
        } else {
            return type + System.currentTimeMillis()
        }
    }

    /**
     * Sends the web page share with a thumbnail that the pipeline has already compressed.
     */
    fun doShareWeb(scene: Int, thumbBmp: ByteArray) {
        // 初始化一个 WXWebpageObject，填写url
        val webPage = WXWebpageObject().apply {
            webpageUrl = "https://baidu.com"
        }

        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage(webPage).apply {
            title = "网页标题"
            description = "网页描述"
            Logger2.log("thumbBmp ->${thumbBmp.size}<-")
            thumbData = thumbBmp
        }

        // 构造一个Req
        val req = SendMessageToWX.Req().apply {
            transaction = "transactionId"
            message = msg
            this.scene = scene
        }

        //调用api接口，向微信发送请求
        wxApi.sendReq(req)
    }

    /**
     * Lowers JPEG quality in steps of 10 from 100 until the output fits within maxSize * 1000
     * bytes or quality reaches 10. With maxSize 32 and outputs of 90000, 50000 and 30000 bytes at
     * qualities 100, 90 and 80, it stops at 80. At quality 10 the result is returned even if it is
     * still too large.
     */
    fun bmpToByteArray(bitmap: Bitmap, maxSize: Int): ByteArray {
        val max = maxSize * 1000 // 预期最大大小
        //使用medium为一个int数用来存放压缩质量
        var medium = 100
        //使用isBm来存放字节内存
        val isBm = ByteArrayOutputStream()
        //循环判断isBm中内存是否大于预期
        bitmap.compress(Bitmap.CompressFormat.JPEG, medium, isBm)
        while (isBm.toByteArray().size > max && medium > 10) { // 这里将质量取到10，不需要取到0的
            Logger2.log("压缩前 -> ${isBm.size()}")
            // The stream is cleared before each retry, so only the latest encoding is kept and
            // measured.
            isBm.reset()
            medium -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, medium, isBm)
            Logger2.log("压缩后 -> ${isBm.size()}")
        }

        return isBm.toByteArray()
    }

    /**
     * Copies raw pixels rather than encoding an image, so a 100×100 ARGB_8888 bitmap gives 40000
     * bytes.
     */
    fun bmpToByteArray(bitmap: Bitmap): ByteArray {
        val bb = ByteBuffer.allocate(bitmap.byteCount)
        bitmap.copyPixelsToBuffer(bb)
        return bb.array().also {
            Logger2.log("bmpArray -> ${it.size}")
        }
    }

    /**
     * Called by the user info observer; it overwrites the phone masked in onViewCreated and
     * rebinds the assistant row with a listener that holds this user info.
     */
    fun notifyUserInfo(userInfo: UserInfo) {
        Logger2.log("MineFrag notifyUserInfo")
        viewBinding.apply {
            userNameTv.text = userInfo.nickName
            phoneNumTv.text = Validator.maskPhone(userInfo.phone)
            // A null or blank adviserCode means no assistant is linked; AssistantClickListener
            // makes the same check to choose between binding and the assistant page.
            assitantStatusTv.text =
                if (userInfo.adviserCode.isNullOrBlank()) "去关联" else "已关联"
            assitantLine.setOnClickListener(
                AssistantClickListener("guwen", userInfo)
            )
            avatarIv.setAvatar(userInfo.headImg, 30f)
        }
    }

    /**
     * Base for the row listeners: it passes the event name and a context (falling back to the
     * activity) to UmClickListener, and subclasses supply doClick.
     */
    abstract inner class MineUmListenrImpl(eventName: String) :
        UmClickListener(context ?: _mActivity, eventName) {}

    inner class AssistantClickListener(eventName: String, val userInfo: UserInfo) :
        MineUmListenrImpl(eventName) {
        /**
         * Decides on the user info captured when the listener was built, so it reflects the latest
         * notifyUserInfo call.
         */
        override fun doClick(view: View) {
            (parentFragment as MainFragment).startFragment(
                if (userInfo.adviserCode.isNullOrBlank()) {
                    BindAssistantFragment.newInstance()
                } else {
                    AssistantFragment.newInstance()
                }
            )
        }
    }

    inner class OrderClickListener(val fragment: MineFragment, eventName: String) :
        MineUmListenrImpl(eventName) {
        override fun doClick(view: View) {
            (parentFragment as MainFragment).startFragment(
                MyOrderFragment.newInstance()
            )
        }
    }

    inner class ShareClickListener(val fragment: MineFragment, eventName: String) :
        MineUmListenrImpl(eventName) {
        /**
         * Sharing from the row always goes to the mini program card, not the two-option dialog.
         */
        override fun doClick(view: View) {
            fragment.shareMiniProgram()
        }
    }

    inner class AboutClickListener(val fragment: MineFragment, eventName: String) :
        MineUmListenrImpl(eventName) {
        override fun doClick(view: View) {
            (parentFragment as MainFragment).startFragment(HomeAboutUsFragment.newInstance())
        }
    }

    inner class ChatClickListener(val fragment: MineFragment, eventName: String) :
        MineUmListenrImpl(eventName) {
        /**
         * Calls qa with the fragment's context, or with the activity when that context is null.
         */
        override fun doClick(view: View) {
            fragment.context?.let {
                fragment.qa(it)
            } ?: run {
                fragment.qa(_mActivity)
            }
        }
    }

    /**
     * Connects Glide's callback to the Rx stream by passing each ready bitmap to onNext; clearing
     * the load does nothing here.
     */
    internal class ThumbnailTarget(private val emitter: ObservableEmitter<Bitmap>) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            Logger2.log("发送线程 -> ${Thread.currentThread().name}")
            emitter.onNext(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    /**
     * Error sink for the thumbnail pipeline: it only logs, so a failed load or compression sends
     * nothing to WeChat.
     */
    internal object ThumbnailErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Logger2.log("图片压缩出错 -> $error")
        }
    }

    /**
     * Used for the dialog's third option, which only closes the dialog.
     */
    class DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Clears the login state and then ends the whole process with status 0.
     */
    object LogoutClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            LoginManager.logout()
            exitProcess(0)
        }

    }
}
