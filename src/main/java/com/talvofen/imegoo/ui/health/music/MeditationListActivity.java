/*
 * Lists meditation tracks in a two-column grid and opens the description page for a tapped track.
 * initView creates the view model and the adapter over the shared meditationBeans list. initData,
 * which depends on that view model, observes meditationLiveData and then asks for the list. Each
 * emitted list is appended to the shared list and redrawn. A null emission hides the grid and
 * shows contentLayout.
 */
package com.talvofen.imegoo.ui.health.music;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.adapter.MeditationAdapter;
import com.talvofen.imegoo.databinding.ActivityMeditationListBinding;
import com.talvofen.imegoo.ui.health.desc.MeditationDescActivity;
import com.talvofen.kernel.bean.MeditationBean;
import com.talvofen.kernel.mutual.viewmodel.AudioViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.AudioViewModelByFactory;

import java.util.ArrayList;
import java.util.List;

// 冥想曲列表页(Activity)
public class MeditationListActivity extends CustomBaseActivity<ActivityMeditationListBinding> {

    // 音频数据，提供冥想列表
    public AudioViewModel viewModel;
    // 使用列表显示冥想曲列表
    public MeditationAdapter adapter;
    // 冥想曲集合
    public List<MeditationBean> meditationBeans = new ArrayList<>();

    /**
     * 显示冥想曲集合
     * */
    private void showMeditationBeans(List<MeditationBean> value) {
        // Items are appended rather than replacing earlier ones, and the adapter holds this same
        // list, so notifying it is enough to redraw.
        if (value != null) {
            meditationBeans.addAll(value);
            adapter.notifyDataSetChanged();
            binding.listView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            // Only a null value switches to contentLayout, while an empty list leaves the grid
            // showing.
            binding.listView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开显示介绍信息的页面
     * */
    private void openMeditationDesc(View view, MeditationBean bean) {
        Intent intent = new Intent(this, MeditationDescActivity.class);
        // The extras use MeditationDescActivity's key constants so that page can read type,
        // background URL and file URL back.
        intent.putExtra(MeditationDescActivity.EXTRA_TYPE, bean.getType());
        intent.putExtra(MeditationDescActivity.EXTRA_BG_URL, bean.getBgImgUrl());
        intent.putExtra(MeditationDescActivity.EXTRA_FILE_URL, bean.getFileUrl());
        startIntent(intent);
    }

    @Override
    public void initData() {
        // Step1:// 执行获取冥想曲列表的数据
        viewModel.meditationLiveData.observe(this, this::showMeditationBeans);
        // The observer above is registered before this request, and the list arrives only through
        // it.
        viewModel.getMeditationList();
    }

    @Override
    public void initView() {
        // Step1:// 创建音频数据，提供冥想列表
        viewModel = new ViewModelProvider(this, new AudioViewModelByFactory()).get(AudioViewModel.class);

        // Step2:// 构建一个用于显示冥想曲列表的适配器
        adapter = new MeditationAdapter(this, meditationBeans);
        // The tapped bean is passed straight through to build the description intent.
        adapter.setOnItemClickListener((view, bean) -> {
            openMeditationDesc(view, bean);
        });

        // Step3:// 将适配器与列表容器绑定
        binding.listView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is attached after its click listener is set, so every bound item already has
        // the listener.
        binding.listView.setAdapter(adapter);
    }

    @Override
    public ActivityMeditationListBinding createBinding() {
        return ActivityMeditationListBinding.inflate(getLayoutInflater());
    }

}
