/*
 * One-method callback receiving a non-null OrderInfo; a lambda can implement it.
 */
package app.ui;

import com.quadeto.msgvision.net.model.OrderInfo;

import org.jetbrains.annotations.NotNull;

public interface OrderCallback {
    void onOrder(@NotNull OrderInfo orderInfo);
}
