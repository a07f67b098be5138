/*
 * Builds a TranslationViewModel on the repository from TranslateModelRepository.getInstance(),
 * whatever class is requested.
 */
package com.talvofen.kernel.mutual.viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.talrarex.droid.view.ViewModelFactory;
import com.talvofen.kernel.mutual.repository.TranslateModelRepository;
import com.talvofen.kernel.mutual.viewmodel.TranslationViewModel;

public class TranslateViewModelByFactory implements ViewModelFactory<TranslateModelRepository> {
    /**
     * The factory's type name and the view model's name differ, but only TranslationViewModel is
     * ever built; the unchecked cast makes other requests throw ClassCastException at the caller.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new TranslationViewModel(getRepository());
    }

    @Override
    public TranslateModelRepository getRepository() {
        return TranslateModelRepository.getInstance();
    }
}
