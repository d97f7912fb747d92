/*
 * Shows a dialog that back and outside touches cannot dismiss, listing the permissions one per
 * line. Resume carries on with the pending request; cancel abandons it.
 */
package com.quadeto.msgvision.util

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import com.quadeto.msgvision.R
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor
import com.yanzhenjie.permission.runtime.Permission

/** Tells the user why the permissions are needed before they are asked again. */
class RuntimeRationale : Rationale<List<String>> {
    override fun showRationale(context: Context, permissions: List<String>, executor: RequestExecutor) {
        // Permission.transformText turns the permission names into readable names, which are
        // joined with newlines into the message's placeholder.
        val message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", Permission.transformText(context, permissions)))
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.title_rationale_dialog)
            .setMessage(message)
            .setPositiveButton(R.string.resume) { _, _ -> executor.execute() }
            .setNegativeButton(R.string.cancel) { _, _ -> executor.cancel() }
            .show()
    }
}
