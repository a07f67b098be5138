package app.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Base class for tasks that report the outcome of a request.
 */
public abstract class BaseCallbackTask {
    /** The request ID that this task reports on. */
    public final int requestId;

    public BaseCallbackTask(int requestId) {
        this.requestId = requestId;
    }

    /** Converts a remote exception into a status with code 19 carrying the exception's name and message. */
    public static Status statusFromRemoteException(RemoteException e) {
        // The message joins the exception's class name and text, e.g. "DeadObjectException: some
        // detail".
        String message = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
        return new Status(19, message);
    }

    public abstract void onStatus(Status status);

    public abstract void onFailure(Exception e);

    /**
     * May throw DeadObjectException, which Android raises when the remote process has died.
     */
    public abstract void execute(ApiManager manager) throws DeadObjectException;

    public abstract void notifyListener(ConnectionRecord listenerHolder, boolean clean);
}
