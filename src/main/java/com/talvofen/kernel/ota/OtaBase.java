/*
 * Declares an empty abstract class that gives subclasses no fields or methods.
 */
package com.talvofen.kernel.ota;

public abstract class OtaBase {
}
