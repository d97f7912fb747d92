package network;

import android.net.TrafficStats;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketException;

/**
 * Helper for accessing features in {@link TrafficStats}.
 */
public final class TrafficStatsCompat {
  //-----------------------------------------------------------------------------
  /**
   * Forwards to {@link TrafficStats#incrementOperationCount(int)}.
   */
  @Deprecated
  public static void incrementOperationCount(int operationCount) {
    TrafficStats.incrementOperationCount(operationCount);
  }
  //-----------------------------------------------------------------------------
  /**
   * Forwards to {@link TrafficStats#incrementOperationCount(int, int)}.
   */
  @Deprecated
  public static void incrementOperationCount(int
      tag, int operationCount) {
    TrafficStats.incrementOperationCount(tag, operationCount);
  }
  //-----------------------------------------------------------------------------
  /**
   * Forwards to {@link TrafficStats#setThreadStatsTag(int)}.
   */
  @Deprecated
  public static void setThreadStatsTag(int tag) {
    TrafficStats.setThreadStatsTag(tag);
  }
  //-----------------------------------------------------------------------------
  /**
   * Forwards to {@link TrafficStats#clearThreadStatsTag()}.
   */
  @Deprecated
  public static void clearThreadStatsTag() {
    TrafficStats.clearThreadStatsTag();
  }
  //-----------------------------------------------------------------------------
  /**
   * Forwards to {@link TrafficStats#getThreadStatsTag()}.
   */
  @Deprecated
  public static int getThreadStatsTag() {
    return TrafficStats.getThreadStatsTag();
  }
  //-----------------------------------------------------------------------------
  /**
   * Forwards to {@link TrafficStats#tagSocket(Socket)}.
   */
  @Deprecated
  public static void tagSocket(Socket socket) throws SocketException {
    TrafficStats.tagSocket(socket);
  }
  //-----------------------------------------------------------------------------
  /**
   * Forwards to {@link TrafficStats#untagSocket(Socket)}.
   */
  @Deprecated
  public static void untagSocket(Socket socket) throws SocketException {
    TrafficStats.untagSocket(socket);
  }
  //-----------------------------------------------------------------------------
  /**
   * Tags the given {@link DatagramSocket} with the current thread's stats tag.
   * Before {@link Build.VERSION_CODES#N} the socket's file descriptor is
   * wrapped and tagged as a plain socket.
   */
  public static void tagDatagramSocket(@NonNull DatagramSocket socket)
      throws SocketException {
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      TrafficStats.tagDatagramSocket(socket);
    } else {
      ParcelFileDescriptor descriptor =
          ParcelFileDescriptor.fromDatagramSocket(socket);
      TrafficStats.tagSocket(new TaggableSocket(socket, descriptor.getFileDescriptor()));
      descriptor.detachFd();
    }
  }
  //-----------------------------------------------------------------------------
  /**
   * Removes the tag from the given {@link DatagramSocket}.
   * Before {@link Build.VERSION_CODES#N} the socket's file descriptor is
   * wrapped and untagged as a plain socket.
   */
  public static void untagDatagramSocket(@NonNull DatagramSocket socket)
      throws SocketException {
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      TrafficStats.untagDatagramSocket(socket);
    } else {
      ParcelFileDescriptor descriptor =
          ParcelFileDescriptor.fromDatagramSocket(socket);
      TrafficStats.untagSocket(new TaggableSocket(socket, descriptor.getFileDescriptor()));
      descriptor.detachFd();
    }
  }
  //-----------------------------------------------------------------------------
}
