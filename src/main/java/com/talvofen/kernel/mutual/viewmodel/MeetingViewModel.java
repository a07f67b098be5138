/*
 * Manages meeting records (create, delete, detail, paged list and update) and fetches the
 * translation language list. Every method reads the token at call time and passes it first to the
 * injected MeetingModelRepository. The arguments and a dedicated LiveData follow, so each kind of
 * result is observed on its own field.
 */
package com.talvofen.kernel.mutual.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.talrarex.droid.view.base.BaseViewModel;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.bean.MeetingBean;
import com.talvofen.kernel.bean.MeetingDetailBean;
import com.talvofen.kernel.bean.TranslateLangBean;
import com.talvofen.kernel.mutual.repository.MeetingModelRepository;
import com.talvofen.request.BaseResponse;

import java.util.List;

public class MeetingViewModel extends BaseViewModel {
    // 读取数据的监听
    public MutableLiveData<BaseResponse<List<TranslateLangBean>>> langListLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<List<MeetingBean>>> meetingsLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<MeetingDetailBean>> meetingDetailLiveData = new SingleLiveEvent<>();
    /**
     * add answers with an Integer, while update answers with a whole MeetingBean on
     * updateLiveData.
     */
    public MutableLiveData<BaseResponse<Integer>> addLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<MeetingBean>> updateLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<String>> deleteLiveData = new SingleLiveEvent<>();
    // Model
    private final MeetingModelRepository meetingModelRepository;

    public MeetingViewModel(MeetingModelRepository meetingModelRepository) {
        this.meetingModelRepository = meetingModelRepository;
    }

    /**
     * 创建会议记录
     *
     * @param topic title
     */
    public void add(String topic) {
        meetingModelRepository.add(KernelSpUtils.getToken(), topic, addLiveData);
    }

    /**
     * 删除会议记录
     *
     * @param meetingId   会议ID
     */
    public void delete(int meetingId) {
        // meetingId is a primitive int; the repository's String answer arrives on deleteLiveData.
        meetingModelRepository.delete(KernelSpUtils.getToken(), meetingId, deleteLiveData);
    }

    /**
     * 获取会议记录详情
     *
     * @param meetingId id
     */
    public void getDetail(int meetingId) {
        meetingModelRepository.getDetail(KernelSpUtils.getToken(), meetingId, meetingDetailLiveData);
    }

    /**
     * 获取语言列表
     */
    public void getLangList() {
        // Unlike TranslateModelRepository.getLangList, the language list here arrives wrapped in
        // BaseResponse and goes to langListLiveData.
        meetingModelRepository.getLangList(KernelSpUtils.getToken(), langListLiveData);
    }

    /**
     * 获取会议记录列表
     *
     * @param current 当前页
     * @param size    每页数量
     */
    public void getList(int current, int size) {
        // current and size pass unchanged; every page arrives on the same meetingsLiveData, so
        // appending or replacing is up to the observer.
        meetingModelRepository.getList(KernelSpUtils.getToken(), current, size, meetingsLiveData);
    }

    /**
     * 更新会议记录
     *
     * @param meetingId      会议ID
     * @param description    会议描述
     * @param sign           标签
     * @param summary        摘要
     */
    public void update(int meetingId, String description, String sign, String summary) {
        // description, sign and summary are all Strings passed by position; sign is the record
        // label from the parameter docs, not a request signature.
        meetingModelRepository.update(KernelSpUtils.getToken(), meetingId, description, sign, summary, updateLiveData);
    }

}
