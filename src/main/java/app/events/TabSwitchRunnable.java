/*
 * Runnable that scrolls an AttendeeFragment's scroll view all the way to the bottom. The action
 * code picks a case, but both cases make the same fullScroll call.
 */
package app.events;

public final class TabSwitchRunnable implements Runnable {
   public final int action;
   public final AttendeeFragment owner;

   public TabSwitchRunnable(AttendeeFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Any action other than 0 takes the default branch. The result is the same either way.
      switch(this.action) {
      case 0:
         AttendeeFragment fragment = this.owner;
         int defaultValue = AttendeeFragment.defaultZero;
         // 130 is View.FOCUS_DOWN
         fragment.getBinding().scrollView.fullScroll(130);
         break;
      default:
         AttendeeFragment otherFragment = this.owner;
         int otherDefaultValue = AttendeeFragment.defaultZero;
         otherFragment.getBinding().scrollView.fullScroll(130);
         return;
      }

   }
}
