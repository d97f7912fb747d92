package network;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NetworkUtils {
  //-----------------------------------------------------------------------------
  @Retention(RetentionPolicy.SOURCE)
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public @interface RestrictedLibraryGroup {
  }
  //-----------------------------------------------------------------------------
  /**
   * Restrict background data usage is disabled for this calling application.
   */
  public static final int BACKGROUND_DISABLED =
      ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED;
  /**
   * Restrict background data usage is enabled, but this calling application
   * is whitelisted.
   */
  public static final int BACKGROUND_WHITELISTED =
      ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED;
  /**
   * Restrict background data usage is enabled for this calling application.
   */
  public static final int BACKGROUND_ENABLED =
      ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
  //-----------------------------------------------------------------------------
  /**
   * Get the NetworkInfo related to
   * {@link ConnectivityManager#EXTRA_NETWORK_INFO} in {@code intent}.
   *
   * @param connectivityManager app's {@link ConnectivityManager} instance.
   * @param intent              intent received to
   *                            {@link ConnectivityManager#CONNECTIVITY_ACTION}
   *                            broadcast.
   * @return {@link NetworkInfo} of the same network type as the one in
   * {@code intent}, or {@code null} if the intent carries none.
   */
  @Nullable
  @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
  public static NetworkInfo getNetworkInfoFromIntent(
      @NonNull ConnectivityManager connectivityManager,
      @NonNull Intent intent) {
    NetworkInfo intentNetworkInfo =
        intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
    if(intentNetworkInfo != null) {
      return connectivityManager.getNetworkInfo(intentNetworkInfo.getType());
    }
    return null;
  }
  //-----------------------------------------------------------------------------
  /**
   * Check whether the active network connection is metered
   *
   * @param cm connectivity manager {@link ConnectivityManager}
   * @return a boolean - {@code true} if the network we are connected to is
   * metered or there is no active network, {@code false} otherwise.
   */
  @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
  public static boolean isActiveNetworkMetered(@NonNull ConnectivityManager cm) {
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      return cm.isActiveNetworkMetered();
    }
    //-----------------------------------------------------------------------------
    @SuppressWarnings("deprecation")
    NetworkInfo info = cm.getActiveNetworkInfo();
    if(info == null) {
      return true;
    }
    //-----------------------------------------------------------------------------
    @SuppressWarnings("deprecation")
    int type = info.getType();
    switch(type) {
      case ConnectivityManager.TYPE_WIFI:
      case ConnectivityManager.TYPE_BLUETOOTH:
      case ConnectivityManager.TYPE_ETHERNET:
        return false;
      default:
        return true;
    }
  }
  //-----------------------------------------------------------------------------
  /**
   * Returns a restrict background status for calling application, one of
   * {@link #BACKGROUND_DISABLED}, {@link #BACKGROUND_WHITELISTED} or
   * {@link #BACKGROUND_ENABLED}.
   *
   * @param cm connectivity manager {@link ConnectivityManager}
   * @return the restrict background status; {@link #BACKGROUND_ENABLED}
   * before API 24.
   */
  public static int getRestrictBackgroundStatus(
      @NonNull ConnectivityManager cm) {
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return cm.getRestrictBackgroundStatus();
    }
    return BACKGROUND_ENABLED;
  }
  //-----------------------------------------------------------------------------
}
