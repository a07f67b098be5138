package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

/**
 * 久坐提醒
 */
@SuppressWarnings("all")
public final class ActivitySedentaryReminderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton appCompatButton;

    @NonNull
    public final LinearLayoutCompat firstLinearLayoutCompat;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ConstraintLayout firstConstraintLayout;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final LinearLayoutCompat secondLinearLayoutCompat;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final ConstraintLayout secondConstraintLayout;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final LinearLayoutCompat thirdLinearLayoutCompat;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final ConstraintLayout thirdConstraintLayout;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final LinearLayoutCompat fourthLinearLayoutCompat;

    @NonNull
    public final LinearLayoutCompat fifthLinearLayoutCompat;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final LinearLayoutCompat sixthLinearLayoutCompat;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final ConstraintLayout fourthConstraintLayout;

    @NonNull
    public final TextView eighthTextView;

    @NonNull
    public final TextView ninthTextView;

    @NonNull
    public final ConstraintLayout fifthConstraintLayout;

    @NonNull
    public final TextView tenthTextView;

    @NonNull
    public final TextView eleventhTextView;

    @NonNull
    public final ConstraintLayout sixthConstraintLayout;

    @NonNull
    public final TextView twelfthTextView;

    @NonNull
    public final CheckBox thirdCheckBox;

    @NonNull
    public final CheckBox fourthCheckBox;

    @NonNull
    public final CheckBox fifthCheckBox;

    @NonNull
    public final CheckBox sixthCheckBox;

    @NonNull
    public final CheckBox seventhCheckBox;

    @NonNull
    public final CheckBox eighthCheckBox;

    @NonNull
    public final CheckBox ninthCheckBox;

    public ActivitySedentaryReminderBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatButton appCompatButton,
                                            @NonNull LinearLayoutCompat firstLinearLayoutCompat,
                                            @NonNull TextView firstTextView,
                                            @NonNull ConstraintLayout firstConstraintLayout,
                                            @NonNull TextView secondTextView,
                                            @NonNull LinearLayoutCompat secondLinearLayoutCompat,
                                            @NonNull CheckBox firstCheckBox, @NonNull TextView thirdTextView,
                                            @NonNull ConstraintLayout secondConstraintLayout,
                                            @NonNull TextView fourthTextView,
                                            @NonNull LinearLayoutCompat thirdLinearLayoutCompat,
                                            @NonNull TextView fifthTextView,
                                            @NonNull ConstraintLayout thirdConstraintLayout,
                                            @NonNull TextView sixthTextView,
                                            @NonNull LinearLayoutCompat fourthLinearLayoutCompat,
                                            @NonNull LinearLayoutCompat fifthLinearLayoutCompat,
                                            @NonNull ScrollView scrollView, @NonNull CheckBox secondCheckBox,
                                            @NonNull LinearLayoutCompat sixthLinearLayoutCompat,
                                            @NonNull TitleView titleView, @NonNull TextView seventhTextView,
                                            @NonNull ConstraintLayout fourthConstraintLayout,
                                            @NonNull TextView eighthTextView, @NonNull TextView ninthTextView,
                                            @NonNull ConstraintLayout fifthConstraintLayout,
                                            @NonNull TextView tenthTextView, @NonNull TextView eleventhTextView,
                                            @NonNull ConstraintLayout sixthConstraintLayout,
                                            @NonNull TextView twelfthTextView, @NonNull CheckBox thirdCheckBox,
                                            @NonNull CheckBox fourthCheckBox, @NonNull CheckBox fifthCheckBox,
                                            @NonNull CheckBox sixthCheckBox, @NonNull CheckBox seventhCheckBox,
                                            @NonNull CheckBox eighthCheckBox, @NonNull CheckBox ninthCheckBox) {
        this.rootView = rootView;
        this.appCompatButton = appCompatButton;
        this.firstLinearLayoutCompat = firstLinearLayoutCompat;
        this.firstTextView = firstTextView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondTextView = secondTextView;
        this.secondLinearLayoutCompat = secondLinearLayoutCompat;
        this.firstCheckBox = firstCheckBox;
        this.thirdTextView = thirdTextView;
        this.secondConstraintLayout = secondConstraintLayout;
        this.fourthTextView = fourthTextView;
        this.thirdLinearLayoutCompat = thirdLinearLayoutCompat;
        this.fifthTextView = fifthTextView;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.sixthTextView = sixthTextView;
        this.fourthLinearLayoutCompat = fourthLinearLayoutCompat;
        this.fifthLinearLayoutCompat = fifthLinearLayoutCompat;
        this.scrollView = scrollView;
        this.secondCheckBox = secondCheckBox;
        this.sixthLinearLayoutCompat = sixthLinearLayoutCompat;
        this.titleView = titleView;
        this.seventhTextView = seventhTextView;
        this.fourthConstraintLayout = fourthConstraintLayout;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.fifthConstraintLayout = fifthConstraintLayout;
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        this.sixthConstraintLayout = sixthConstraintLayout;
        this.twelfthTextView = twelfthTextView;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.sixthCheckBox = sixthCheckBox;
        this.seventhCheckBox = seventhCheckBox;
        this.eighthCheckBox = eighthCheckBox;
        this.ninthCheckBox = ninthCheckBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySedentaryReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySedentaryReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sedentary_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySedentaryReminderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = 2131296414;
            AppCompatButton appCompatButton = ViewBindings.findChildViewById(rootView, id);
            if (appCompatButton == null) {
                break missingId;
            }

            id = 2131296591;
            LinearLayoutCompat firstLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (firstLinearLayoutCompat == null) {
                break missingId;
            }

            id = 2131296659;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131296660;
            ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstConstraintLayout == null) {
                break missingId;
            }

            id = 2131296661;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131296982;
            LinearLayoutCompat secondLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (secondLinearLayoutCompat == null) {
                break missingId;
            }

            id = 2131296983;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = 2131296984;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = 2131296985;
            ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondConstraintLayout == null) {
                break missingId;
            }

            id = 2131296986;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = 2131296987;
            LinearLayoutCompat thirdLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (thirdLinearLayoutCompat == null) {
                break missingId;
            }

            id = 2131296988;
            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = 2131296989;
            ConstraintLayout thirdConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdConstraintLayout == null) {
                break missingId;
            }

            id = 2131296990;
            TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            id = 2131297137;
            LinearLayoutCompat fourthLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (fourthLinearLayoutCompat == null) {
                break missingId;
            }

            id = 2131297246;
            LinearLayoutCompat fifthLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (fifthLinearLayoutCompat == null) {
                break missingId;
            }

            id = 2131297312;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131297328;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = 2131297329;
            LinearLayoutCompat sixthLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (sixthLinearLayoutCompat == null) {
                break missingId;
            }

            id = 2131297330;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131297383;
            TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
            if (seventhTextView == null) {
                break missingId;
            }

            id = 2131297384;
            ConstraintLayout fourthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthConstraintLayout == null) {
                break missingId;
            }

            id = 2131297385;
            TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
            if (eighthTextView == null) {
                break missingId;
            }

            id = 2131297393;
            TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
            if (ninthTextView == null) {
                break missingId;
            }

            id = 2131297394;
            ConstraintLayout fifthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthConstraintLayout == null) {
                break missingId;
            }

            id = 2131297395;
            TextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
            if (tenthTextView == null) {
                break missingId;
            }

            id = 2131297449;
            TextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
            if (eleventhTextView == null) {
                break missingId;
            }

            id = 2131297450;
            ConstraintLayout sixthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthConstraintLayout == null) {
                break missingId;
            }

            id = 2131297451;
            TextView twelfthTextView = ViewBindings.findChildViewById(rootView, id);
            if (twelfthTextView == null) {
                break missingId;
            }

            id = 2131297779;
            CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (thirdCheckBox == null) {
                break missingId;
            }

            id = 2131297780;
            CheckBox fourthCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (fourthCheckBox == null) {
                break missingId;
            }

            id = 2131297781;
            CheckBox fifthCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (fifthCheckBox == null) {
                break missingId;
            }

            id = 2131297783;
            CheckBox sixthCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (sixthCheckBox == null) {
                break missingId;
            }

            id = 2131297784;
            CheckBox seventhCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (seventhCheckBox == null) {
                break missingId;
            }

            id = 2131297785;
            CheckBox eighthCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (eighthCheckBox == null) {
                break missingId;
            }

            id = 2131297786;
            CheckBox ninthCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ninthCheckBox == null) {
                break missingId;
            }

            return new ActivitySedentaryReminderBinding((ConstraintLayout) rootView, appCompatButton,
                    firstLinearLayoutCompat, firstTextView, firstConstraintLayout, secondTextView,
                    secondLinearLayoutCompat, firstCheckBox, thirdTextView, secondConstraintLayout,
                    fourthTextView, thirdLinearLayoutCompat, fifthTextView, thirdConstraintLayout,
                    sixthTextView, fourthLinearLayoutCompat, fifthLinearLayoutCompat, scrollView,
                    secondCheckBox, sixthLinearLayoutCompat, titleView, seventhTextView,
                    fourthConstraintLayout, eighthTextView, ninthTextView, fifthConstraintLayout,
                    tenthTextView, eleventhTextView, sixthConstraintLayout, twelfthTextView,
                    thirdCheckBox, fourthCheckBox, fifthCheckBox, sixthCheckBox, seventhCheckBox,
                    eighthCheckBox, ninthCheckBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
