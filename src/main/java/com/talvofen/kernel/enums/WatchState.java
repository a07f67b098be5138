/*
 * Two working states for the watch, FREE and AB568X_OTA, with no data attached.
 */
package com.talvofen.kernel.enums;

/**
 * 手表当前所处的工作状态
 **/
public enum WatchState {
    FREE,

    AB568X_OTA,
}
