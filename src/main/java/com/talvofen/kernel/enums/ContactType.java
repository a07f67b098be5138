/*
 * Four constants without fields (delete, sos, add, other), told apart only by name and declaration
 * order.
 */
package com.talvofen.kernel.enums;

public enum ContactType {
    delete, sos, add, other;
}
