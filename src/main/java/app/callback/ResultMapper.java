/*
 * Implements several callback interfaces in one class, choosing behaviour by the kind passed to
 * the constructor where a method supports more than one. apply either wraps a lock timeout in a
 * SynchronizationException or joins the first-column blobs of every cursor row into one byte
 * array. parse either reads a filename and Base64 contents object or hands the whole reader to
 * ReportParser.parseReport. The remaining callbacks apply an animated value as X translation or
 * make a single dispatcher call.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.material.internal.MultiViewUpdateListener;

import app.transport.PayloadEncoding;
import app.transport.ScheduleCallback;

import app.util.Consumer;

import java.util.ArrayList;

import app.store.EventStore;

import app.encoding.ReportEncoder;
import app.report.ReportParser;
import texts.StatementBinder;

public final class ResultMapper
    implements ScheduleCallback, EventStore.Function, Consumer, MultiViewUpdateListener.Listener, ReportParser.ObjectParser {
  public final int kind;

  public ResultMapper(final int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(final Object cursorObj) {
    switch (this.kind) {
      case 2:
        Throwable th = (Throwable) cursorObj;
        PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
        // Kind 2 never returns; it always throws, keeping the original throwable as the cause.
        throw new SynchronizationException(
            "Timed out while trying to acquire the lock.", th);
      default:
        Cursor cursor = (Cursor) cursorObj;
        PayloadEncoding defaultEncoding = EventStore.DEFAULT_ENCODING;
        ArrayList blobs = new ArrayList();
        int totalLength = 0;
        // The first pass collects the blobs and totals their lengths so the result can be
        // allocated once; an empty cursor yields a zero-length array.
        while (cursor.moveToNext()) {
          byte[] blob = cursor.getBlob(0);
          blobs.add(blob);
          totalLength += blob.length;
        }
        byte[] merged = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < blobs.size(); index++) {
          byte[] chunk = (byte[]) blobs.get(index);
          // Copies each chunk at the running offset, so blobs of 3 and 5 bytes give an 8-byte
          // array with the second starting at index 3.
          System.arraycopy(chunk, 0, merged, offset, chunk.length);
          offset += chunk.length;
        }
        return merged;
    }
  }

  @Override
  public Object parse(final JsonReader jsonReader) {
    try {
      switch (this.kind) {
        case 6:
          ReportEncoder encoder = ReportParser.REPORT_ENCODER;
          jsonReader.beginObject();
          String name = null;
          byte[] base64 = null;
          while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (!nextName.equals("filename")) {
              if (!nextName.equals("contents")) {
                // Keys other than filename and contents are skipped, so extra fields are
                // tolerated.
                jsonReader.skipValue();
              } else {
                // Flag 2 is Base64.NO_WRAP, so the contents are decoded without expecting line
                // breaks.
                base64 = Base64.decode(jsonReader.nextString(), 2);
                if (base64 == null) {
                  throw new NullPointerException("Null contents");
                }
              }
            } else {
              name = jsonReader.nextString();
              if (name == null) {
                throw new NullPointerException("Null filename");
              }
            }
          }
          jsonReader.endObject();
          String missing = "";
          if (name == null) {
            missing = " filename";
          }
          if (base64 == null) {
            // Collects every missing key before failing; if both are absent, the message is
            // "Missing required properties: filename contents".
            missing = StatementBinder.concat(missing, " contents");
          }
          if (!missing.isEmpty()) {
            throw new IllegalStateException(
                StatementBinder.concat("Missing required properties:", missing));
          }
          return new com.google.firebase.crashlytics.internal.model.g_2(name, base64);
        default:
          return ReportParser.parseReport(jsonReader);
      }
    } catch (Throwable thrown) {
      // Rethrows whatever the reader threw, checked IOException included, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator animator, final View view) {
    // The animator must produce Float values, because this cast unboxes the animated value
    // directly.
    float translation = (float) animator.getAnimatedValue();
    view.setTranslationX(translation);
  }

  @Override
  public void onScheduled(final Exception exc) {
  }

  @Override
  public void accept(final com.google.android.exoplayer2.drm.b_2.a_2 eventDispatcher) {
    eventDispatcher.c();
  }

  // Rethrows checked exceptions from the reader without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so this cast is not checked at runtime and the original throwable propagates
    // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
