/*
 * Adds to a ViewModelProvider factory a method that returns a repository of type T.
 */
package com.talrarex.droid.view;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelFactory<T> extends ViewModelProvider.Factory {
    T getRepository();
}
