/*
 * Receiver interface with one method taking a non-null OrderInfo.
 */
package app.ui;

import com.quadeto.msgvision.net.model.OrderInfo;

import org.jetbrains.annotations.NotNull;

public interface OrderReceiver {
    void onOrder(@NotNull OrderInfo orderInfo);
}
