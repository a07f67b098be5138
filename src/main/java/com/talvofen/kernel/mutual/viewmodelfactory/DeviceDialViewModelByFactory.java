/*
 * Produces a DeviceViewModel fed by DeviceModelRepository.getInstance(), regardless of the class
 * passed to create.
 */
package com.talvofen.kernel.mutual.viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.talrarex.droid.view.ViewModelFactory;
import com.talvofen.kernel.mutual.repository.DeviceModelRepository;
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel;

public class DeviceDialViewModelByFactory implements ViewModelFactory<DeviceModelRepository> {
    /**
     * Because the cast to T is unchecked, asking for a class other than DeviceViewModel compiles
     * but throws ClassCastException where the caller assigns the result.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new DeviceViewModel(getRepository());
    }

    @Override
    public DeviceModelRepository getRepository() {
        return DeviceModelRepository.getInstance();
    }
}
