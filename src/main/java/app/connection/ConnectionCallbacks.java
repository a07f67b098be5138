/*
 * Empty abstract class implementing b_2 and leaving its methods to subclasses.
 */
package app.connection;

public abstract class ConnectionCallbacks implements com.google.android.gms.common.api.f_2.b_2  {
}
