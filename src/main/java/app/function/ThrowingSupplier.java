/*
 * Supplier whose get may throw the checked exception type E.
 */
package app.function;

public interface ThrowingSupplier<T, E extends Exception> {
    T get() throws E;
}
