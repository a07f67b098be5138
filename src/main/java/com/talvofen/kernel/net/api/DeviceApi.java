package com.talvofen.kernel.net.api;

import com.talvofen.kernel.net.bean.DialDetailsBean;
import com.talvofen.kernel.net.bean.DialStyleBean;
import com.talvofen.kernel.net.bean.FirmwareVersionBean;
import com.talvofen.kernel.net.bean.RecommendDialBean;
import com.talvofen.kernel.net.bean.SingleStyleDialBean;
import com.talvofen.kernel.net.bean.WatchInfoBean;
import com.talvofen.request.BaseResponse;

import dc.f_2;
import dc.i_2;
import dc.o;
import dc.u_2;

import java.util.HashMap;
import java.util.List;

import q8.h_2;

public interface DeviceApi {

    /**
     * 获取设备信息
     */
    @f_2("/v1/device/getInfo")
    h_2<BaseResponse<WatchInfoBean>> getDeviceInfo(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 获取推荐表盘
     */
    @f_2("/v1/dial/getRecommend")
    h_2<BaseResponse<List<RecommendDialBean>>> getRecommendDial(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 获取款式及列表
     */
    @f_2("/v1/dial/getStyles")
    h_2<BaseResponse<List<DialStyleBean>>> getStyles(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 获取现成表盘列表
     */
    @f_2("/v1/dial/getSingleStyle")
    h_2<BaseResponse<List<SingleStyleDialBean>>> getSingleStyle(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 获取个性化定制默认背景
     */
    @f_2("/v1/dial/getDefaultDiy")
    h_2<BaseResponse<String>> getDiyDialBg(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 获取固件最新版本
     */
    @f_2("/v1/device/getNewVersion")
    h_2<BaseResponse<FirmwareVersionBean>> getFirmwareVersion(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 获取表盘详细
     */
    @f_2("/v1/dial/getDetail")
    h_2<BaseResponse<DialDetailsBean>> getDetail(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 安装成功
     */
    @o("/v1/dial/installSuccess")
    h_2<BaseResponse<String>> dialInstallSuccess(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

}
