/*
 * Loads audio content from AudioApi (item details, paged lists, and the breathe, meditation and
 * recommended lists) and posts the payload into a MutableLiveData the caller passes in. Each
 * method builds a body, passes the caller's token to getSign as its second argument, and
 * subscribes through CommonSchedulers.ioToMain. Only the payload of a success is posted, not the
 * BaseResponse. Every onFailed is empty, so a failed request leaves the LiveData unchanged and
 * observers get no callback.
 */
package com.talvofen.kernel.mutual.repository;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.kernel.SignUtil;
import com.talvofen.kernel.bean.AudioBean;
import com.talvofen.kernel.bean.AudioDetailBean;
import com.talvofen.kernel.bean.BreatheBean;
import com.talvofen.kernel.bean.MeditationBean;
import com.talvofen.kernel.net.api.AudioApi;
import com.talvofen.request.ApiResponse;
import com.talvofen.request.BaseResponse;
import com.talvofen.request.CommonSchedulers;
import com.talvofen.request.RetrofitServiceManager;

import java.util.HashMap;
import java.util.List;

public class AudioModelRepository extends ResponseFactory {


    /**
     * Follows the same pattern as the other repositories: the instance is created on the first
     * call while the field is null, and the stored reference is returned after that.
     */
    public static AudioModelRepository getInstance() {

        if (mAccountModelRepository == null) {
            synchronized (AudioModelRepository.class) {
                mAccountModelRepository = new AudioModelRepository();
            }
        }

        return mAccountModelRepository;
    }

    /**
     * Volatile, so a reference written under the lock is seen by threads that read the field
     * without locking.
     */
    private static volatile AudioModelRepository mAccountModelRepository;

    /**
     * Requests one item by its id. The token is used only for signing and is not a body field.
     */
    public void getAudioDetail(int id, String token, MutableLiveData<AudioDetailBean> liveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("id", id);
        String sign = SignUtil.getSign(body, token);
        RetrofitServiceManager.getInstance().createApi(AudioApi.class)
                .getAudioDetail(body, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<AudioDetailBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<AudioDetailBean> baseResp) {
                    }

                    @Override
                    public void onSuccess(AudioDetailBean audioDetailBean, String msg, BaseResponse<AudioDetailBean> baseResp) {
                        liveData.postValue(audioDetailBean);
                    }
                });
    }

    /**
     * The page size is sent under the key limit, so type 1, page 2 and pageSize 20 give a body of
     * type 1, page 2 and limit 20.
     */
    public void getAudios(int type, int page, int pageSize, String token, MutableLiveData<List<AudioBean>> liveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("page", page);
        body.put("limit", pageSize);
        String sign = SignUtil.getSign(body, token);
        RetrofitServiceManager.getInstance().createApi(AudioApi.class)
                .getAudios(body, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<AudioBean>>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<List<AudioBean>> baseResp) {
                    }

                    @Override
                    public void onSuccess(List<AudioBean> audioDetailBeans, String msg, BaseResponse<List<AudioBean>> baseResp) {
                        liveData.postValue(audioDetailBeans);
                    }
                });
    }

    /**
     * Signs and sends an empty body, so the token is the only caller input to the request.
     */
    public void getBreatheBeanList(String token, MutableLiveData<List<BreatheBean>> liveData) {
        HashMap<String, Object> h = new HashMap<>();
        String sign = SignUtil.getSign(h, token);
        RetrofitServiceManager.getInstance().createApi(AudioApi.class)
                .getBreatheList(h, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<BreatheBean>>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<List<BreatheBean>> baseResp) {
                    }

                    @Override
                    public void onSuccess(List<BreatheBean> breatheBeans, String msg, BaseResponse<List<BreatheBean>> baseResp) {
                        liveData.postValue(breatheBeans);
                    }
                });
    }

    /**
     * Same shape as getBreatheBeanList; only the AudioApi method and the element type differ.
     */
    public void getMeditationList(String token, MutableLiveData<List<MeditationBean>> liveData) {
        HashMap<String, Object> h = new HashMap<>();
        String sign = SignUtil.getSign(h, token);
        RetrofitServiceManager.getInstance().createApi(AudioApi.class)
                .getMeditationList(h, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<MeditationBean>>() {
                    // An error posts nothing, so an observer waiting on this list stays on
                    // whatever value it already had.
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<List<MeditationBean>> baseResp) {

                    }

                    @Override
                    public void onSuccess(List<MeditationBean> meditationBeans, String msg, BaseResponse<List<MeditationBean>> baseResp) {
                        liveData.postValue(meditationBeans);
                    }
                });
    }

    /**
     * Posts a list of AudioBean, the same element type getAudios posts, so one list observer type
     * can serve both.
     */
    public void getRecommendAudios(String token, MutableLiveData<List<AudioBean>> liveData) {
        HashMap<String, Object> h = new HashMap<>();
        String sign = SignUtil.getSign(h, token);
        RetrofitServiceManager.getInstance().createApi(AudioApi.class)
                .getRecommendAudios(h, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<AudioBean>>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<List<AudioBean>> baseResp) {
                    }

                    @Override
                    public void onSuccess(List<AudioBean> meditationBeans, String msg, BaseResponse<List<AudioBean>> baseResp) {
                        liveData.postValue(meditationBeans);
                    }
                });
    }
}
