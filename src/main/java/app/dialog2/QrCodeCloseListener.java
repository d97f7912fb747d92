/*
 * Adapts a DialogInterface click listener so that a tap on the QR dialog's close image is reported
 * to it with the dialog as its source.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeCloseListener implements View.OnClickListener {
    public final DialogInterface.OnClickListener listener;
    public final QrCodeDialog2 dialog;
    public final ImageView button;

    public QrCodeCloseListener(DialogInterface.OnClickListener listener, QrCodeDialog2 dialog, ImageView button) {
        this.listener = listener;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkExpressionValueIsNotNull(this.button, "cancelBtn");
        // The second argument is the close image's view id, not a DialogInterface button constant,
        // and the clicked view passed in is ignored.
        this.listener.onClick(this.dialog, this.button.getId());
    }
}
