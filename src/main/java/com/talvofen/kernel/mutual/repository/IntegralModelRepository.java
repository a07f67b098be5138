/*
 * Wraps three token-only requests to the integral API (check-in, balance, one page of data) behind
 * a lazily created shared instance. Each method puts the token into a new map and asks
 * SignUtil.getSign for a signature. It sends the map and signature through a service from
 * RetrofitServiceManager and routes the result through CommonSchedulers.ioToMain(). Both the
 * success and the failure callback post the whole BaseResponse to the caller's MutableLiveData, so
 * observers must read the response itself to tell the outcomes apart.
 */
package com.talvofen.kernel.mutual.repository;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.kernel.SignUtil;
import com.talvofen.kernel.net.api.IntegralApi;
import com.talvofen.kernel.net.bean.IntegralPageBean;
import com.talvofen.request.ApiResponse;
import com.talvofen.request.BaseResponse;
import com.talvofen.request.CommonSchedulers;
import com.talvofen.request.RetrofitServiceManager;

import java.util.HashMap;

public class IntegralModelRepository {

    /**
     * Volatile, so a thread whose unlocked check in getInstance sees a non-null reference also
     * sees a fully constructed object.
     */
    private static volatile IntegralModelRepository mIntegralModelRepository;

    /**
     * Double-checked locking: the lock is taken only while the field is still null, and the second
     * check inside it stops two racing threads from each creating an instance.
     */
    public static IntegralModelRepository getInstance() {
        if (mIntegralModelRepository == null) {
            synchronized (IntegralModelRepository.class) {
                if (mIntegralModelRepository == null)
                    mIntegralModelRepository = new IntegralModelRepository();
            }
        }
        return mIntegralModelRepository;
    }

    /**
     * 签到
     *
     * @param token  用户Token
     * @param result 请求返回数据
     */
    public void checkIn(String token,
                        MutableLiveData<BaseResponse<IntegralPageBean>> result) {
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("token", token);
        // Keep this after every put, since the signature is computed from the map's contents at
        // this call.
        String sign = SignUtil.getSign(parmas, "");
        RetrofitServiceManager.getInstance().createApi(IntegralApi.class).checkIn(parmas, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<IntegralPageBean>() {

            @Override
            public void onFailed(int i, String detail, BaseResponse<IntegralPageBean> response) {
                // postValue lets LiveData deliver the value on the main thread; if several values
                // are posted before that runs, only the last reaches observers.
                result.postValue(response);
            }

            @Override
            public void onSuccess(IntegralPageBean s, String reason, BaseResponse<IntegralPageBean> response) {
                result.postValue(response);
            }
        });
    }

    /**
     * 获取余额
     *
     * @param token  用户Token
     * @param result 请求返回数据
     */
    public void getBalance(String token,
                           MutableLiveData<BaseResponse<Integer>> result) {
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("token", token);
        String sign = SignUtil.getSign(parmas, "");
        RetrofitServiceManager.getInstance().createApi(IntegralApi.class).getBalance(parmas, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<Integer>() {

            @Override
            public void onFailed(int i, String detail, BaseResponse<Integer> response) {
                result.postValue(response);
            }

            @Override
            public void onSuccess(Integer s, String reason, BaseResponse<Integer> response) {
                result.postValue(response);
            }
        });
    }


    /**
     * 获签到积分一页数据
     *
     * @param token  用户Token
     * @param result 请求返回数据
     */
    public void getIntegralPage(String token,
                                MutableLiveData<BaseResponse<IntegralPageBean>> result) {
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("token", token);
        String sign = SignUtil.getSign(parmas, "");
        RetrofitServiceManager.getInstance().createApi(IntegralApi.class).getIntegralPage(parmas, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<IntegralPageBean>() {

            @Override
            public void onFailed(int i, String detail, BaseResponse<IntegralPageBean> response) {
                result.postValue(response);
            }

            @Override
            public void onSuccess(IntegralPageBean s, String reason, BaseResponse<IntegralPageBean> response) {
                result.postValue(response);
            }
        });
    }

}
