package app.connection;

import app.common.Preconditions;

import com.google.android.gms.common.ConnectionResult;

/** Represents an error result from a failed connection attempt. */
public final class ConnectionFailure {
  /** The result of the unsuccessful connection attempt. */
  public final ConnectionResult connectionResult;

  /** The error code reported with the result. */
  public final int errorCode;

  /**
   * The result goes through Preconditions.checkNotNull before it is stored. The error code is kept
   * as given, with no range check.
   */
  public ConnectionFailure(ConnectionResult connectionResult, int errorCode) {
    Preconditions.checkNotNull(connectionResult);
    this.connectionResult = connectionResult;
    this.errorCode = errorCode;
  }

  /** Returns the result of the unsuccessful connection attempt. */
  public final ConnectionResult getConnectionResult() {
    return connectionResult;
  }

  public final int getErrorCode() {
    return errorCode;
  }
}
