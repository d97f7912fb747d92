/*
 * Handles exceptions raised inside the Fragmentation library by logging a fixed marker line, then
 * printing the exception's stack trace.
 */
package com.quadeto.msgvision;

import org.jetbrains.annotations.NotNull;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

import util.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentationErrorCallback implements ExceptionHandler {
   /**
    * Shared instance, installed as the library's exception handler during application startup.
    */
   public static final FragmentationErrorCallback INSTANCE = new FragmentationErrorCallback();

   @Override
   public final void onException(@NotNull Exception e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      Logger2.INSTANCE.log("initFragmentationX error -> ");
      e.printStackTrace();
   }
}
