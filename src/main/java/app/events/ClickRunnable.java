/*
 * Runnable that acts on an AgendaFragment according to its int action code. Action 0 re-enables
 * the binding's actionView. Any other value calls one of two handlers on the fragment, chosen by
 * its hostName.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class ClickRunnable implements Runnable {
   public final int action;
   public final AgendaFragment target;

   public ClickRunnable(AgendaFragment target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         AgendaFragment fragment = this.target;
         int defaultValue = AgendaFragment.defaultZero;
         fragment.getBinding().actionView.setEnabled(true);
         break;
      default:
         AgendaFragment hostFragment = this.target;
         int hostDefaultValue = AgendaFragment.defaultZero;
         // This is an exact string comparison. Any other hostName, including null, goes to
         // handleOtherHost.
         if (Intrinsics.areEqual(hostFragment.hostName, "SessionDetailActivity")) {
            hostFragment.handleSessionHost();
         } else {
            hostFragment.handleOtherHost();
         }

         return;
      }

   }
}
