/*
 * Creates an IntegralViewModel whose repository comes from IntegralModelRepository.getInstance()
 * on every create call.
 */
package com.talvofen.kernel.mutual.viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.talrarex.droid.view.ViewModelFactory;
import com.talvofen.kernel.mutual.repository.IntegralModelRepository;
import com.talvofen.kernel.mutual.viewmodel.IntegralViewModel;

public class IntegralViewModelByFactory implements ViewModelFactory<IntegralModelRepository> {

    /**
     * modelClass is never read, so the caller must ask for IntegralViewModel; the unchecked cast
     * otherwise turns into a ClassCastException when the result is used.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new IntegralViewModel(getRepository());
    }

    @Override
    public IntegralModelRepository getRepository() {
        return IntegralModelRepository.getInstance();
    }
}
