/*
 * Forwards audio-content requests (audio detail, paged audio lists by parent category, the
 * meditation list and recommended audios) to the injected AudioModelRepository. Each request
 * carries the token read at call time and names the LiveData field that should receive its result.
 * Unlike the account and device view models, these fields hold bare beans or lists rather than
 * BaseResponse wrappers.
 */
package com.talvofen.kernel.mutual.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.talrarex.droid.view.base.BaseViewModel;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.bean.AudioBean;
import com.talvofen.kernel.bean.AudioDetailBean;
import com.talvofen.kernel.bean.BreatheBean;
import com.talvofen.kernel.bean.MeditationBean;
import com.talvofen.kernel.mutual.repository.AudioModelRepository;

import java.util.List;

public class AudioViewModel extends BaseViewModel {
    // 读取数据的监听
    public MutableLiveData<List<MeditationBean>> meditationLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<BreatheBean>> breatheLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<AudioBean>> audiosLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<AudioBean>> recommendAudiosLiveData = new SingleLiveEvent<>();
    public MutableLiveData<AudioDetailBean> audioDetailLiveData = new SingleLiveEvent<>();
    public MutableLiveData<String> audioDownloadLiveData = new SingleLiveEvent<>();
    public MutableLiveData<String> playLiveData = new SingleLiveEvent<>();
    // Model
    private final AudioModelRepository mAudioModelRepository;

    public AudioViewModel(AudioModelRepository mAudioModelRepository) {
        this.mAudioModelRepository = mAudioModelRepository;
    }

    /**
     * 获取音频详情
     *
     * @param audioId 音频id
     */
    public void getAudioDetail(int audioId) {
        // audioId is a primitive int, so there is no null case; the detail arrives as an
        // AudioDetailBean on audioDetailLiveData.
        mAudioModelRepository.getAudioDetail(audioId, KernelSpUtils.getToken(), audioDetailLiveData);
    }

    /**
     * 获取音频列表
     */
    public void getAudios(int current, int size, int parentCategoryId) {
        // Every category and page shares audiosLiveData, so an observer must itself tell apart
        // answers to successive calls with different parentCategoryId or page values.
        mAudioModelRepository.getAudios(current, size, parentCategoryId, KernelSpUtils.getToken(), audiosLiveData);
    }

    /**
     * 获取冥想列表
     */
    public void getMeditationList() {
        mAudioModelRepository.getMeditationList(KernelSpUtils.getToken(), meditationLiveData);
    }

    /**
     * 获取推荐音频
     */
    public void getRecommendAudios() {
        // Recommended audios go to their own recommendAudiosLiveData, so they never overwrite a
        // paged list on audiosLiveData.
        mAudioModelRepository.getRecommendAudios(KernelSpUtils.getToken(), recommendAudiosLiveData);
    }
}
