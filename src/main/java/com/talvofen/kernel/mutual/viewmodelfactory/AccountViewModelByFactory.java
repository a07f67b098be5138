/*
 * Supplies an AccountViewModel backed by the repository that AccountModelRepository.getInstance()
 * returns.
 */
package com.talvofen.kernel.mutual.viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.talrarex.droid.view.ViewModelFactory;
import com.talvofen.kernel.mutual.repository.AccountModelRepository;
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel;

public class AccountViewModelByFactory implements ViewModelFactory<AccountModelRepository> {
    /**
     * modelClass is ignored and the cast is unchecked, so callers must request AccountViewModel or
     * they get a ClassCastException where they use the result.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new AccountViewModel(getRepository());
    }

    @Override
    public AccountModelRepository getRepository() {
        return AccountModelRepository.getInstance();
    }
}
