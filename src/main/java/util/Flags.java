package util;

import android.util.SparseBooleanArray;

/** A set of int flags; flags holds each flag that is set, keyed by the flag. */
public class Flags {

    public final SparseBooleanArray flags = new SparseBooleanArray();
}
