package app.connection;

import com.google.android.gms.common.api.internal.GoogleApiManager;

/** Posts a disconnect of the manager's client to the manager's handler. */
public final class ClientReadyListener implements com.google.android.gms.common.internal.a_2.e_2 {

  /** The manager whose client is disconnected. */
  public final ApiManager manager;

  public ClientReadyListener(ApiManager manager) {
    this.manager = manager;
  }

  /**
   * The disconnect is posted, so it runs later on that handler's looper thread rather than inside
   * this callback.
   */
  @Override
  public final void a() {
    GoogleApiManager.o(this.manager.googleApiManager).post(new DisconnectTask(this));
  }
}
