/*
 * Declares no methods, so implementing it adds only a type.
 */
package app.function;

public interface Marker {
}
