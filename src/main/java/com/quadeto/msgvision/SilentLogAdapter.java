/*
 * Log adapter that suppresses output: its format strategy is kept, but no message is ever reported
 * as loggable.
 */
package com.quadeto.msgvision;

import org.jetbrains.annotations.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.PrettyFormatStrategy;

public final class SilentLogAdapter extends AndroidLogAdapter {
   public final PrettyFormatStrategy strategy;

   // Drops every message, whatever its priority or tag
   @Override
   public boolean isLoggable(int priority, @Nullable String tag) {
      return false;
   }

   public SilentLogAdapter(PrettyFormatStrategy strategy, FormatStrategy formatStrategy) {
      // The parent formats with formatStrategy; App passes the same object for both parameters.
      super(formatStrategy);
      this.strategy = strategy;
   }
}
