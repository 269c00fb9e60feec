/*
 * Bundles several unrelated callback interfaces into one class, each implemented as a small
 * adapter around a single object handed to the constructor. Each callback casts that stored object
 * to the type it needs, then forwards to it or acts on it. The callbacks cover a drag-handle view
 * action, a notification-permission result that starts the splash flow, converting microseconds to
 * a sample index, returning decoded text buffers to their pool, opening a database transaction,
 * relaying listener and bundle events, and turning a Graph API profile response into profile
 * fields.
 */
package app.callback;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.torritra.ui.activity.splash.SplashScreenActivity;

import app.util.Consumer;
import app.util.EventFlags;
import app.util.FileUtils;
import app.util.ListenerList;

import app.view.ViewCommand;
import app.view.ViewPredicate;

import app.store.EventStore;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.Playback;

import app.text.TextDecoder;
import app.text.TextOutputBuffer;

import app.extractor.BinarySeeker;
import app.extractor.StreamMetadata;

import app.bundle.BundleListener;
import app.decoder.BufferedDecoder;
import app.decoder.OutputBuffer;
import app.relay.BundleRelay;
import app.social.FacebookLoginManager;
import app.transport.PayloadEncoding;

public final class CallbackAdapter
    implements ListenerList.IterationCallback,
        Consumer,
        BinarySeeker.TimestampConverter,
        OutputBuffer.Owner,
        ViewCommand,
        ViewPredicate,
        BundleListener,
        GraphRequest.GraphJSONObjectCallback,
        ActivityResultCallback {

  public final int kind;
  /**
   * Each method casts this to a different type, so an instance must be built with the object that
   * matches the callback that will be invoked; any other type fails with ClassCastException.
   */
  public final Object target;
  public CallbackAdapter(final int kind, final Object obj) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public boolean perform(final View view) {
    BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) this.target;
    int i = BottomSheetDragHandleView.s;
    return handleView.c();
  }

  @Override
  public void onActivityResult(final Object obj) {
    SplashScreenActivity activity = (SplashScreenActivity) this.target;
    boolean granted = ((Boolean) obj).booleanValue();
    int flag = SplashScreenActivity.NO_FLAG;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    if (!granted) {
      System.out.println("Notification permission not given");
    } else {
      System.out.println("Notification permission given");
    }
    // The splash flow starts whether or not the permission was granted; only the log message
    // differs.
    activity.startSplashFlow();
  }

  @Override
  public long toTargetTime(final long timeUs) {
    final StreamMetadata metadata = (StreamMetadata) this.target;
    // Converts microseconds to a sample index and passes it to FileUtils.clamp with bounds 0 and
    // totalSamples - 1; for example, 500000 µs at 44100 Hz gives 22050.
    return FileUtils.clamp((timeUs * metadata.sampleRate) / 1000000L, 0L, metadata.totalSamples - 1L);
  }

  @Override
  public void release(final OutputBuffer item) {
    final BufferedDecoder pool = (TextDecoder) this.target;
    final TextOutputBuffer buffer = (TextOutputBuffer) item;
    // The buffer is reset and re-added to the pool under the pool's lock, and notify() must be
    // called while holding that monitor or it throws IllegalMonitorStateException.
    synchronized (pool.lock) {
      buffer.flags = 0;
      buffer.payload = null;
      // The available array must have a free slot at the current count, or this store throws
      // ArrayIndexOutOfBoundsException.
      pool.availableOutputBuffers[pool.availableOutputBufferCount++] = buffer;
      boolean shouldNotify = !pool.queuedInputBuffers.isEmpty() && pool.availableOutputBufferCount > 0;
      if (shouldNotify) {
        // Wakes one thread waiting on the lock, since queued input can now be paired with a free
        // output buffer.
        pool.lock.notify();
      }
    }
  }


  public Object beginTransaction() {
    SQLiteDatabase db = (SQLiteDatabase) this.target;
    PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
    // Opens a transaction on the target database and returns null; the caller must end the
    // transaction itself.
    db.beginTransaction();
    return null;
  }

  @Override
  public void onIterationFinished(Object listener, final EventFlags flags) {
    // Uses the listener passed in rather than target, and the flags must actually be a
    // Playback.Events or the cast fails.
    Playback.Listener playbackListener = (Playback.Listener) listener;
    playbackListener.onEvents((Playback.Events) flags);
  }

  @Override
  public void onBundle(final Bundle bundle) {
    BundleRelay relay = (BundleRelay) this.target;
    relay.delegate.onBundle(bundle);
  }

  @Override
  public void accept(final com.google.android.exoplayer2.drm.b_2.a_2 eventDispatcher) {
    eventDispatcher.e((Exception) this.target);
  }

  @Override
  public void onCompleted(final JSONObject object, final GraphResponse response) {
    FacebookLoginManager loginManager = (FacebookLoginManager) this.target;
    Intrinsics.checkNotNullParameter(loginManager, "this$0");
    // Reads the profile from response.getJSONObject(), not from the object parameter.
    if (response.getError() == null) {
      try {
        String email;
        String gender;
        JSONObject jsonObject = response.getJSONObject();
        // id, first_name and last_name are required: getString throws JSONException if one is
        // missing, and then only the stack trace is printed and the callback is never called.
        String uniqueId = jsonObject.getString("id");
        String firstName = jsonObject.getString("first_name");
        String lastName = jsonObject.getString("last_name");
        // email and gender are optional and fall back to empty strings, so the callback never gets
        // null for them.
        if (jsonObject.has("email")) {
          email = jsonObject.getString("email");
        } else {
          email = "";
        }
        if (jsonObject.has("gender")) {
          gender = jsonObject.getString("gender");
        } else {
          gender = "";
        }
        FacebookLoginManager.ProfileCallback callback = loginManager.profileCallback;
        // Throws if no profile callback was set on the login manager before the request finished.
        Intrinsics.checkNotNull(callback);
        Intrinsics.checkNotNullExpressionValue(uniqueId, "socialMediaUniqueId");
        Intrinsics.checkNotNullExpressionValue(firstName, "firstName");
        Intrinsics.checkNotNullExpressionValue(lastName, "lastName");
        Intrinsics.checkNotNullExpressionValue(email, "email");
        Intrinsics.checkNotNullExpressionValue(gender, "gender");
        callback.onProfileLoaded(uniqueId, firstName, lastName, email, gender);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else {
      FacebookLoginManager.ProfileCallback callback = loginManager.profileCallback;
      Intrinsics.checkNotNull(callback);
      callback.onFailure();
    }
  }
}
