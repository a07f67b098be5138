package com.talvofen.kernel.net.api;

import com.talvofen.kernel.bean.AudioBean;
import com.talvofen.kernel.bean.AudioDetailBean;
import com.talvofen.kernel.bean.BreatheBean;
import com.talvofen.kernel.bean.MeditationBean;
import com.talvofen.request.BaseResponse;

import dc.f_2;
import dc.i_2;
import dc.u_2;

import java.util.HashMap;
import java.util.List;

import q8.h_2;

public interface AudioApi {

    @f_2("/v1/audio/getAudioDetail")
    h_2<BaseResponse<AudioDetailBean>> getAudioDetail(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    @f_2("/v1/audio/getRecommendAudios")
    h_2<BaseResponse<List<AudioBean>>> getRecommendAudios(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    @f_2("/v1/audio/getAudios")
    h_2<BaseResponse<List<AudioBean>>> getAudios(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    //获取呼吸列表
    @f_2("/v1/audio/getBreatheList")
    h_2<BaseResponse<List<BreatheBean>>> getBreatheList(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    //获取冥想列表
    @f_2("/v1/audio/getMeditationList")
    h_2<BaseResponse<List<MeditationBean>>> getMeditationList(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);
}
