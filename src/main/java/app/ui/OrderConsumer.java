/*
 * Single-method consumer of a non-null OrderInfo, implementable with a lambda.
 */
package app.ui;

import com.quadeto.msgvision.net.model.OrderInfo;

import org.jetbrains.annotations.NotNull;

public interface OrderConsumer {
    void onOrder(@NotNull OrderInfo orderInfo);
}
