/*
 * Gives screens three points operations (check-in, balance and the points page), each forwarded to
 * the injected IntegralModelRepository with the token read at call time. Each operation has a
 * separate LiveData for its result.
 */
package com.talvofen.kernel.mutual.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.talrarex.droid.view.base.BaseViewModel;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.mutual.repository.IntegralModelRepository;
import com.talvofen.kernel.net.bean.IntegralPageBean;
import com.talvofen.request.BaseResponse;

public class IntegralViewModel extends BaseViewModel {
    // 读取数据的监听
    public MutableLiveData<BaseResponse<Integer>> balanceLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<IntegralPageBean>> integralPageLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<IntegralPageBean>> checkInLiveData = new SingleLiveEvent<>();
    // Model
    private final IntegralModelRepository integralModelRepository;

    public IntegralViewModel(IntegralModelRepository integralModelRepository) {
        this.integralModelRepository = integralModelRepository;
    }

    /**
     * 签到
     */
    public void checkIn() {
        // Check-in answers with an IntegralPageBean, like getIntegralPage, but on its own
        // checkInLiveData, so observers of the page aren't triggered by a check-in.
        integralModelRepository.checkIn(KernelSpUtils.getToken(), checkInLiveData);
    }

    /**
     * 获取积分余额
     */
    public void getBalance() {
        // The balance is a BaseResponse wrapping an Integer, delivered on balanceLiveData.
        integralModelRepository.getBalance(KernelSpUtils.getToken(), balanceLiveData);
    }

    /**
     * 获取积分详情
     */
    public void getIntegralPage() {
        integralModelRepository.getIntegralPage(KernelSpUtils.getToken(), integralPageLiveData);
    }
}
