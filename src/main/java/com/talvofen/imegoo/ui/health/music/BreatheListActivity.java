/*
 * Shows the breathing tracks in a two-column grid and opens the description page for the track the
 * user taps. initData relies on the view model that initView creates, so initView has to run
 * first. initView also builds the adapter over the shared breatheBeans list. initData then
 * observes breatheLiveData and requests the list, so each emission is appended to that same list
 * and redrawn. A null emission hides the grid and shows contentLayout instead.
 */
package com.talvofen.imegoo.ui.health.music;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.adapter.BreatheAdapter;
import com.talvofen.imegoo.databinding.ActivityBreatheListBinding;
import com.talvofen.imegoo.ui.health.desc.BreatheDescActivity;
import com.talvofen.kernel.bean.BreatheBean;
import com.talvofen.kernel.mutual.viewmodel.AudioViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.AudioViewModelByFactory;

import java.util.ArrayList;
import java.util.List;

// 呼吸曲列表页(Activity)
public class BreatheListActivity extends CustomBaseActivity<ActivityBreatheListBinding> {

    // 音频数据，提供呼吸曲列表
    public AudioViewModel viewModel;
    // 使用列表显示呼吸曲列表
    public BreatheAdapter adapter;
    // 呼吸曲集合
    public List<BreatheBean> breatheBeans = new ArrayList<>();

    /**
     * 显示呼吸曲集合
     * */
    private void showBreatheBeans(List<BreatheBean> value) {
        // A non-null value, even an empty one, is appended to the list the adapter already holds.
        // The adapter is only notified, not rebuilt, and the grid stays visible.
        if (value != null) {
            breatheBeans.addAll(value);
            adapter.notifyDataSetChanged();
            binding.listView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            // A null emission is the only case that swaps the grid for contentLayout.
            binding.listView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开显示介绍信息的页面
     * */
    private void openBreatheDesc(View view, BreatheBean bean) {
        Intent intent = new Intent(this, BreatheDescActivity.class);
        // Type, background image URL and remote file URL travel as extras keyed by the description
        // page's own constants, so the keys always match what that page reads.
        intent.putExtra(BreatheDescActivity.EXTRA_TYPE, bean.getType());
        intent.putExtra(BreatheDescActivity.EXTRA_BG_URL, bean.getBgImgUrl());
        intent.putExtra(BreatheDescActivity.EXTRA_FILE_URL, bean.getFileUrl());
        startIntent(intent);
    }

    @Override
    public void initData() {
        // Step1:// 执行获取呼吸曲列表的数据
        viewModel.breatheLiveData.observe(this, this::showBreatheBeans);
        // This triggers the load, and the result only reaches the page through the observer
        // registered on the line above.
        viewModel.getBreatheBeanList();
    }

    @Override
    public void initView() {
        // Step1:// 创建音频数据，提供呼吸曲列表
        viewModel = new ViewModelProvider(this, new AudioViewModelByFactory()).get(AudioViewModel.class);

        // Step2:// 构建一个用于显示呼吸曲列表的适配器
        adapter = new BreatheAdapter(this, breatheBeans);
        // The adapter hands back the tapped bean, which is forwarded unchanged so its fields
        // become the extras.
        adapter.setOnItemClickListener((view, bean) -> {
            openBreatheDesc(view, bean);
        });

        // Step3:// 将适配器与列表容器绑定
        binding.listView.setLayoutManager(new GridLayoutManager(this, 2));
        // The layout manager set above lays the adapter's items out two per row.
        binding.listView.setAdapter(adapter);
    }

    @Override
    public ActivityBreatheListBinding createBinding() {
        return ActivityBreatheListBinding.inflate(getLayoutInflater());
    }
}
