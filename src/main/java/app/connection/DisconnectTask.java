package app.connection;

/** Disconnects the manager's client after it was signed out. */
public final class DisconnectTask implements Runnable {

  /** The listener whose manager gets disconnected. */
  public final ClientReadyListener listener;

  public DisconnectTask(ClientReadyListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    // The text passed to the client begins with its own class name, e.g. "FooClient disconnecting
    // because it was signed out."
    ApiManager manager = this.listener.manager;
    ApiManager.getClient(manager)
        .d(
            ApiManager.getClient(manager).getClass().getName()
                + " disconnecting because it was signed out.");
  }
}
