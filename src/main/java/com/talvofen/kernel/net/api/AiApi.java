package com.talvofen.kernel.net.api;

import com.talvofen.kernel.bean.AiChatBean;
import com.talvofen.request.BaseResponse;

import dc.f_2;
import dc.i_2;
import dc.u_2;

import java.util.HashMap;
import java.util.List;

import q8.h_2;

public interface AiApi {
    //获取聊天历史记录
    @f_2("/v1/ai/getChatHistories")
    h_2<BaseResponse<List<AiChatBean>>> getChatHistories(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);
}
