/*
 * Hosts a two-tab pager screen whose tab titles come from string resources and whose pages come
 * from FragmentAdapter. The title bar works as the close control, but closing is refused while an
 * install is in progress, as reported by the static installState of whichever dial fragment class
 * ImageOptions.useDiyDial2() selects.
 */
package com.talvofen.imegoo.ui.device.dial;

import android.view.View;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.FragmentAdapter;
import com.talvofen.imegoo.databinding.ActivityDialBinding;

import java.util.ArrayList;
import java.util.List;

import app.graphics.ImageOptions;
import app.graphics.TabLayoutUtils;

public class DialActivity extends CustomBaseActivity<ActivityDialBinding> {

    /**
     * A raw list filled once in initView; its two entries, in insertion order, become the tab
     * titles.
     */
    public List tabTitles = new ArrayList();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tabTitles.add(getString(R.string.titlecolor));
        tabTitles.add(getString(R.string.activity_dial));
        binding.titleView.setTitle(getString(R.string.title_dial));
        binding.titleView.setOnClickListener(this::onCloseClick);
        binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), tabTitles));
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild a page.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        TabLayoutUtils.disableTabTooltips(binding.tabLayout);
        TabLayoutUtils.setTabColors(this, binding.tabLayout, R.color.FF50ae8a);
    }

    private void onCloseClick(View v) {
        // Closing is blocked while a dial is being installed
        if (ImageOptions.useDiyDial2()) {
            if (DiyDial2Fragment.InstallState.INSTALLING == DiyDial2Fragment.installState) {
                return;
            }
        } else {
            if (DiyDialFragment.installState == DiyDialFragment.DiyDialInstallState.INSTALLING) {
                return;
            }
        }
        // Reached only when the selected fragment's installState is anything other than
        // INSTALLING.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentActivity(this);
    }

    @Override
    public ActivityDialBinding createBinding() {
        return ActivityDialBinding.inflate(getLayoutInflater());
    }
}
