/*
 * A callback that receives one untyped value and returns nothing.
 */
package util.callback;

public interface ValueConsumer {
    void accept(Object value);
}
