/*
 * Adapts a DialogInterface click listener so that a tap on the confirm button is reported to it
 * with the dialog as its source.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final DialogInterface.OnClickListener listener;
    public final ConfirmDialog dialog;
    public final TextView button;

    public ConfirmClickListener(DialogInterface.OnClickListener listener, ConfirmDialog dialog, TextView button) {
        this.listener = listener;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkExpressionValueIsNotNull(this.button, "confirmBtn");
        // The second argument is the button's view id, not a DialogInterface button constant, and
        // the clicked view passed in is ignored.
        this.listener.onClick(this.dialog, this.button.getId());
    }
}
