/*
 * ViewPager2 page transformer for a DetailFragment's pager. Each off-centre page is shifted by
 * position times -(2 × scaleFactor + spacing) along the pager's axis, mirrored in right-to-left
 * layouts.
 */
package app.events;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.WeakHashMap;

import compat.ViewAnimatorSupport;
import compat.ViewSupport;

public final class ScrollPageTransformerB implements ViewPager2.PageTransformer {
   public final float scaleFactor;
   public final float spacing;
   public final DetailFragment owner;

   public ScrollPageTransformerB(float scaleFactor, float spacing, DetailFragment owner) {
      this.scaleFactor = scaleFactor;
      this.spacing = spacing;
      this.owner = owner;
   }

   @Override
   public final void transformPage(View page, float position) {
      float scale = this.scaleFactor;
      float gap = this.spacing;
      DetailFragment fragment = this.owner;
      int defaultValue = DetailFragment.defaultZero;
      // Only off-centre pages move. At position 0 the page's translation is cleared.
      if (position != 0.0F) {
         // With scaleFactor 8 and spacing 6, position 1 gives -22 and position -1 gives 22.
         float offset = position * -(2.0F * scale + gap);
         // Orientation 0 is horizontal. getBinding is called on every frame, so the binding must
         // exist whenever pages are transformed.
         if (fragment.getBinding().viewPager.getOrientation() == 0) {
            ViewPager2 pager = fragment.getBinding().viewPager;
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
         // Both axes are zeroed, so the centred page ends with no leftover translation.
         page.setTranslationX(0.0F);
         page.setTranslationY(0.0F);
      }

   }
}
