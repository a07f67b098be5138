/*
 * Binds the views of the activity_sedentary_reminder layout to 37 final fields: the root plus
 * buttons, check boxes, text views, nested layouts, a ScrollView and a TitleView. inflate builds
 * the tree from that layout, optionally adds it to a parent, and passes it to bind; bind can also
 * be given an existing tree. bind resolves 36 children by id, one after another in rising id
 * order, and throws a NullPointerException naming the first one it cannot find. No field here
 * aliases the root. Every ConstraintLayout field other than rootView is a child found by id.
 */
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
    /**
     * The only field not found by id. bind casts the View it was given, and does so last, when it
     * builds the object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as AppCompatButton. bind assigns whatever view has this id to that type, so a view of
     * another class fails with ClassCastException.
     */
    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final LinearLayoutCompat timeSettingsLayout;

    @NonNull
    public final TextView firstTextView;

    /**
     * Looked up below the root, so when built through bind it is always a different object from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout firstConstraintLayout;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final LinearLayoutCompat restSettingsLayout;

    /**
     * One of nine CheckBox fields. restEnableCheck and enableCheck sit apart from the seven day
     * boxes in both the field list and the lookup order.
     */
    @NonNull
    public final CheckBox restEnableCheck;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final ConstraintLayout secondConstraintLayout;

    @NonNull
    public final TextView restEndText;

    @NonNull
    public final LinearLayoutCompat thirdLinearLayoutCompat;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final ConstraintLayout thirdConstraintLayout;

    @NonNull
    public final TextView restStartText;

    @NonNull
    public final LinearLayoutCompat fourthLinearLayoutCompat;

    @NonNull
    public final LinearLayoutCompat repeatSettingsLayout;

    /**
     * Declared as ScrollView, so the view with this id must be a ScrollView or a subclass of it.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CheckBox enableCheck;

    @NonNull
    public final LinearLayoutCompat sixthLinearLayoutCompat;

    /**
     * A TitleView from com.talvofen.view. bind only checks that the view with this id has that
     * type.
     */
    @NonNull
    public final TitleView topBar;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final ConstraintLayout fourthConstraintLayout;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView ninthTextView;

    @NonNull
    public final ConstraintLayout fifthConstraintLayout;

    @NonNull
    public final TextView stepThresholdText;

    @NonNull
    public final TextView eleventhTextView;

    @NonNull
    public final ConstraintLayout sixthConstraintLayout;

    @NonNull
    public final TextView intervalText;

    /**
     * The seven day check boxes are declared, passed and looked up as Friday, Monday, Saturday,
     * Sunday, Thursday, Tuesday, Wednesday. This follows their ids, not the order of the week, so
     * code that walks them by position must not assume weekday order.
     */
    @NonNull
    public final CheckBox fridayCheck;

    @NonNull
    public final CheckBox mondayCheck;

    @NonNull
    public final CheckBox saturdayCheck;

    @NonNull
    public final CheckBox sundayCheck;

    @NonNull
    public final CheckBox thursdayCheck;

    @NonNull
    public final CheckBox tuesdayCheck;

    @NonNull
    public final CheckBox wednesdayCheck;

    /**
     * Takes 37 arguments by position: twelve TextView, nine CheckBox, seven ConstraintLayout, six
     * LinearLayoutCompat, and one each of AppCompatButton, ScrollView and TitleView. Within each
     * type a swapped pair still compiles, so any edit here must keep the order bind uses.
     */
    public ActivitySedentaryReminderBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatButton saveButton,
                                            @NonNull LinearLayoutCompat timeSettingsLayout,
                                            @NonNull TextView firstTextView,
                                            @NonNull ConstraintLayout firstConstraintLayout,
                                            @NonNull TextView endTimeText,
                                            @NonNull LinearLayoutCompat restSettingsLayout,
                                            @NonNull CheckBox restEnableCheck, @NonNull TextView thirdTextView,
                                            @NonNull ConstraintLayout secondConstraintLayout,
                                            @NonNull TextView restEndText,
                                            @NonNull LinearLayoutCompat thirdLinearLayoutCompat,
                                            @NonNull TextView fifthTextView,
                                            @NonNull ConstraintLayout thirdConstraintLayout,
                                            @NonNull TextView restStartText,
                                            @NonNull LinearLayoutCompat fourthLinearLayoutCompat,
                                            @NonNull LinearLayoutCompat repeatSettingsLayout,
                                            @NonNull ScrollView scrollView, @NonNull CheckBox enableCheck,
                                            @NonNull LinearLayoutCompat sixthLinearLayoutCompat,
                                            @NonNull TitleView topBar, @NonNull TextView seventhTextView,
                                            @NonNull ConstraintLayout fourthConstraintLayout,
                                            @NonNull TextView startTimeText, @NonNull TextView ninthTextView,
                                            @NonNull ConstraintLayout fifthConstraintLayout,
                                            @NonNull TextView stepThresholdText, @NonNull TextView eleventhTextView,
                                            @NonNull ConstraintLayout sixthConstraintLayout,
                                            @NonNull TextView intervalText, @NonNull CheckBox fridayCheck,
                                            @NonNull CheckBox mondayCheck, @NonNull CheckBox saturdayCheck,
                                            @NonNull CheckBox sundayCheck, @NonNull CheckBox thursdayCheck,
                                            @NonNull CheckBox tuesdayCheck, @NonNull CheckBox wednesdayCheck) {
        // Each field is written once here and, being final, never again.
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.timeSettingsLayout = timeSettingsLayout;
        this.firstTextView = firstTextView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.endTimeText = endTimeText;
        this.restSettingsLayout = restSettingsLayout;
        this.restEnableCheck = restEnableCheck;
        this.thirdTextView = thirdTextView;
        this.secondConstraintLayout = secondConstraintLayout;
        this.restEndText = restEndText;
        this.thirdLinearLayoutCompat = thirdLinearLayoutCompat;
        this.fifthTextView = fifthTextView;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.restStartText = restStartText;
        this.fourthLinearLayoutCompat = fourthLinearLayoutCompat;
        this.repeatSettingsLayout = repeatSettingsLayout;
        this.scrollView = scrollView;
        this.enableCheck = enableCheck;
        this.sixthLinearLayoutCompat = sixthLinearLayoutCompat;
        this.topBar = topBar;
        this.seventhTextView = seventhTextView;
        this.fourthConstraintLayout = fourthConstraintLayout;
        this.startTimeText = startTimeText;
        this.ninthTextView = ninthTextView;
        this.fifthConstraintLayout = fifthConstraintLayout;
        this.stepThresholdText = stepThresholdText;
        this.eleventhTextView = eleventhTextView;
        this.sixthConstraintLayout = sixthConstraintLayout;
        this.intervalText = intervalText;
        this.fridayCheck = fridayCheck;
        this.mondayCheck = mondayCheck;
        this.saturdayCheck = saturdayCheck;
        this.sundayCheck = sundayCheck;
        this.thursdayCheck = thursdayCheck;
        this.tuesdayCheck = tuesdayCheck;
        this.wednesdayCheck = wednesdayCheck;
    }

    /**
     * Returns the same object that bind cast from its argument, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the new root unattached and with no parent to shape its layout params.
     */
    @NonNull
    public static ActivitySedentaryReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySedentaryReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params only. Attaching is left to the flag, so the inflater
        // never adds the root itself.
        View root = inflater.inflate(R.layout.activity_sedentary_reminder, parent, false);
        // A true flag with a null parent ends in addView on null, so parent is required whenever
        // attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches below root only, so calling it after addView finds the same children as
        // before.
        return bind(root);
    }

    @NonNull
    public static ActivitySedentaryReminderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Exiting the block early means the most recent lookup returned null. id is assigned
        // before every lookup so the code after the block knows which one failed.
        missingId: {
            // The first lookup. If rootView is not a ViewGroup, findChildViewById returns null
            // here and the exception names this id before any other check runs.
            id = 2131296414;
            AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = 2131296591;
            LinearLayoutCompat timeSettingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeSettingsLayout == null) {
                break missingId;
            }

            id = 2131296659;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            // ConstraintLayouts inside the tree are found by id like any other view. None of them
            // is the root, since the search skips rootView itself.
            id = 2131296660;
            ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstConstraintLayout == null) {
                break missingId;
            }

            id = 2131296661;
            TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeText == null) {
                break missingId;
            }

            // The rest-related views are found in one consecutive stretch of ids. A gap in that
            // stretch stops the walk before repeatSettingsLayout, scrollView or any day box is
            // checked.
            id = 2131296982;
            LinearLayoutCompat restSettingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (restSettingsLayout == null) {
                break missingId;
            }

            id = 2131296983;
            CheckBox restEnableCheck = ViewBindings.findChildViewById(rootView, id);
            if (restEnableCheck == null) {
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
            TextView restEndText = ViewBindings.findChildViewById(rootView, id);
            if (restEndText == null) {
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
            TextView restStartText = ViewBindings.findChildViewById(rootView, id);
            if (restStartText == null) {
                break missingId;
            }

            id = 2131297137;
            LinearLayoutCompat fourthLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (fourthLinearLayoutCompat == null) {
                break missingId;
            }

            id = 2131297246;
            LinearLayoutCompat repeatSettingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (repeatSettingsLayout == null) {
                break missingId;
            }

            id = 2131297312;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131297328;
            CheckBox enableCheck = ViewBindings.findChildViewById(rootView, id);
            if (enableCheck == null) {
                break missingId;
            }

            id = 2131297329;
            LinearLayoutCompat sixthLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (sixthLinearLayoutCompat == null) {
                break missingId;
            }

            // If a view with this id exists but is not a TitleView, the cast at assignment throws
            // ClassCastException and the labeled break is never reached.
            id = 2131297330;
            TitleView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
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

            // startTimeText is found well after restStartText and restEndText, because lookups
            // follow rising ids rather than any grouping of the field names.
            id = 2131297385;
            TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) {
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
            TextView stepThresholdText = ViewBindings.findChildViewById(rootView, id);
            if (stepThresholdText == null) {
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
            TextView intervalText = ViewBindings.findChildViewById(rootView, id);
            if (intervalText == null) {
                break missingId;
            }

            // If both fridayCheck and wednesdayCheck are missing, this lookup breaks first and id
            // keeps fridayCheck's value. wednesdayCheck is never checked, so restoring one missing
            // view can reveal the next one on the following run.
            id = 2131297779;
            CheckBox fridayCheck = ViewBindings.findChildViewById(rootView, id);
            if (fridayCheck == null) {
                break missingId;
            }

            id = 2131297780;
            CheckBox mondayCheck = ViewBindings.findChildViewById(rootView, id);
            if (mondayCheck == null) {
                break missingId;
            }

            id = 2131297781;
            CheckBox saturdayCheck = ViewBindings.findChildViewById(rootView, id);
            if (saturdayCheck == null) {
                break missingId;
            }

            id = 2131297783;
            CheckBox sundayCheck = ViewBindings.findChildViewById(rootView, id);
            if (sundayCheck == null) {
                break missingId;
            }

            id = 2131297784;
            CheckBox thursdayCheck = ViewBindings.findChildViewById(rootView, id);
            if (thursdayCheck == null) {
                break missingId;
            }

            id = 2131297785;
            CheckBox tuesdayCheck = ViewBindings.findChildViewById(rootView, id);
            if (tuesdayCheck == null) {
                break missingId;
            }

            id = 2131297786;
            CheckBox wednesdayCheck = ViewBindings.findChildViewById(rootView, id);
            if (wednesdayCheck == null) {
                break missingId;
            }

            // Reached only after all 36 lookups. The root is cast to ConstraintLayout only here,
            // so a ViewGroup root of another class with every child present throws
            // ClassCastException at this point.
            return new ActivitySedentaryReminderBinding((ConstraintLayout) rootView, saveButton,
                    timeSettingsLayout, firstTextView, firstConstraintLayout, endTimeText,
                    restSettingsLayout, restEnableCheck, thirdTextView, secondConstraintLayout,
                    restEndText, thirdLinearLayoutCompat, fifthTextView, thirdConstraintLayout,
                    restStartText, fourthLinearLayoutCompat, repeatSettingsLayout, scrollView,
                    enableCheck, sixthLinearLayoutCompat, topBar, seventhTextView,
                    fourthConstraintLayout, startTimeText, ninthTextView, fifthConstraintLayout,
                    stepThresholdText, eleventhTextView, sixthConstraintLayout, intervalText,
                    fridayCheck, mondayCheck, saturdayCheck, sundayCheck, thursdayCheck,
                    tuesdayCheck, wednesdayCheck);
        }
        // Looks up the resource name for the id left by the failed lookup. If these resources do
        // not know that id, Resources.NotFoundException is thrown instead of the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException carrying that name, so bind never returns
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
