package com.quadeto.msgvision;

import annotations.NotNull;

import exception.ExceptionHandler;

import util.LogUtil;

import runtime.Intrinsics;

public final class FragmentationErrorCallback implements ExceptionHandler {
   public static final FragmentationErrorCallback INSTANCE = new FragmentationErrorCallback();

   @Override
   public final void a(@NotNull Exception e) {
      Intrinsics.f(e, "e");
      // Registered by App.initFragmentataionX; the exception is only logged and printed, never
      // rethrown, so the app keeps running.
      LogUtil.INSTANCE.log("initFragmentationX error -> ");
      e.printStackTrace();
   }
}
