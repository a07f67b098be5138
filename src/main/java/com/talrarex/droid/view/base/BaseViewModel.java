/*
 * Plain ViewModel subclass that adds no state or behavior.
 */
package com.talrarex.droid.view.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
