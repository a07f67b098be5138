/*
 * Empty abstract base type that declares no fields or methods of its own.
 */
package app.graphics;

public abstract class BaseHolder {
}
