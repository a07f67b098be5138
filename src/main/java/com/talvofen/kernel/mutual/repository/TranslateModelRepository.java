/*
 * Sends translation-service requests (the language list, text translation and text-to-speech) and
 * hands each successful payload to a MutableLiveData the caller supplies. Every method follows the
 * same path. It builds a HashMap of request fields, signs the map together with the token through
 * SignUtil, and calls the matching TranslateApi method obtained from the Retrofit service manager.
 * It then applies the ioToMain transformer and subscribes with an ApiResponse whose onSuccess
 * posts the payload. No request state is kept between calls; the only shared state is the lazily
 * created instance field.
 */
package com.talvofen.kernel.mutual.repository;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.kernel.SignUtil;
import com.talvofen.kernel.bean.TranslateLangBean;
import com.talvofen.kernel.net.api.TranslateApi;
import com.talvofen.request.ApiResponse;
import com.talvofen.request.BaseResponse;
import com.talvofen.request.CommonSchedulers;
import com.talvofen.request.RetrofitServiceManager;

import java.util.HashMap;
import java.util.List;

public class TranslateModelRepository extends ResponseFactory {
    /**
     * Volatile, so the reference written inside the synchronized block is visible to threads that
     * later read the field without taking the lock.
     */
    private static volatile TranslateModelRepository translateModelRepository;

    public TranslateModelRepository() {
    }

    /**
     * Returns the stored instance, creating it under the class lock when the field is still null;
     * the constructor is public, so separate instances can also be made directly.
     */
    public static TranslateModelRepository getInstance() {
        if (translateModelRepository == null) {
            synchronized (TranslateModelRepository.class) {
                translateModelRepository = new TranslateModelRepository();
            }
        }
        return translateModelRepository;
    }

    /**
     * The parameter map stays empty, so the sign is computed from the token and an empty map only.
     */
    public void getLangList(String token, MutableLiveData<List<TranslateLangBean>> liveData) {
        HashMap<String, Object> params = new HashMap<>();
        String sign = SignUtil.getSign(params, token);
        RetrofitServiceManager.getInstance().createApi(TranslateApi.class).getLangList(params, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<List<TranslateLangBean>>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<List<TranslateLangBean>> response) {

                    }

                    @Override
                    public void onSuccess(List<TranslateLangBean> list, String msg, BaseResponse<List<TranslateLangBean>> response) {
                        // postValue, unlike setValue, may be called from any thread; LiveData
                        // delivers the value on the main thread, and if several posts land before
                        // delivery, observers see only the last.
                        liveData.postValue(list);
                    }
                });
    }

    public void translate(String sourceLanguage, String targetLanguage, String text, String token, MutableLiveData<String> liveData) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sourceLanguage", sourceLanguage);
        params.put("targetLanguage", targetLanguage);
        params.put("text", text);
        // The sign is computed from the map as it stands at this point, so every request field
        // must be put before this call; a field added afterwards would not have been passed to the
        // signer.
        String sign = SignUtil.getSign(params, token);
        RetrofitServiceManager.getInstance().createApi(TranslateApi.class).translate(params, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<String>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<String> response) {

                    }

                    @Override
                    public void onSuccess(String result, String msg, BaseResponse<String> response) {
                        // The translated string from the response is posted unchanged; the
                        // caller's LiveData is the only place the result goes.
                        liveData.postValue(result);
                    }
                });
    }


    /**
     * Same flow as translate, with text and langCode as the only two fields placed in the signed
     * map.
     */
    public void tts(String text, String langCode, String token, MutableLiveData<String> liveData) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", text);
        params.put("langCode", langCode);
        String sign = SignUtil.getSign(params, token);
        RetrofitServiceManager.getInstance().createApi(TranslateApi.class).tts(params, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<String>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<String> response) {

                    }

                    @Override
                    public void onSuccess(String result, String msg, BaseResponse<String> response) {
                        // The result string from the tts response is posted as is; what it
                        // contains is decided by the server and the repository's caller.
                        liveData.postValue(result);
                    }
                });
    }
}
