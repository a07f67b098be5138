/*
 * Builds a SharedViewModel over the repository returned by SharedModelRepository.getInstance().
 */
package com.talvofen.kernel.mutual.viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.talrarex.droid.view.ViewModelFactory;
import com.talvofen.kernel.mutual.repository.SharedModelRepository;
import com.talvofen.kernel.mutual.viewmodel.SharedViewModel;

public class SharedViewModelByFactory implements ViewModelFactory<SharedModelRepository> {
    /**
     * No check is made on modelClass; the unchecked cast means a request for any class other than
     * SharedViewModel throws ClassCastException in the caller.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SharedViewModel(getRepository());
    }

    @Override
    public SharedModelRepository getRepository() {
        return SharedModelRepository.getInstance();
    }
}
