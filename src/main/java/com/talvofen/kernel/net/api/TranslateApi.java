package com.talvofen.kernel.net.api;

import com.talvofen.kernel.bean.TranslateLangBean;
import com.talvofen.request.BaseResponse;

import dc.f_2;
import dc.i_2;
import dc.o;
import dc.u_2;

import java.util.HashMap;
import java.util.List;

import q8.h_2;

public interface TranslateApi {

    @o("/v1/translate/translate")
    h_2<BaseResponse<String>> translate(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    @f_2("/v1/translate/tts")
    h_2<BaseResponse<String>> tts(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    @f_2("/v1/translate/getLangList")
    h_2<BaseResponse<List<TranslateLangBean>>> getLangList(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

}
