/*
 * Forwards feedback and weather requests to the shared repository, adding the token read from
 * KernelSpUtils to each call and handing over a LiveData for the repository to publish the result
 * into. Each result stream is a SingleLiveEvent, so an observer gets a given value once rather
 * than again on every resubscription.
 */
package com.talvofen.kernel.mutual.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.talrarex.droid.view.base.BaseViewModel;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.mutual.repository.SharedModelRepository;
import com.talvofen.protocol.model.WeatherBean;
import com.talvofen.protocol.model.WeatherForecastBean;

import java.util.List;

public class SharedViewModel extends BaseViewModel {

    private final SharedModelRepository mSharedModelRepository;

    public MutableLiveData<String> sendLiveData = new SingleLiveEvent<>();

    public SharedViewModel(SharedModelRepository sharedModelRepository) {
        this.mSharedModelRepository = sharedModelRepository;
    }

    /**
     * The weather results arrive through these fields, not as return values, since the request
     * methods below return nothing.
     */
    public MutableLiveData<WeatherBean> weatherNowLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<WeatherForecastBean>> weatherForecastLiveData = new SingleLiveEvent<>();

    public void send(int type , String command, String version) {
    }

    public void sendVerificationCode(int type, String phone) {

    }

    public MutableLiveData<String> feedbackBeanMutableLiveData = new SingleLiveEvent<>();

    /**
     * The token is read at call time, so the request always uses whatever token is stored at that
     * moment. The outcome is posted to feedbackBeanMutableLiveData.
     */
    public void feedbackAdd(int os, String phoneModel,String appVersion,String contact,String feedback, List<String> fileList) {
        mSharedModelRepository.feedbackAdd(KernelSpUtils.getToken(), os, phoneModel, appVersion, contact, feedback, fileList, feedbackBeanMutableLiveData);
    }

    public void getWeatherForecast(boolean isForce,String langCode, String location) {
        mSharedModelRepository.getWeatherForecast(KernelSpUtils.getToken(), isForce, langCode, location, weatherForecastLiveData);
    }

    public void getWeatherNow(boolean isForce,String langCode, String unit, String location) {
        mSharedModelRepository.getWeatherNow(KernelSpUtils.getToken(), isForce, langCode, unit, location, weatherNowLiveData);

    }

}
