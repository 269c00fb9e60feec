/*
 * Runnable that resets an AttendeeFragment's paging state and reloads its data. When asked to
 * connect, and the fragment's source is BoothProfileDialog, it also opens a booth socket
 * subscription.
 */
package app.events;

import app.socket.SocketChannel;
import app.booth.BoothProfileDialog;
import com.torritra.socket.SocketViewModel;
import io.socket.client.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class SocketConnectRunnable implements Runnable {
   public final AttendeeFragment owner;
   public final boolean connect;

   public SocketConnectRunnable(AttendeeFragment owner, boolean connect) {
      this.owner = owner;
      this.connect = connect;
   }

   @Override
   public final void run() {
      AttendeeFragment fragment = this.owner;
      boolean shouldConnect = this.connect;
      int defaultValue = AttendeeFragment.defaultZero;
      // Counters, the loading flag and the id list are cleared before loadData, so the reload
      // starts from page 0 with no ids.
      fragment.currentPage = 0;
      fragment.pageOffset = 0;
      fragment.isLoading = false;
      fragment.attendeeIds.clear();
      fragment.loadData();
      // All three conditions must hold before the lazy SocketViewModel is touched. The channel is
      // built from the socket, the fixed "booth" label and boothId as text, so 42 becomes "42". It
      // is stored in socketHandler and then subscribed.
      if (Intrinsics.areEqual(fragment.source, BoothProfileDialog.class.getSimpleName()) && shouldConnect && fragment.isAdded()) {
         Socket socket = ((SocketViewModel)fragment.socketViewModelLazy.getValue()).getSocket();
         (fragment.socketHandler = new SocketChannel(socket, "booth", String.valueOf(fragment.boothId))).subscribe();
      }

   }
}
