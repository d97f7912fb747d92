/*
 * Shows a non-cancelable update prompt built from a VersionResp, downloads the APK with OkHttp
 * when confirm is tapped, and offers to install the written file. The download callbacks run off
 * the UI thread, so each state change is sent to an UpdateHandler as a companion-object code, and
 * the handler calls showDownloading, showDownloadError or showDownloadComplete on its own thread.
 * Each of those methods rewires the confirm and cancel buttons, so the active listeners depend on
 * which state ran last.
 */
package app.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.hide
import com.quadeto.msgvision.extension.show
import com.quadeto.msgvision.extension.showHide
import com.quadeto.msgvision.net.model.VersionResp
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import util.ApkUtil
import util.Logger2
import util.ScreenUtil

class UpdateDialog(context: Context, newAppVersionBo: VersionResp) :
        Dialog(context, R.style.InfoDialogTheme) {
    /**
     * requestWindowFeature has to run before setContentView, because Android rejects window
     * features once content is added. setCancelable(false) stops back presses from closing the
     * dialog, so it closes only through the cancel button's dismiss.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = LayoutInflater.from(this.context).inflate(R.layout.dialog_update, null, false)
        setContentView(root)

        setCancelable(false)
    }

    /**
     * Assigned each time downloadApk reaches the request, so a retry replaces it with the new
     * call. The cancel listener set in showDownloading reads it.
     */
    lateinit var downloadCall: Call
    /**
     * Created during construction, so it binds to the looper of the thread that builds the dialog.
     */
    val handler = UpdateHandler(this)

    var versionResp: VersionResp = newAppVersionBo

    // SDK 35 marks Dialog.findViewById @Nullable; every id looked up here is in dialog_update.
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    /**
     * Sends the downloading code before checking the URL, so the progress view appears even when
     * an empty URL makes it return. Each call builds a new client and call and resets lastPercent
     * to -1.
     */
    private fun downloadApk() {

        handler.sendEmptyMessage(downloadingCode)

        val url = versionResp.downloadUrl
        if (TextUtils.isEmpty(url)) {
            Logger2.log("ossUrl is null return")
            return
        }

        val okHttpClient = OkHttpClient()

        val request = Request.Builder().url(url).build()

        var inputStream: InputStream? = null

        var lastPercent = -1
        downloadCall = okHttpClient.newCall(request)
        downloadCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.sendEmptyMessage(getErrorCode())
            }

            // Runs on an OkHttp worker thread and reaches views only through handler messages and
            // posted runnables.
            override fun onResponse(call: Call, response: Response) {
                var fos: FileOutputStream? = null
                try {
                    // A non-2xx status is thrown into the catch below, which sends the same error
                    // code as onFailure.
                    if (!response.isSuccessful) throw IOException("download answered ${response.code}")

                    inputStream = response.body?.byteStream()

                    // OkHttp reports -1 when the length is unknown. Null here means there is no
                    // body: the method returns without sending any code.
                    val fileSize = response.body?.contentLength()

                    if (fileSize == null) {
                        Logger2.log("获取文件大小失败")
                        return
                    }

                    // For example, versionName 2.1.0 and versionCode 210 give a random prefix
                    // followed by _v2.1.0_build(210).apk.
                    val file = File(context.externalCacheDir, "${ApkUtil.randName()}_v${versionResp.versionName}_build(${versionResp.versionCode}).apk")

                    if (file.exists()) {
                        file.delete()
                    }

                    fos = FileOutputStream(file)
                    val bis = BufferedInputStream(inputStream)

                    var total = 0L

                    val byteArray = ByteArray(1024)
                    var len = 0

                    do {
                        len = bis.read(byteArray)
                        if (len == -1) break
                        fos.write(byteArray, 0, len)

                        total += len

                        // A length of -1 is unknown: no percentage until the stream ends.
                        val percent = if (fileSize < 0) 0 else (total.toFloat() / fileSize.toFloat() * 100f).toInt()

                        Logger2.log("当前下载进度 percent: $percent ")

                        // Posts only when the truncated percent changes. With a 2,000,000-byte
                        // file, each 1024-byte chunk adds about 0.05%, so roughly twenty chunks
                        // share each value.
                        if (lastPercent != percent) {
                            Logger2.log("lastPercent 过滤成功")
                            lastPercent = percent
                            handler.post(object : Runnable {
                                override fun run() {
                                    // Reads total when the runnable runs, not when it is posted.
                                    // The completion message is queued behind this runnable, so
                                    // the two lines below run first, and showDownloadComplete then
                                    // replaces the confirm label.
                                    if (fileSize >= 0 && total >= fileSize) {
                                        findViewById<ProgressBar>(R.id.download_progress).max.let {
                                            findViewById<TextView>(R.id.confirm_tv).text = "下载完成"
                                            findViewById<TextView>(R.id.confirm_tv).isEnabled = true
                                            val message = Message.obtain()
                                            message.obj = file
                                            message.what = getCompleteCode()
                                            handler.sendMessage(message)
                                        }

                                    }
                                    findViewById<ProgressBar>(R.id.download_progress).progress = percent
                                    findViewById<TextView>(R.id.confirm_tv).text = "升级中 (下载$percent%)"
                                }
                            })

                        }
                    } while (true)
                    // When the length is unknown the runnables never detect completion, so the
                    // completion code and file are sent once the stream ends.
                    if (fileSize < 0) handler.sendMessage(Message.obtain(handler, getCompleteCode(), file))

                    Logger2.log("do while 执行完成 Thread: ${Thread.currentThread().name}")

                } catch (e: Exception) {
                    e.printStackTrace()
                    handler.sendEmptyMessage(getErrorCode())
                } finally {
                    fos?.close()
                    response.close()
                }
            }
        })
    }

    /**
     * The retry listener restores the title and info list and hides the progress bar, then calls
     * downloadApk. Its downloading message then hides the info list and shows progress again.
     */
    fun showDownloadError() {

        findViewById<TextView>(R.id.title_tv).hide()
        findViewById<TextView>(R.id.subtitle_tv).show()

        findViewById<TextView>(R.id.subtitle_tv).text = "抱歉!\n下载出现异常,请重新下载"
        findViewById<TextView>(R.id.confirm_tv).text = "重新下载"
        findViewById<TextView>(R.id.confirm_tv).isEnabled = true

        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            findViewById<TextView>(R.id.title_tv).show()
            findViewById<LinearLayout>(R.id.info_parent).show()
            findViewById<TextView>(R.id.subtitle_tv).hide()
            findViewById<ProgressBar>(R.id.download_progress).hide()
            this@UpdateDialog.downloadApk()
        }

        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            this@UpdateDialog.dismiss()
        }

    }

    /**
     * While the download runs, cancel aborts downloadCall unless it is already cancelled, then
     * dismisses the dialog.
     */
    fun showDownloading() {
        findViewById<TextView>(R.id.confirm_tv).isEnabled = false

        findViewById<LinearLayout>(R.id.info_parent).hide()
        findViewById<TextView>(R.id.subtitle_tv).show()
        findViewById<ProgressBar>(R.id.download_progress).show()
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            Logger2.log("用户自己取消下载")
            if (!downloadCall.isCanceled()) {
                downloadCall.cancel()
            } else {
                Logger2.log("downloadCall has already been canceled")
            }
            this@UpdateDialog.dismiss()
        }
    }

    /**
     * For example, a 1080 px wide screen gives a window width of 842 px (78%), with a 0.3 dim
     * behind it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window!!
        val layoutParams = window.attributes
        layoutParams.width = (ScreenUtil.getScreenWidth(context) * 0.78f).toInt()
        layoutParams.height = WRAP_CONTENT
        layoutParams.dimAmount = 0.3f
        window.attributes = layoutParams
    }

    /**
     * Clears old rows before adding new ones, so a dialog that starts again does not list them
     * twice. Cancel is visible only when isForceUpdate is false.
     */
    override fun onStart() {
        super.onStart()
        val infoParent = findViewById<LinearLayout>(R.id.info_parent)
        val confirmTv = findViewById<TextView>(R.id.confirm_tv)
        findViewById<TextView>(R.id.cancel_tv).showHide(!versionResp.isForceUpdate)
        // For example, "Faster sync,Bug fixes" gives two rows, and a null versionAbout gives none.
        val info = versionResp.versionAbout?.split(",")
        if (infoParent.childCount > 0) {
            infoParent.removeAllViews()
        }
        info?.forEach { string ->
            val tv = TextView(context)
            tv.textSize = 14f
            tv.setTextColor(ContextCompat.getColor(context, R.color.textGray_5D636F))

            val drawable = ContextCompat.getDrawable(context, R.drawable.update_info_dot)

            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

            tv.setCompoundDrawables(drawable, null, null, null)

            val layoutParams = LinearLayout.LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
            )
            // setMargins takes pixels, so this gap does not scale with screen density.
            layoutParams.setMargins(0, 10, 0, 0)

            tv.text = "  $string"
            infoParent.addView(tv, layoutParams)
        }

        findViewById<TextView>(R.id.cancel_tv).setOnClickListener { this@UpdateDialog.dismiss() }

        confirmTv.setOnClickListener {
            this@UpdateDialog.downloadApk()
        }

    }

    /**
     * Confirm stays enabled here, so each tap passes the same file to ApkUtil.install again.
     */
    fun showDownloadComplete(file: File) {
        findViewById<TextView>(R.id.confirm_tv).isEnabled = true
        findViewById<TextView>(R.id.confirm_tv).text = "立即安装"
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            this@UpdateDialog.dismiss()
        }

        findViewById<TextView>(R.id.title_tv).hide()
        findViewById<ProgressBar>(R.id.download_progress).hide()
        findViewById<TextView>(R.id.subtitle_tv).show()

        findViewById<TextView>(R.id.subtitle_tv).text = "下载已经完成\n现在就来体验新版本吧"

        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            ApkUtil.install(context, file)
        }

        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            this@UpdateDialog.dismiss()
        }

    }

    /**
     * UpdateHandler compares msg.what against these getters.
     */
    companion object {
        private var startCode = 1
        private var downloadingCode = 2
        private var completeCode = 3
        private var errorCode = 4

        public fun getStartCode() = startCode

        public fun getDownloadingCode() = downloadingCode

        public fun getCompleteCode() = completeCode

        public fun getErrorCode() = errorCode

    }

}
