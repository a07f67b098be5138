/*
 * Hands out an AudioViewModel built on the repository that AudioModelRepository.getInstance()
 * returns.
 */
package com.talvofen.kernel.mutual.viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.talrarex.droid.view.ViewModelFactory;
import com.talvofen.kernel.mutual.repository.AudioModelRepository;
import com.talvofen.kernel.mutual.viewmodel.AudioViewModel;

public class AudioViewModelByFactory implements ViewModelFactory<AudioModelRepository> {
    /**
     * The requested class is not checked; the unchecked cast makes any request other than
     * AudioViewModel fail with a ClassCastException at the caller.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new AudioViewModel(getRepository());
    }

    @Override
    public AudioModelRepository getRepository() {
        return AudioModelRepository.getInstance();
    }
}
