/*
 * Singleton that forwards messages to the orhanobut Logger at debug (d) or verbose (v) level,
 * after rejecting a null message or argument array.
 */
package app.ui;

import com.orhanobut.logger.Logger;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class Logger2 {

    public static final Logger2 INSTANCE = new Logger2();

    public final void logMessage(@NotNull String log) {
        Intrinsics.checkNotNullParameter(log, "log");
        // The no-argument forms pass an empty argument array rather than null.
        Logger.d(log, new Object[0]);
    }

    public final void logVerbose(@NotNull String log) {
        Intrinsics.checkNotNullParameter(log, "log");
        Logger.v(log, new Object[0]);
    }

    public final void logMessageWithArgs(@NotNull String log, @NotNull Object... args) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(args, "args");
        // The varargs array is handed to Logger unchanged.
        Logger.d(log, args);
    }

    public final void logVerboseWithArgs(@NotNull String log, @NotNull Object... args) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(args, "args");
        Logger.v(log, args);
    }
}
