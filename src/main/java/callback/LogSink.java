/*
 * Logging callback that takes a numeric level, a message and a Throwable, plus separate debug and
 * warn methods.
 */
package callback;

public interface LogSink {

    void log(int level, String message, Throwable error);

    void debug(String message);

    void warn(String message);
}
