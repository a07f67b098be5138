/*
 * A ViewModelProvider.Factory that also exposes a repository object of type T.
 */
package com.talvofen.base;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelFactory<T> extends ViewModelProvider.Factory{
    T getRepository();
}
