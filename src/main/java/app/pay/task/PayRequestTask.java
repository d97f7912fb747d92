/*
 * A pay task that succeeds at once if the host is already available. Otherwise it goes through the
 * runner, submits a type 7 PayRequest, and decides between success and failure by rechecking the
 * host when the request calls back.
 */
package app.pay.task;

import callback.Executable;
import request.PayRequest;
import request.RequestExecutor;
import host.PayHost;

public class PayRequestTask extends BaseTask implements Executable, PayRequest.RequestCallback {
    public PayHost host;

    public PayRequestTask(PayHost host) {
        super(host);
        this.host = host;
    }

    /**
     * The request's result is not inspected; only the host's availability at callback time decides
     * the outcome.
     */
    @Override
    public void onRequestResult() {
        if (this.host.isAvailable()) {
            invokeSuccess();
        } else {
            invokeFailure();
        }
    }

    @Override
    public void start() {
        if (this.host.isAvailable()) {
            invokeSuccess();
        } else {
            runTask(this);
        }
    }

    @Override
    public void cancel() {
        invokeFailure();
    }

    @Override
    public void execute() {
        PayRequest request = new PayRequest(this.host);
        request.setRequestType(7);
        request.setCallback(this);
        RequestExecutor.getInstance().submit(request);
    }
}
