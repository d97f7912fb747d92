package app.fragment;

import xb.Function1;

import yb.Intrinsics;

import e9.a;

/**
 * Same adapter for error callbacks; invoke's result is null-checked by Intrinsics.a.
 */
public final class ErrorConsumer implements a {
    public final Function1 function;

    public ErrorConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void a(Object obj) {
        Intrinsics.a(this.function.invoke(obj), "invoke(...)");
    }
}
