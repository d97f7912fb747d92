package app.ui;

import com.orhanobut.logger.Logger;

import annotations.NotNull;
import runtime.Intrinsics;

/**
 * Shared instance; a null message throws before anything reaches Logger.
 */
public final class Logger2 {

    public static final Logger2 INSTANCE = new Logger2();

    public final void logMessage(@NotNull String log) {
        Intrinsics.checkNotNullParameter(log, "log");
        // An empty argument array means the message is logged as given.
        Logger.a(log, new Object[0]);
    }

    public final void logVerbose(@NotNull String log) {
        Intrinsics.checkNotNullParameter(log, "log");
        Logger.b(log, new Object[0]);
    }

    public final void logMessageWithArgs(@NotNull String log, @NotNull Object... args) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(args, "args");
        Logger.a(log, new Object[]{args});
    }

    public final void logVerboseWithArgs(@NotNull String log, @NotNull Object... args) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(args, "args");
        Logger.b(log, new Object[]{args});
    }
}
