/*
 * Sends language-list, text-to-speech and translation requests to the translate repository with
 * the current token. Each request posts its result into its own SingleLiveEvent.
 */
package com.talvofen.kernel.mutual.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.talrarex.droid.view.base.BaseViewModel;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.bean.TranslateLangBean;
import com.talvofen.kernel.mutual.repository.TranslateModelRepository;

import java.util.List;

public class TranslationViewModel extends BaseViewModel {
    private final TranslateModelRepository repository;

    public TranslationViewModel(TranslateModelRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<List<TranslateLangBean>> langListLiveData = new SingleLiveEvent<>();

    public void getLangList() {
        repository.getLangList(KernelSpUtils.getToken(), langListLiveData);
    }

    public MutableLiveData<String> sourceTTSLiveData = new SingleLiveEvent<>();
    /**
     * Both TTS methods make the same repository call and differ only in which LiveData receives
     * the result. Because of that, source and target playback observers never receive each other's
     * audio results.
     */
    public void sourceTTS(String content, String languageCode) {
        repository.tts(content, languageCode, KernelSpUtils.getToken(), sourceTTSLiveData);
    }

    public MutableLiveData<String> targetTTSLiveData = new SingleLiveEvent<>();
    public void targetTTS(String content, String languageCode) {
        repository.tts(content, languageCode, KernelSpUtils.getToken(), targetTTSLiveData);
    }

    public MutableLiveData<String> translateLiveData = new SingleLiveEvent<>();
    /**
     * The argument order changes here: the token goes after both language codes in the repository
     * call.
     */
    public void translate(String content, String sourceLanguageCode, String targetLanguageCode) {
        repository.translate(content, sourceLanguageCode, targetLanguageCode, KernelSpUtils.getToken(), translateLiveData);
    }

}
