/*
 * Handles taps on the pay result screen's second button. A successful payment opens the order
 * detail screen for the model's order id. A failed payment passes the fragment and a non-null
 * context where possible to LazyKt.qa.
 */
package wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.quadeto.msgvision.extension.LazyKt;
import com.quadeto.msgvision.net.model.PayResultModel;
import com.quadeto.msgvision.ui.fragment.mine.OrderDetailV2Fragment;
import com.quadeto.msgvision.util.Constants;

public final class PayResultClickListener implements View.OnClickListener {
    public final PayResultModel model;
    public final PayResultFragment fragment;

    public PayResultClickListener(PayResultModel model, PayResultFragment fragment) {
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment sets this button's label from the same isPaySuccess flag, so the label and
        // the action taken here always agree.
        if (this.model.isPaySuccess()) {
            Bundle orderArgs = new Bundle();
            // The order id goes in under the shared order id key, which the detail fragment's
            // arguments are expected to carry.
            orderArgs.putLong(Constants.Companion.getOrderIdKey(), this.model.getOrderId());
            this.fragment.start(OrderDetailV2Fragment.Companion.newInstance(orderArgs));
        } else {
            // fall back to the hosting activity when the fragment is detached
            Context context = this.fragment.getContext();
            if (context == null) {
                context = PayResultFragment.getSupportActivity(this.fragment);
            }
            LazyKt.qa(this.fragment, context);
        }

    }
}
