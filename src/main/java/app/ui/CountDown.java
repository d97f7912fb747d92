/*
 * Counts down on a TextView. While it runs, the view is disabled and shows the whole seconds left.
 * When it finishes, or is stopped early through finishNow, the view is re-enabled and shows the
 * re_obtain string. The constructor only configures the timer, so callers must still call start().
 */
package app.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.quadeto.msgvision.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountDown extends CountDownTimer {

    @NotNull
    public final Context context;
    public final long seconds;

    @NotNull
    public final TextView target;

    /**
     * Runs onFinish first so the view is restored at once, then cancels so no later onTick
     * disables it again.
     */
    public final void finishNow() {
        onFinish();
        cancel();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final long getSeconds() {
        return this.seconds;
    }

    @NotNull
    public final TextView getTarget() {
        return this.target;
    }

    @Override
    // android.os.CountDownTimer
    public void onFinish() {
        this.target.setEnabled(true);
        this.target.setText(this.context.getString(R.string.re_obtain));
    }

    @Override
    // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        this.target.setEnabled(false);
        // Shows whole seconds left, truncated: 59999 ms left shows 59.
        this.target.setText((char) 24050 + "发送(" + ((int) (millisUntilFinished / 1000)) + "s)");
    }

    public CountDown(@NotNull Context context, @NotNull TextView target, long seconds) {
        // Total duration in milliseconds with a fixed 1000 ms tick; the two-argument constructor
        // uses 60 s.
        super(seconds * 1000, 1000L);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(target, "target");
        this.context = context;
        this.target = target;
        this.seconds = seconds;
    }

    public CountDown(@NotNull Context context, @NotNull TextView target) {
        this(context, target, 60L);
    }

    // Bit 4 of the mask selects the default of 60 seconds.
    public CountDown(Context context, TextView textView, long seconds, int mask, DefaultConstructorMarker marker) {
        this(context, textView, (mask & 4) != 0 ? 60L : seconds);
    }
}
