/*
 * Creates a new DirectTask for each host, so every task starts with its own listeners.
 */
package app.pay.task;

import provider.TaskFactoryProvider;
import host.PayHost;

public class DirectTaskFactory implements TaskFactoryProvider.Factory {
    @Override
    public PayTask create(PayHost host) {
        return new DirectTask(host);
    }
}
