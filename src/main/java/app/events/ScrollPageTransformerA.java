/*
 * ViewPager2 page transformer that slides each off-centre page toward the middle by its position
 * times -(2 × scaleFactor + spacing). It reads the owner ReceptionFragment's binding on every call
 * to pick the axis and text direction. A missing binding or pager is treated as vertical.
 */
package app.events;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.WeakHashMap;

import app.databinding.ScreenBinding;
import compat.ViewAnimatorSupport;
import compat.ViewSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollPageTransformerA implements ViewPager2.PageTransformer {
   public final float scaleFactor;
   public final float spacing;
   public final ReceptionFragment owner;

   public ScrollPageTransformerA(float scaleFactor, float spacing, ReceptionFragment owner) {
      this.scaleFactor = scaleFactor;
      this.spacing = spacing;
      this.owner = owner;
   }

   @Override
   public final void transformPage(View page, float position) {
      float scale = this.scaleFactor;
      float gap = this.spacing;
      ReceptionFragment fragment = this.owner;
      int defaultValue = ReceptionFragment.defaultZero;
      // Only off-centre pages move. At position 0 the page's translation is cleared.
      if (position != 0.0F) {
         // With scaleFactor 10 and spacing 4, a page at position 1 gets offset -24, and a page at
         // -0.5 gets 12.
         float offset = position * -(2.0F * scale + gap);
         // Stays 0, meaning vertical, when the binding or pager is null. A page then moves on the
         // Y axis.
         int horizontal = 0;
         ScreenBinding binding = fragment.binding;
         if (binding != null) {
            ViewPager2 pager = binding.viewPager;
            // ViewPager2 orientation 0 is ORIENTATION_HORIZONTAL.
            if (pager != null && pager.getOrientation() == 0) {
               horizontal = 1;
            }
         }

         if (horizontal != 0) {
            binding = fragment.binding;
            ViewPager2 pager;
            if (binding != null) {
               pager = binding.viewPager;
            } else {
               pager = null;
            }

            // horizontal was set only after this same binding and pager were found non-null, so
            // the check expects that state to be unchanged.
            Intrinsics.checkNotNull(pager);
            WeakHashMap<View, ViewAnimatorSupport> animators = ViewSupport.viewAnimators;
            // Mirror the horizontal offset for right-to-left layouts.
            if (ViewSupport.LayoutDirections.getLayoutDirection(pager) == 1) {
               page.setTranslationX(-offset);
            } else {
               page.setTranslationX(offset);
            }
         } else {
            page.setTranslationY(offset);
         }
      } else {
         // Both axes are reset so that a centred page keeps no offset from earlier frames.
         page.setTranslationX(0.0F);
         page.setTranslationY(0.0F);
      }

   }
}
