/*
 * Dialog button listener that just dismisses the clicked dialog and does nothing when the dialog
 * is null.
 */
package com.quadeto.msgvision.ui.fragment.mine

import android.content.DialogInterface

class DismissDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
