/*
 * A callback that maps one untyped value to another untyped value.
 */
package util.callback;

public interface ValueMapper {
    Object apply(Object value);
}
