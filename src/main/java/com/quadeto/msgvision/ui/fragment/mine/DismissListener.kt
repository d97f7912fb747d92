/*
 * Dialog click handler that closes the dialog whichever button fired and skips a null dialog.
 */
package com.quadeto.msgvision.ui.fragment.mine

import android.content.DialogInterface

class DismissListener :DialogInterface.OnClickListener{
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialogInterface?.dismiss()

    }
}
