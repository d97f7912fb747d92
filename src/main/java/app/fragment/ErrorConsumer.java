package app.fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * Same adapter for error callbacks; invoke's result is null-checked by Intrinsics.checkExpressionValueIsNotNull.
 */
public final class ErrorConsumer implements Consumer {
    public final Function1 function;

    public ErrorConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object error) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(error), "invoke(...)");
    }
}
