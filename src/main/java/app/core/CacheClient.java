/*
 * Manages a connection to a cache service and queries it. initialize keeps the application context
 * once and, depending on flags, connects at once or posts a connect task; connect opens a
 * CacheConnection wired to connect and disconnect callbacks. Every read or write of connection,
 * appContext and service happens inside synchronized(lock), so queries, connects and disconnects
 * on different threads do not overlap. Queries answer with an empty CacheResult or -2 whenever
 * service is null.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class CacheClient {

  @GuardedBy("lock") public CacheConnection connection;

  @GuardedBy("lock") public Context appContext;

  @GuardedBy("lock") public CacheService service;

  public final Runnable initTask = new InitTask(this);

  public final Object lock = new Object();

  /**
   * Closes the connection only while it is connecting or connected, but clears connection and
   * service whenever a connection exists, so the next connect call can build a fresh one; with no
   * connection it does nothing.
   */
  public static void disconnect(CacheClient instance) {
    synchronized (instance.lock) {
      if (instance.connection != null) {
        if (instance.connection.isConnecting() || instance.connection.isConnected()) {
          instance.connection.close();
        }

        instance.connection = null;
        instance.service = null;
        Binder.flushPendingCommands();
      }
    }
  }

  public final void connect() {
    synchronized (this.lock) {
      // Before initialize there is no context to connect with, and an existing connection, even
      // one not yet open, blocks a second one.
      if (this.appContext == null || this.connection != null) {
        return;
      }

      final ConnectCallback connectCallback = new ConnectCallback(this);
      final DisconnectCallback disconnectCallback = new DisconnectCallback(this);

      final CacheConnection newConnection;
      synchronized (this) {
        newConnection =
            new CacheConnection(
                this.appContext,
                AppContext.INSTANCE.settings.get(),
                connectCallback,
                disconnectCallback);
      }
      // Stored before open runs, still under lock, so a concurrent connect call waits and then
      // returns at the guard above.
      this.connection = newConnection;
      newConnection.open();
    }
  }

  public final void initialize(Context context) {
    // A null context is ignored and leaves the client uninitialized, so a later call can still
    // initialize it.
    if (context == null) {
      return;
    }

    synchronized (this.lock) {
      // Only the first call with a non-null context takes effect, and the application context is
      // kept rather than the given one; with both flags off the client stays unconnected until
      // connect is called.
      if (this.appContext == null) {
        this.appContext = context.getApplicationContext();
        final FlagBase<Boolean> cacheEnabled = Flags.CACHE_ENABLED;

        if (FlagStore.INSTANCE.flags.get(cacheEnabled)) {
          this.connect();
        } else {
          final FlagBase<Boolean> useBackgroundCache = Flags.CACHE_BACKGROUND;

          if (FlagStore.INSTANCE.flags.get(useBackgroundCache)) {
            final Runnable task = new ConnectTask(this);
            AppContext.INSTANCE.executor.post(task);
          }
        }
      }
    }
  }

  public final CacheResult queryCache(CacheKey key) {
    synchronized (this.lock) {
      // With no service yet, an empty result is returned without calling out.
      if (this.service == null) {
        return new CacheResult();
      } else {
        try {
          // isReady picks query or queryFallback; a RemoteException is logged and also yields an
          // empty result.
          return this.connection.isReady()
              ? this.service.query(key)
              : this.service.queryFallback(key);
        } catch (RemoteException e) {
          AdLog.error("Unable to call into cache service.", e);
          return new CacheResult();
        }
      }
    }
  }

  public final long queryCacheLong(CacheKey key) {
    synchronized (this.lock) {
      if (this.service == null) {
        // -2 covers three cases: no service, a connection that is not ready, and an
        // IllegalStateException from the transaction.
        return -2L;
      } else {
        if (!this.connection.isReady()) {
          return -2L;
        }
        try {
          // Transaction code 3 of the cache service answers with a long.
          final BaseProxy proxy = this.service;
          // The key is written into the request parcel before transact, and the first long of the
          // reply is the answer.
          final Parcel data = proxy.obtainData();
          ParcelWriter.writeParcelable(data, key);
          final Parcel reply = proxy.transact(3, data);
          final long result = reply.readLong();
          reply.recycle();
          return result;
        } catch (IllegalStateException e) {
          AdLog.error("Unable to call into cache service.", e);
          return -2L;
        }
      }
    }
  }
}
