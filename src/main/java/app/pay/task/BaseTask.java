/*
 * Holds the shared wiring for pay tasks: a host, a runner that decides how deferred work is
 * executed, and optional success and failure listeners. Subclasses hand work to the runner through
 * runTask and report the outcome through invokeSuccess or invokeFailure.
 */
package app.pay.task;

import android.content.Context;

import callback.Consumer;
import callback.Executable;
import callback.Runner;
import host.PayHost;

public abstract class BaseTask implements PayTask {
    public PayHost host;
    /**
     * The default runner calls execute synchronously and ignores the context and params; setRunner
     * can replace it to defer or wrap the work.
     */
    public Runner<Void> runner = new Runner<Void>() {
        @Override
        public void run(Context context, Void params, Executable executable) {
            executable.execute();
        }
    };
    public Consumer<Void> successListener;
    public Consumer<Void> failureListener;

    public BaseTask(PayHost host) {
        this.host = host;
    }

    @Override
    public final PayTask setRunner(Runner<Void> runner) {
        this.runner = runner;
        return this;
    }

    @Override
    public final PayTask onSuccess(Consumer<Void> consumer) {
        this.successListener = consumer;
        return this;
    }

    @Override
    public final PayTask onFailure(Consumer<Void> consumer) {
        this.failureListener = consumer;
        return this;
    }

    /**
     * Listeners are optional, so with none set, reporting an outcome does nothing.
     */
    public final void invokeSuccess() {
        if (this.successListener != null) {
            this.successListener.accept(null);
        }
    }

    public final void invokeFailure() {
        if (this.failureListener != null) {
            this.failureListener.accept(null);
        }
    }

    public final void runTask(Executable executable) {
        this.runner.run(this.host.getContext(), null, executable);
    }
}
