package app.fragment;

import xb.Function1;

import yb.Intrinsics;

import e9.a;

/**
 * Adapts a Kotlin Function1 to the e9.a callback; invoke's result must not be null.
 */
public final class ActionConsumer implements a {
    public final Function1 function;

    public ActionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void a(Object obj) {
        Intrinsics.a(this.function.invoke(obj), "invoke(...)");
    }
}
