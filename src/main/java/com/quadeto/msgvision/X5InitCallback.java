/*
 * Receives the X5 web engine's two startup callbacks and writes each to the log, with the boolean
 * result of view initialisation.
 */
package com.quadeto.msgvision;

import com.tencent.smtt.sdk.QbSdk;

import util.Logger2;

public final class X5InitCallback implements QbSdk.PreInitCallback {
   @Override
   public void onViewInitFinished(boolean result) {
      Logger2.INSTANCE.log(" X5 onViewInitFinished result -> " + result);
   }

   @Override
   public void onCoreInitFinished() {
      Logger2.INSTANCE.log(" X5 onCoreInitFinished");
   }
}
