/*
 * Transforms a value of type R into another value of that type.
 */
package app.function;

public interface ValueMapper<R> {
    R apply(R value);
}
