/*
 * Holds one buffer whose kind depends on the constructor used: a LinkActions scratch object, a
 * shared default value, a bounded object array or a byte array. The position field counts progress
 * through it. readVarint decodes variable-length integers through the scratch buffer, append fills
 * the object array, and build wraps the default value. Each method casts the buffer, so it only
 * works after the matching constructor ran.
 */
package app.media;

import com.google.android.gms.internal.firebase_messaging.zzy;

import j8.LinkActions;

import w9.EncodedTag;

import x6.FilterFragment2;

public final class EbmlReader
{
    public final Object buffer;
    public int position;

    public EbmlReader(int type) {
        if (type != 2) {
            this.buffer = new LinkActions(8);
        } else {
            this.buffer = zzy.DEFAULT;
        }
    }

    public EbmlReader(int maxPoolSize, int type) {
        if (type != 3) {
            // Outside type 3 the size must be positive. Type 3 allocates a byte array of that size
            // without this check.
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            } else {
                this.buffer = new Object[maxPoolSize];
            }
        } else {
            this.position = 0;
            this.buffer = new byte[maxPoolSize];
        }
    }

    public final long readVarint(FilterFragment2 input) {
        input.readFully(((LinkActions) this.buffer).data, 0, 1, false);
        int first = ((LinkActions) this.buffer).data[0] & 0xff;
        // A zero first byte carries no length marker, so Long.MIN_VALUE is returned as a sentinel.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 1 << 7;
        int length;
        // The number of leading zero bits before the first 1 bit is the number of extra bytes;
        // e.g. first byte 0x41 has one leading zero, so length is 1.
        for (length = 0; (first & mask) == 0; length += 1) {
            mask >>= 1;
        }

        // Clearing the marker bit leaves the value's top bits; e.g. 0x41 followed by 0x02 gives 1,
        // then (1 << 8) + 2 = 258.
        long value = first & ~mask;
        input.readFully(((LinkActions) this.buffer).data, 1, length, false);
        int i = 0;
        while (i < length) {
            value = (value << 8) + (((LinkActions) this.buffer).data[++i] & 0xff);
        }
        // position advances by every byte consumed, marker byte included.
        this.position += length + 1;
        return value;
    }

    public final void append(Object object) {
        int i = this.position;
        Object[] objects = ((Object[]) this.buffer);
        // Once the array is full, further objects are silently dropped.
        if (i < objects.length) {
            objects[i] = object;
            this.position = i + 1;
        }
    }

    public final EncodedTag build() {
        return new EncodedTag(this.position, (zzy) this.buffer);
    }

}
