package app.pay.task;

import callback.Consumer;
import callback.Runner;

/**
 * The setters return the same task so calls can be chained. start() begins the work.
 */
public interface PayTask {
    void start();

    PayTask setRunner(Runner<Void> r);

    PayTask onSuccess(Consumer<Void> c);

    PayTask onFailure(Consumer<Void> c);
}
