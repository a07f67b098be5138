/*
 * Displays one problem's title and description, read from the "problemTitle" and
 * "problemDescription" intent extras, under a fixed page title.
 */
package com.talvofen.imegoo.ui.my;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.databinding.ActivityProblemDescriptionBinding;

/**
 * 问题描述
 */
public class ProblemDescriptionActivity extends BaseActivity<ActivityProblemDescriptionBinding> {
    @Override
    public ActivityProblemDescriptionBinding inflateBinding() {
        return ActivityProblemDescriptionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // A missing extra yields null, which TextView shows as empty text.
        String title = getIntent().getStringExtra("problemTitle");
        String description = getIntent().getStringExtra("problemDescription");

        getBinding().descriptionText.setText(description);
        getBinding().titleText.setText(title);
    }

    @Override
    public void initViews() {
        getBinding().titleView.setTitle(getString(2131886897));
    }
}
