/*
 * Pulls neighbouring ViewPager2 pages toward the centre page so their edges show beside it. It
 * uses a spacing and an offset fixed at construction, and reads the owner fragment's pager for its
 * orientation and layout direction. The page at position 0 is reset to no translation. Every other
 * page is shifted along the pager's axis in proportion to its position.
 */
package app.contest;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    public final float pageSpacing;
    public final float pageOffset;
    public final ContestListFragment2 owner;

    public CarouselPageTransformer(float pageSpacing, float pageOffset, ContestListFragment2 owner) {
        this.pageSpacing = pageSpacing;
        this.pageOffset = pageOffset;
        this.owner = owner;
    }

    @Override
    public final void transformPage(View view, float pos) {
        float offset = this.pageSpacing;
        float pageOffset = this.pageOffset;
        ContestListFragment2 fragment = this.owner;
        // Position 0 would give a zero shift anyway, so returning early only skips the pager
        // lookups below.
        if (pos == 0.0f) {
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
            return;
        }

        // The shift grows linearly with position and always opposes it. With spacing 10 and offset
        // 20, a page at position 1 moves by -(1 × 40) = -40 pixels, toward the current page.
        float absPos = -(pos * ((2 * offset) + pageOffset));
        ViewPager2 viewPager = fragment.getBinding().viewPager;

        // Orientation 0 is ViewPager2's horizontal mode; any other value moves the page along Y
        // instead.
        if (viewPager.getOrientation() != 0) {
            view.setTranslationY(absPos);
        } else {
            ViewPager2 pager = fragment.getBinding().viewPager;
            int layoutDirection = androidx.core.view.ViewCompat.getLayoutDirection(pager);
            // Right-to-left layouts shift pages the other way
            if (layoutDirection == 1) {
                view.setTranslationX(-absPos);
            } else {
                view.setTranslationX(absPos);
            }
        }
    }
}
