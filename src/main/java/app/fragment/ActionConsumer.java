package app.fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * Adapts a Kotlin Function1 to RxJava's Consumer; invoke's result must not be null.
 */
public final class ActionConsumer implements Consumer {
    public final Function1 function;

    public ActionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
