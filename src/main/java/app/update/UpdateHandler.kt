/*
 * Turns the message codes sent by UpdateDialog into calls to the dialog's matching show method,
 * run on this handler's thread.
 */
package app.update

import android.os.Handler
import android.os.Message
import java.io.File
import java.lang.ref.WeakReference

class UpdateHandler(updateDialog: UpdateDialog) : Handler() {
    /**
     * If the dialog has been garbage-collected, get() returns null and the message is dropped.
     */
    val dialogRef = WeakReference(updateDialog)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val what = msg.what
        when {
            what == UpdateDialog.getDownloadingCode() -> {
                dialogRef.get()?.showDownloading()
            }
            what == UpdateDialog.getErrorCode() -> dialogRef.get()?.showDownloadError()
            what == UpdateDialog.getCompleteCode() -> {
                (msg.obj as File).let {
                    dialogRef.get()?.showDownloadComplete(it)
                }
            }
        }
    }

}
