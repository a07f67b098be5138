/*
 * Hands out an SqDataViewModel that uses the repository from SqDataModelRepository.getInstance().
 */
package com.talvofen.kernel.mutual.viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.talrarex.droid.view.ViewModelFactory;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.mutual.viewmodel.SqDataViewModel;

public class SqDataViewModelByFactory implements ViewModelFactory<SqDataModelRepository> {
    /**
     * modelClass is not consulted, so callers must request SqDataViewModel; with the unchecked
     * cast, any other class gives a ClassCastException where the result is used.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SqDataViewModel(getRepository());
    }

    @Override
    public SqDataModelRepository getRepository() {
        return SqDataModelRepository.getInstance();
    }
}
