/*
 * Empty subclass of the AndroidX ViewModel that adds no state or behaviour.
 */
package com.talvofen.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {


}
