package app.core;

import java.util.Map;

/** An object which returns headers as a mapped set. */
public interface HeadersSource {
  /**
   * Returns a map of headers.
   *
   * @return A Map<String, String> with a key:value pair for each header.
   */
  Map<String, String> getHeaders();

  /** The default headers implementation. */
  HeadersSource DEFAULT = createDefault();

  /** Creates the default headers implementation. */
  static HeadersSource createDefault() {
    // Built from a fresh builder with nothing added, so the default carries only what the builder
    // starts with.
    DefaultHeaders.Builder builder = new DefaultHeaders.Builder();
    return new DefaultHeaders(builder.headers);
  }
}
