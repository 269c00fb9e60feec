// A small local stand-in for Sharp (com.pixplicity.sharp), written from the app's calls: androidsvg parses and draws the SVG.
package com.pixplicity.sharp;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/** An SVG document, read from a string, to be drawn as a SharpDrawable. */
public class Sharp {
    private final String svg;

    private Sharp(String svg) {
        this.svg = svg;
    }

    public static Sharp loadString(String svg) {
        return new Sharp(svg);
    }

    /** The SVG drawn at its own size; throws IllegalArgumentException when the string is no SVG. */
    public SharpDrawable getDrawable() {
        try {
            return new SharpDrawable(SVG.getFromString(svg).renderToPicture());
        } catch (SVGParseException e) {
            throw new IllegalArgumentException("Not an SVG: " + e.getMessage(), e);
        }
    }
}
