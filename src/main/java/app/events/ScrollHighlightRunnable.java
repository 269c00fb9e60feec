/*
 * Runnable that scrolls a fragment's scroll view so that a chosen child of its list container sits
 * at the top, then clears a flag on a SessionDetailActivity. The constructor picks the mode. The
 * AttendeeFragment constructor sets action 0 and later clears isAudioOnly. The PagedListFragment
 * constructor sets action 1 and later clears isQuizVisible. run casts the stored Fragment back to
 * the type its constructor took.
 */
package app.events;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class ScrollHighlightRunnable implements Runnable {
   public final int action;
   public final int position;
   public final Fragment fragment;
   public final SessionDetailActivity activity;

   public ScrollHighlightRunnable(int position, AttendeeFragment fragment, SessionDetailActivity activity) {
      this.action = 0;
      this.position = position;
      this.fragment = fragment;
      this.activity = activity;
   }

   public ScrollHighlightRunnable(PagedListFragment fragment, int position, SessionDetailActivity activity) {
      this.action = 1;
      this.fragment = fragment;
      this.position = position;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         int highlightPosition = this.position;
         AttendeeFragment attendeeFragment = (AttendeeFragment)this.fragment;
         SessionDetailActivity sessionActivity = this.activity;
         int defaultValue = AttendeeFragment.defaultZero;
         // A negative position skips both the scroll and the flag reset. Only this mode has that
         // guard.
         if (highlightPosition >= 0) {
            // Prints a fixed line to standard output on every highlight in this mode.
            System.out.println((Object)"Lounge Chat Fragment - This code is called scroll highlight");
            View child = attendeeFragment.getBinding().listContainer.getChildAt(highlightPosition);
            // getChildAt returns null for an index past the last child, for example 5 when there
            // are three children. The scroll is then skipped, but isAudioOnly is still cleared.
            if (child != null) {
               child.getTop();
               // Scrolls vertically to the child's top edge. The x coordinate stays 0.
               attendeeFragment.getBinding().scrollView.smoothScrollTo(0, child.getTop());
            }

            sessionActivity.isAudioOnly = false;
         }
         break;
      default:
         PagedListFragment pagedFragment = (PagedListFragment)this.fragment;
         int itemPosition = this.position;
         SessionDetailActivity detailActivity = this.activity;
         int pagedDefaultValue = PagedListFragment.defaultZero;
         // There is no range check in this mode. getChildAt returns null for a negative or
         // too-large index, so the scroll is skipped and isQuizVisible is still set to false.
         View itemView = pagedFragment.getBinding().listContainer.getChildAt(itemPosition);
         if (itemView != null) {
            itemView.getTop();
            pagedFragment.getBinding().scrollView.smoothScrollTo(0, itemView.getTop());
         }

         detailActivity.isQuizVisible = false;
         return;
      }

   }
}
