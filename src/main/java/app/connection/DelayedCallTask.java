package app.connection;

/** Hands a status code back to its manager when run. */
public final class DelayedCallTask implements Runnable {

  /** The manager that receives the status code. */
  public final ApiManager manager;

  /** The status code passed on to the manager. */
  public final int statusCode;

  public DelayedCallTask(final ApiManager manager, int statusCode) {
    this.manager = manager;
    this.statusCode = statusCode;
  }

  /**
   * Only forwards to ApiManager.handleStatusCode. That call runs on whichever thread executes this
   * runnable.
   */
  @Override
  public final void run() {
    ApiManager.handleStatusCode(manager, statusCode);
  }
}
