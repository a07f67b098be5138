/*
 * Supplies a MeetingViewModel backed by whatever MeetingModelRepository.getInstance() returns.
 */
package com.talvofen.kernel.mutual.viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.talrarex.droid.view.ViewModelFactory;
import com.talvofen.kernel.mutual.repository.MeetingModelRepository;
import com.talvofen.kernel.mutual.viewmodel.MeetingViewModel;

public class MeetingViewModelByFactory implements ViewModelFactory<MeetingModelRepository> {

    /**
     * The class argument is ignored and the cast is unchecked, so requesting anything but
     * MeetingViewModel fails with a ClassCastException at the point of use.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new MeetingViewModel(getRepository());
    }

    @Override
    public MeetingModelRepository getRepository() {
        return MeetingModelRepository.getInstance();
    }
}
