package com.talvofen.kernel.net.api;

import com.talvofen.kernel.net.bean.IntegralPageBean;
import com.talvofen.request.BaseResponse;

import dc.f_2;
import dc.i_2;
import dc.o;
import dc.u_2;

import java.util.HashMap;

import q8.h_2;

public interface IntegralApi {

    /**
     * 获取本账户的积分余额
     */
    @f_2("/v1/integral/getBalance")
    h_2<BaseResponse<Integer>> getBalance(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 查询本账户的积分列表
     */
    @f_2("/v1/integral/getIntegralPage")
    h_2<BaseResponse<IntegralPageBean>> getIntegralPage(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 签到
     */
    @o("/v1/integral/checkIn")
    h_2<BaseResponse<IntegralPageBean>> checkIn(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

}
