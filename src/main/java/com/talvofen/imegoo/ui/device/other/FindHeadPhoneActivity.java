/*
 * Shows a find-headphone screen with two pages in a ViewPager2: a left-ear FindHeadPhoneFragment
 * at index 0 and a right-ear one at index 1. Only the radio group can switch pages. The "leftEar"
 * extra, which defaults to true, chooses the starting radio button and page.
 */
package com.talvofen.imegoo.ui.device.other;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityFindHeadPhoneBinding;

import java.util.ArrayList;
import java.util.List;

public class FindHeadPhoneActivity extends BaseActivity2<ActivityFindHeadPhoneBinding> {

    /**
     * The order is fixed: index 0 is the left ear and 1 is the right. onTabChecked and the initial
     * setCurrentItem both depend on it.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public ActivityFindHeadPhoneBinding inflateBinding() {
        return ActivityFindHeadPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().bodyLayout);
        boolean leftEar = getIntent().getBooleanExtra("leftEar", true);
        getBinding().firstRadio.setChecked(leftEar);
        getBinding().secondRadio.setChecked(!leftEar);
        getBinding().radioGroup.setOnCheckedChangeListener(this::onTabChecked);

        fragments.add(FindHeadPhoneFragment.newInstance(true));
        fragments.add(FindHeadPhoneFragment.newInstance(false));

        // createFragment returns the prebuilt instances instead of making new ones, so each
        // position always gets the same object.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        getBinding().viewPager.setAdapter(adapter);
        // Swiping is turned off, so the page changes only through the radio group and stays in
        // step with the checked tab.
        getBinding().viewPager.setUserInputEnabled(false);

        // Page 0 is the default, so only the right-ear case needs an explicit move.
        if (!leftEar) {
            getBinding().viewPager.setCurrentItem(1);
        }
    }

    public final void onTabChecked(RadioGroup group, int checkedId) {
        // Any other checked id leaves the page unchanged.
        switch (checkedId) {
            case R.id.firstRadio:
                getBinding().viewPager.setCurrentItem(0);
                break;
            case R.id.secondRadio:
                getBinding().viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void initData() {
    }
}
