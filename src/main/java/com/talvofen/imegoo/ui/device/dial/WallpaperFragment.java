package com.talvofen.imegoo.ui.device.dial;

import com.talrarex.droid.view.base.BaseFragment;
import com.talvofen.imegoo.databinding.FragmentWallpaperBinding;

/**
 * 壁纸页
 */
public class WallpaperFragment extends BaseFragment<FragmentWallpaperBinding> {

    @Override
    public FragmentWallpaperBinding inflateBinding() {
        return FragmentWallpaperBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }
}
