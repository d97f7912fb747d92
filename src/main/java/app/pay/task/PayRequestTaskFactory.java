/*
 * Creates a new PayRequestTask for each host it is given.
 */
package app.pay.task;

import provider.TaskFactoryProvider;
import host.PayHost;

public class PayRequestTaskFactory implements TaskFactoryProvider.Factory {
    @Override
    public PayTask create(PayHost host) {
        return new PayRequestTask(host);
    }
}
