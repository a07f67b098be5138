/*
 * Sends the meeting API requests: add, delete, detail, language list, paged list and a multipart
 * update. The first five build a small parameter map with the token, sign it with SignUtil.getSign
 * and pass the map and signature to the MeetingApi service. Update instead turns its fields into
 * multipart form parts and signs them with SignUtil.sign. Every call posts the whole BaseResponse
 * to the caller's MutableLiveData from both the failure and the success callback, so the response
 * carries the outcome. The repository keeps no state besides its lazily created shared instance.
 */
package com.talvofen.kernel.mutual.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.kernel.SignUtil;
import com.talvofen.kernel.bean.MeetingBean;
import com.talvofen.kernel.bean.MeetingDetailBean;
import com.talvofen.kernel.bean.TranslateLangBean;
import com.talvofen.kernel.net.api.MeetingApi;
import com.talvofen.request.ApiResponse;
import com.talvofen.request.BaseResponse;
import com.talvofen.request.CommonSchedulers;
import com.talvofen.request.RetrofitServiceManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeetingModelRepository {

    private static volatile MeetingModelRepository mMeetingModelRepository;

    /**
     * Same double-checked locking as the other repositories; the volatile field makes the unlocked
     * read see a finished object.
     */
    public static MeetingModelRepository getInstance() {
        if (mMeetingModelRepository == null) {
            synchronized (MeetingModelRepository.class) {
                if (mMeetingModelRepository == null)
                    mMeetingModelRepository = new MeetingModelRepository();
            }
        }
        return mMeetingModelRepository;
    }

    /**
     * The language code is sent as given, with no check for null or empty, and the response is
     * posted unchanged whichever callback fires.
     */
    public void add(String token, String langCode,
                    MutableLiveData<BaseResponse<Integer>> result) {
        final HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("token", token);
        parmas.put("langCode", langCode);
        String sign = SignUtil.getSign(parmas, "");
        RetrofitServiceManager.getInstance().createApi(MeetingApi.class).add(parmas, sign)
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

    public void delete(String token, int id,
                       MutableLiveData<BaseResponse<String>> result) {
        final HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("token", token);
        parmas.put("id", id);
        // Unlike every other getSign call in this class, this one passes the token as the second
        // argument instead of an empty literal.
        String sign = SignUtil.getSign(parmas, token);
        RetrofitServiceManager.getInstance().createApi(MeetingApi.class).delete(parmas, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<String>() {

            @Override
            public void onFailed(int i, String detail, BaseResponse<String> response) {
                result.postValue(response);
            }

            @Override
            public void onSuccess(String s, String reason, BaseResponse<String> response) {
                result.postValue(response);
            }
        });
    }

    public void getDetail(String token, int id,
                          MutableLiveData<BaseResponse<MeetingDetailBean>> result) {
        final HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("token", token);
        parmas.put("id", id);
        String sign = SignUtil.getSign(parmas, "");
        RetrofitServiceManager.getInstance().createApi(MeetingApi.class).getDetail(parmas, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<MeetingDetailBean>() {

            @Override
            public void onFailed(int i, String detail, BaseResponse<MeetingDetailBean> response) {
                result.postValue(response);
            }

            @Override
            public void onSuccess(MeetingDetailBean s, String reason, BaseResponse<MeetingDetailBean> response) {
                result.postValue(response);
            }
        });
    }

    /**
     * Needs only the token; the language list arrives in one response, with no paging parameters.
     */
    public void getLangList(String token,
                            MutableLiveData<BaseResponse<List<TranslateLangBean>>> result) {
        final HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("token", token);
        String sign = SignUtil.getSign(parmas, "");
        RetrofitServiceManager.getInstance().createApi(MeetingApi.class).getLangList(parmas, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<List<TranslateLangBean>>() {

            @Override
            public void onFailed(int i, String detail, BaseResponse<List<TranslateLangBean>> response) {
                result.postValue(response);
            }

            @Override
            public void onSuccess(List<TranslateLangBean> s, String reason, BaseResponse<List<TranslateLangBean>> response) {
                result.postValue(response);
            }
        });
    }

    /**
     * Paging values lastId and count are sent unchecked as boxed Integers; this method enforces no
     * range on either.
     */
    public void getList(String token, int lastId, int count,
                        MutableLiveData<BaseResponse<List<MeetingBean>>> result) {
        final HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("token", token);
        parmas.put("lastId", lastId);
        parmas.put("count", count);
        String sign = SignUtil.getSign(parmas, "");
        RetrofitServiceManager.getInstance().createApi(MeetingApi.class).getList(parmas, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<List<MeetingBean>>() {

            @Override
            public void onFailed(int i, String detail, BaseResponse<List<MeetingBean>> response) {
                result.postValue(response);
            }

            @Override
            public void onSuccess(List<MeetingBean> s, String reason, BaseResponse<List<MeetingBean>> response) {
                result.postValue(response);
            }
        });
    }

    public void update(String token, int id, String title, String content, String audioPath,
                       MutableLiveData<BaseResponse<MeetingBean>> result) {
        final Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", token);
        // The id is sent as text here, while delete and getDetail put the int itself into their
        // maps.
        parmas.put("id", String.valueOf(id));
        // A null or empty title or content is left out of the map entirely, so it is neither sent
        // nor signed; for example, title "" with content "notes" leaves only token, id and content
        // in the map handed to getMultiParams.
        if (!TextUtils.isEmpty(title)) {
            parmas.put("title", title);
        }
        if (!TextUtils.isEmpty(content)) {
            parmas.put("content", content);
        }
        // The form fields and the signature both come from the map that getMultiParams returns,
        // not from parmas, so the two stay consistent; each value becomes text through toString.
        Map<String, Object> mparmas = SignUtil.getMultiParams(parmas);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> stringObjectEntry : mparmas.entrySet()) {
            multipartBodyBuilder.addFormDataPart(stringObjectEntry.getKey(), stringObjectEntry.getValue().toString());
        }
        // The signature is computed before the audio part is added, so the file is never among the
        // entries given to SignUtil.sign.
        String sign = SignUtil.sign(mparmas);
        // A null or empty audioPath skips the file part; a non-empty path is attached under the
        // name audio with the file's own name, and no existence check is made here, unlike
        // feedbackAdd.
        if (!TextUtils.isEmpty(audioPath)) {
            File avatarFile = new File(audioPath);
            multipartBodyBuilder.addFormDataPart("audio", avatarFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), avatarFile));
        }
        // Only the built parts are passed on; MeetingApi.update receives them with the signature
        // as a separate argument.
        List<MultipartBody.Part> parts = multipartBodyBuilder.build().parts();
        RetrofitServiceManager.getInstance().createApi(MeetingApi.class).update(parts, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<MeetingBean>() {

            @Override
            public void onFailed(int i, String detail, BaseResponse<MeetingBean> response) {
                result.postValue(response);
            }

            @Override
            public void onSuccess(MeetingBean s, String reason, BaseResponse<MeetingBean> response) {
                result.postValue(response);
            }
        });
    }
}
