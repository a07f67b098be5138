/*
 * Callback that receives one value of type T and returns nothing.
 */
package app.function;

public interface ValueConsumer<T> {
    void accept(T value);
}
