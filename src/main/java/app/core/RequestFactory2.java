/*
 * Makes a new request on each create call, using the stored tag, the client's connect and read
 * timeouts, and a fresh ResponseBuffer.
 */
package app.core;

import java.util.Objects;

public final class RequestFactory2 implements ResponseFactory {
  public final RequestClient client;

  public final String tag;

  /** Whether the client is attached to the created request. */
  public final boolean useClient;

  @Override
  public final Response create() {
    final RequestClient client = this.client;
    final String tag = this.tag;
    final boolean useClient = this.useClient;
    // A null client throws here, before any request is built.
    Objects.requireNonNull(client);

    final ResponseBuffer buffer = new ResponseBuffer();
    // Settings are read on each create call, not at construction.
    final RequestSettings settings = client.settings;
    final Request request =
        new ImplRequest(tag, settings.connectTimeout, settings.readTimeout, true, buffer, null);

    // The client is attached only when useClient is true.
    if (true == useClient) {
      request.setClient(client);
    }

    return request;
  }

  public RequestFactory2(RequestClient client, String tag, boolean useClient) {
    this.client = client;
    this.tag = tag;
    this.useClient = useClient;
  }
}
