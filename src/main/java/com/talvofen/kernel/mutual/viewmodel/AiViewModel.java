/*
 * Requests one page of AI chat history through the injected AiModelRepository, using the token
 * read at call time, and exposes the resulting list on aiChatHistoryLiveData.
 */
package com.talvofen.kernel.mutual.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.talrarex.droid.view.base.BaseViewModel;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.bean.AiChatBean;
import com.talvofen.kernel.mutual.repository.AiModelRepository;

import java.util.List;

public class AiViewModel extends BaseViewModel {
    // 读取数据的监听
    public MutableLiveData<List<AiChatBean>> aiChatHistoryLiveData = new SingleLiveEvent<>();
    // Model
    private final AiModelRepository aiModelRepository;

    public AiViewModel(AiModelRepository aiModelRepository) {
        this.aiModelRepository = aiModelRepository;
    }

    /**
     * 获取聊天历史记录
     *
     * @param current 当前页
     * @param size    每页数量
     */
    public void getChatHistories(int current, int size) {
        // current and size are passed unchanged, so page numbering follows whatever base the
        // repository and server use.
        aiModelRepository.getChatHistories(current, size, KernelSpUtils.getToken(), aiChatHistoryLiveData);
    }
}
