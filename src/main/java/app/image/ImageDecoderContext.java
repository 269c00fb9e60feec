/*
 * Holds the header parsers, host, fetcher and content resolver that image decoding needs, all set
 * once in the constructor and exposed as final fields; a static initializer builds a DefaultHolder
 * when the class loads.
 */
package app.image;

import android.content.ContentResolver;

import app.common.DefaultHolder;
import app.fetch.ImageFetcher;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public final class ImageDecoderContext {
  public final ImageHost host;
  public final ImageFetcher dataFetcher;
  public final ContentResolver resolver;
  public final List<ImageHeaderParser> parsers;

  static {
    new DefaultHolder(null);
  }

  public ImageDecoderContext(
      List<ImageHeaderParser> parsers,
      ImageHost host,
      ImageFetcher dataFetcher,
      ContentResolver resolver) {
    this.host = host;
    this.dataFetcher = dataFetcher;
    this.resolver = resolver;
    this.parsers = parsers;
  }
}
