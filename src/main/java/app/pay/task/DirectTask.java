/*
 * A pay task with no work to do: start reports success at once, while cancel and execute do
 * nothing.
 */
package app.pay.task;

import callback.Executable;
import host.PayHost;

public class DirectTask extends BaseTask implements Executable {
    public DirectTask(PayHost host) {
        super(host);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void execute() {
    }

    @Override
    public void start() {
        invokeSuccess();
    }
}
