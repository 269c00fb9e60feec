// A small local stand-in for SharpDrawable (com.pixplicity.sharp), written from the app's calls.
package com.pixplicity.sharp;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

/** A drawable of an SVG, recorded as a Picture. */
public class SharpDrawable extends PictureDrawable {
    public SharpDrawable(Picture picture) {
        super(picture);
    }
}
