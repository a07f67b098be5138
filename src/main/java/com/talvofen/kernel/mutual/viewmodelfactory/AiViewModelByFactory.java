/*
 * Builds an AiViewModel around the repository from AiModelRepository.getInstance(), whatever class
 * is requested.
 */
package com.talvofen.kernel.mutual.viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.talrarex.droid.view.ViewModelFactory;
import com.talvofen.kernel.mutual.repository.AiModelRepository;
import com.talvofen.kernel.mutual.viewmodel.AiViewModel;

public class AiViewModelByFactory implements ViewModelFactory<AiModelRepository> {

    /**
     * Each call, including the one made inside create, goes through getInstance instead of a field
     * cached on this factory.
     */
    @Override
    public AiModelRepository getRepository() {
        return AiModelRepository.getInstance();
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new AiViewModel(getRepository());
    }
}
