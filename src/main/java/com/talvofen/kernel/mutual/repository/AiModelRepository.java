/*
 * Fetches pages of AI chat history through AiApi and posts the list into a MutableLiveData the
 * caller supplies, using a lazily created shared instance like the other repositories.
 */
package com.talvofen.kernel.mutual.repository;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.kernel.SignUtil;
import com.talvofen.kernel.bean.AiChatBean;
import com.talvofen.kernel.net.api.AiApi;
import com.talvofen.request.ApiResponse;
import com.talvofen.request.BaseResponse;
import com.talvofen.request.CommonSchedulers;
import com.talvofen.request.RetrofitServiceManager;

import java.util.HashMap;
import java.util.List;

public class AiModelRepository extends ResponseFactory {

    public static AiModelRepository getInstance() {

        if (mAccountModelRepository == null) {
            synchronized (AiModelRepository.class) {
                mAccountModelRepository = new AiModelRepository();
            }
        }

        return mAccountModelRepository;
    }

    /**
     * Volatile, so a reference written under the lock in getInstance is visible to threads that
     * read it without the lock.
     */
    private static volatile AiModelRepository mAccountModelRepository;

    /**
     * Pages by lastId and count. Unlike the account calls, the token goes to getSign as its second
     * argument rather than into the body. Only the list is posted, and onFailed is empty, so after
     * a failure observers keep the previous value and get no error signal.
     */
    public void getChatHistories(int lastId, int count, String token, MutableLiveData<List<AiChatBean>> liveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("lastId", lastId);
        body.put("count", count);
        String sign = SignUtil.getSign(body, token);
        RetrofitServiceManager.getInstance().createApi(AiApi.class)
                .getChatHistories(body, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<AiChatBean>>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<List<AiChatBean>> baseResp) {
                    }

                    @Override
                    public void onSuccess(List<AiChatBean> list, String msg, BaseResponse<List<AiChatBean>> baseResp) {
                        liveData.postValue(list);
                    }
                });
    }
}
