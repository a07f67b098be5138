/*
 * Empty marker interface carrying the androidx Keep annotation; AlarmBean implements it.
 */
package com.talvofen.protocol;

import androidx.annotation.Keep;

@Keep
public interface BaseKeep {
}
