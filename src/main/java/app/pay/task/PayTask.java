/*
 * A startable pay task whose setters return the task itself, so the runner and listeners can be
 * chained before start.
 */
package app.pay.task;

import callback.Consumer;
import callback.Runner;

public interface PayTask {
    void start();

    PayTask setRunner(Runner<Void> runner);

    PayTask onSuccess(Consumer<Void> consumer);

    PayTask onFailure(Consumer<Void> consumer);
}
