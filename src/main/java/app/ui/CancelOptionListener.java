/*
 * Dialog button handler that only closes the dialog it was called for, and does nothing when that
 * dialog is null.
 */
package app.ui;

import android.content.DialogInterface;

import org.jetbrains.annotations.Nullable;

public final class CancelOptionListener implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(@Nullable DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
