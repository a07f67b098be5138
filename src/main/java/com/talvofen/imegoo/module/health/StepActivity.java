/*
 * Shows step data for a chosen date in three views: hourly records for the day, daily summaries
 * for its week, and daily summaries for its month. initData prints the date, registers observers
 * on three LiveData streams of the step-record view model, then requests all three queries at
 * once. Each callback stores its list and redraws only when its tab is selected; switching tabs
 * redraws from the stored lists through updateTabViews. Picking a calendar date reloads all three
 * queries. observeRecords and loadRecords dereference viewModel, which initViews creates, and
 * updateSummary reads unitHelper, which loadRecords creates.
 */
package com.talvofen.imegoo.module.health;

import app.chart.RangeChartItem;
import app.chart.SensorReading;
import app.graphics.PaintFactory;
import app.graphics.RepeatFormatter;
import app.graphics.TabLayoutUtils;
import graphics.WeekdayUtils;
import app.io.ClickUtils;
import app.io.SpStore;
import app.model.DataDescription;
import unit.UnitManager;
import app.io.DateUtils;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.db.entity.StepRecordEntity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityStepBinding;
import com.talvofen.imegoo.ui.health.desc.FuncDescActivity;
import com.talvofen.imegoo.view.CalendarPopupWindow;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.bean.StepDaySummaryBean;
import com.talvofen.kernel.mutual.viewmodel.SqDataViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.talvofen.kernel.net.bean.UserBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 运动类（步数）
 */
public class StepActivity extends BaseActivity<ActivityStepBinding> {

    /**
     * Created in initViews; its step-record view model both runs the queries and exposes the
     * LiveData observed in observeRecords.
     */
    public SqDataViewModel viewModel;

    /**
     * Drives every query in loadRecords and the initially selected bar in the week and month
     * charts.
     */
    public Date selectedDate = new Date(); //当前选择日期

    /**
     * Rebuilt on every loadRecords call from the user's unit setting; updateSummary uses it to
     * convert distance.
     */
    public UnitManager.UnitHelper unitHelper;

    /**
     * Holds the raw TabLayout position, compared against TAB_DAY, TAB_WEEK and TAB_MONTH, so tab
     * order in the layout must match these values.
     */
    public int selectedTab = 0; //当前选择页面（天数据、周数据、月数据）

    public final int TAB_DAY = 0;

    public final int TAB_WEEK = 1;

    public final int TAB_MONTH = 2;

    /**
     * Raw list of StepRecordEntity, cast on each read; a position is treated as an hour of the day
     * by formatHourRange.
     */
    public List dayRecords = new ArrayList(); //每小时步数

    /**
     * Raw list of StepDaySummaryBean for the week containing selectedDate.
     */
    public List weekSummaries = new ArrayList(); //周数据

    /**
     * Raw list of StepDaySummaryBean for the month containing selectedDate.
     */
    public List monthSummaries = new ArrayList(); //月数据

    @Override
    public ActivityStepBinding inflateBinding() {
        return ActivityStepBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();

        setCurrentActivity(this);
    }

    @Override
    public void initData() {

        showDate(selectedDate);

        observeRecords();

        //默认显示当天数据
        loadRecords();
    }

    /**
     * 加载数据
     */
    private void loadRecords() {

        UserBean user = KernelSpUtils.getUserBean();

        // Passes 0 when the user uses metric units and 1 otherwise.
        unitHelper = UnitManager.getInstance().createHelper(this, 1 - (user.isMetricSystem() ? 1 : 0));

        getBinding().textView7.setText(unitHelper.getUnitText());

        // This formatted string is also the input to the week and month range helpers below.
        String date = DateUtils.format(selectedDate, "yyyy-MM-dd");

        // Results arrive asynchronously through the observers; all three ranges are fetched
        // regardless of tab, so a tab switch needs no new query.
        viewModel.getStepRecordViewModel().findByDateList(date);//查找 某天步数

        String weekStart = DateUtils.getWeekStart(date); //查找 week 步数

        String weekEnd = DateUtils.getWeekEnd(date);//查找 week 步数

        viewModel.getStepRecordViewModel().findWeekRangeList(weekStart, weekEnd);

        String monthStart = DateUtils.getMonthStart(date);//查找 month 步数

        String monthEnd = DateUtils.getMonthEnd(date); //查找 month 步数

        viewModel.getStepRecordViewModel().findMonthRangeList(monthStart, monthEnd);
    }

    /**
     * 监听步数等数据
     */
    private void observeRecords() {

        //观察 day 步数
        viewModel.getStepRecordViewModel().findStepRecordLiveData.observe(this, this::onDayRecordsLoaded);

        //观察 week 步数
        viewModel.getStepRecordViewModel().findStepRecordByWeek.observe(this, this::onWeekRecordsLoaded);

        //观察 month 步数
        viewModel.getStepRecordViewModel().findStepRecordByMonth.observe(this, this::onMonthRecordsLoaded);
    }

    private void onDatePicked(CalendarPopupWindow popupWindow, Date date) {

        popupWindow.dismiss();

        showDate(date);

        // Must be assigned before loadRecords, which reads the field to build its queries.
        this.selectedDate = date;

        loadRecords();
    }

    @Override
    public void initViews() {
        getBinding().titleView.setTitle(getString(R.string.sports_steps));

        // Has to happen before initData, since observeRecords and loadRecords dereference this
        // field.
        viewModel = new ViewModelProvider(this,new SqDataViewModelByFactory()).get(SqDataViewModel.class);

        getBinding().healthDataHead.dateText.setOnClickListener(this::showCalendar);

        getBinding().healthDataHead.descButton.setOnClickListener(this::openDescription);

        getBinding().healthDataHead.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position is stored as is and updateTabViews redraws from the lists already
                // loaded.
                selectedTab = tab.getPosition();
                updateTabViews();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        getBinding().dayTimeBarChart.setOnSelectedIndexChangeListener(this::onDayIndexChanged);

        getBinding().rangeBarChart.setOnSelectedIndexChangeListener(this::onSummaryIndexChanged);


        TabLayoutUtils.disableTabTooltips(getBinding().healthDataHead.tabLayout);

        TabLayoutUtils.setTabColors(this, getBinding().healthDataHead.tabLayout, R.color.orange);
    }

    private void showCalendar(View v) {

        // Ignores repeated taps that ClickUtils counts as too fast, so one tap opens one popup.
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        int max = ContextCompat.getColor(this, R.color.orange);

        // Selectable range runs from a fixed start date to today, with the current selection
        // preselected and orange as highlight.
        CalendarPopupWindow popupWindow = new CalendarPopupWindow(this, DateUtils.parse("2023-01-01",
                "yyyy-MM-dd"), new Date(), selectedDate, max);
        popupWindow.setAnimationStyle(R.style.CalendarPopup);
        popupWindow.showAsDropDown(getBinding().healthDataHead.dateText, Gravity.BOTTOM, 0, 0);
        // The chosen date goes to onDatePicked, which dismisses this popup and reloads data.
        popupWindow.setListener(result -> onDatePicked(popupWindow, result));
    }

    private void openDescription(View view) {

        if (ClickUtils.isFastClick(view)) {
            return;
        }

        Intent intent = new Intent(this, FuncDescActivity.class);
        // The enum ordinal is the value sent, so reordering DataDescription changes what
        // FuncDescActivity receives.
        intent.putExtra("func_type", DataDescription.STEP_DESC.ordinal());
        startActivity(intent);
    }

    private void showDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday); subtracting 1 gives a 0–6 index, so Monday
        // (2) becomes 1.
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        String dateText = DateUtils.format(date, getString(R.string.date_format)) + " " + WeekdayUtils.getWeekdayName(weekDay - 1);
        getBinding().healthDataHead.dateText.setText(dateText);
    }

    private void showDayDetail(int index) {

        // An index past the end is ignored silently, leaving the previous detail text on screen.
        if (dayRecords == null || index >= dayRecords.size()) {
            return;
        }

        getBinding().textView11.setText(formatHourRange(index));
        showStepCount(((StepRecordEntity) dayRecords.get(index)).getStep());
    }

    private void renderDayChart() {
        //TODO 这里是不是只会有一个 list
        List<SensorReading> sensorReadingList = new ArrayList<>();

        long totalStep = 0;

        int maxStep = 0, maxIndex = 0;

        float totalCalorie = 0, totalDistance = 0;

        // maxStep keeps the highest hourly count, while maxIndex ends at the last hour with any
        // steps: for steps [0, 300, 1200, 50, 0] maxStep is 1200 and maxIndex is 3.
        for (int i = 0; i < dayRecords.size(); i++) {

            StepRecordEntity e = (StepRecordEntity) dayRecords.get(i);

            //计算当天所有 step
            if (e.getStep() > maxStep) {
                maxStep = e.getStep();
            }

            totalStep += e.getStep();

            totalCalorie += (float) e.getCalorie();

            totalDistance += (float) e.getDistance();

            if (e.getStep() > 0) {
                maxIndex = i;
            }

            int color1 = ContextCompat.getColor(this, R.color.expect_value_00_c);
            int color2 = ContextCompat.getColor(this, R.color.chart_expect_value_bottom);

            sensorReadingList.add(new SensorReading(e.getStep(), color1, color2));
        }

        //刻度
        List<String> limits = PaintFactory.createAxisLabels(4, 0, dayRecords != null && dayRecords.size() != 0 &&
                maxStep != 0 ? maxStep : 10000.0, new ArrayList<>());

        getBinding().dayTimeBarChart.setData(limits, sensorReadingList);
        // Selects the last active hour so the detail text below opens on the latest activity,
        // falling back to index 0.
        getBinding().dayTimeBarChart.setSelectedIndex(maxIndex);//刻度定位在哪一个位置

        showDayDetail(maxIndex);

        //目标步数
        int target = SpStore.getInstance("imegoo_data").get("key_user_step_target", 5000);
        //步数、卡路里、里程
        updateSummary(totalStep, target, totalCalorie, totalDistance);
    }

    private void renderWeekChart() {

        //TODO 这里是不是只会有一个 list
        List<RangeChartItem> groupList = new ArrayList<>();

        long totalStep = 0;

        int maxStep = 0, validDays = 0;

        float totalCalorie = 0, totalDistance = 0;
        //整体的数据
        for (int i = 0; i < weekSummaries.size(); i++) {
            StepDaySummaryBean e = (StepDaySummaryBean) weekSummaries.get(i);

            totalStep += e.getTotalStep();

            totalCalorie += (float) e.getTotalCalorie();

            totalDistance += e.getTotalDistance();

            if (maxStep < e.getTotalStep()) {
                maxStep = e.getTotalStep();
            }

            // Only days with steps count toward the average passed to updateSummary.
            if (e.getTotalStep() > 0) {
                validDays++;
            }

            int maxColor = ContextCompat.getColor(this, R.color.expect_value_00_c);
            int minColor = ContextCompat.getColor(this, R.color.chart_expect_value_bottom);

            groupList.add(new RangeChartItem(e.getTotalStep(), 0, maxColor, minColor));
        }

        List<String> xValues = PaintFactory.createWeekLabels(this, new ArrayList<>());

        // Falls back to a 10000 axis top when the list is empty or the week's total is zero.
        List<Integer> limits = PaintFactory.createAxisLabels(4, 0, weekSummaries != null &&
                weekSummaries.size() != 0 && totalStep != 0 ? maxStep : 10000.0, new ArrayList<>());

        // Assumes weekSummaries is ordered so that this index points at selectedDate's day.
        int weekDay = DateUtils.getDayOfWeek(selectedDate) - 1;

        getBinding().rangeBarChart.setData(true, xValues.size(), xValues, limits, groupList);

        getBinding().rangeBarChart.setSelectedIndex(weekDay);

        showSummaryDetail(weekSummaries, weekDay);

        // The target slot shows the average over active days: 21000 steps over 3 active days shows
        // 7000; with no active days the divisor is 1, giving the total.
        updateSummary(totalStep, (int) (totalStep / (validDays <= 0 ? 1 : validDays)),
                totalCalorie, totalDistance);
    }

    private void renderMonthChart() {

        List<RangeChartItem> groupList = new ArrayList<>();

        long totalStep = 0;

        int maxStep = 0, validDays = 0;

        float totalCalorie = 0, totalDistance = 0;

        //整体的数据
        for (int i = 0; i < monthSummaries.size(); i++) {
            StepDaySummaryBean e = (StepDaySummaryBean) monthSummaries.get(i);

            totalStep += e.getTotalStep();

            totalCalorie += (float) e.getTotalCalorie();

            totalDistance += e.getTotalDistance();

            if (maxStep < e.getTotalStep()) {
                maxStep = e.getTotalStep();
            }

            if (((StepDaySummaryBean) monthSummaries.get(i)).getTotalStep() > 0) {
                validDays++;
            }

            int maxColor = ContextCompat.getColor(this, R.color.expect_value_00_c);
            int minColor = ContextCompat.getColor(this, R.color.chart_expect_value_bottom);

            groupList.add(new RangeChartItem(e.getTotalStep(), 0, maxColor, minColor));
        }

        // Label count follows the returned list, while the chart below is sized by the days in the
        // month.
        List<String> xValues = PaintFactory.createMonthLabels(monthSummaries.size(), new ArrayList<>());

        List<Integer> limits = PaintFactory.createAxisLabels(4, 0, monthSummaries != null &&
                monthSummaries.size() != 0 && totalStep != 0 ? maxStep : 10000.0, new ArrayList<>());

        // Day of month 15 becomes index 14; showSummaryDetail skips an index the list does not
        // reach.
        int monthDay = DateUtils.getDayOfMonth(selectedDate) - 1;

        int selectedDays = DateUtils.getDaysInMonth(selectedDate);

        getBinding().rangeBarChart.setData(false, selectedDays, xValues, limits, groupList);

        getBinding().rangeBarChart.setSelectedIndex(monthDay);

        showSummaryDetail(monthSummaries, monthDay);

        updateSummary(totalStep, (int) (totalStep / (validDays <= 0 ? 1 : validDays)),
                totalCalorie, totalDistance);
    }

    /**
     * Always stores the new list so a later tab switch can draw it, but redraws only if the day
     * tab is showing.
     */
    public final void onDayRecordsLoaded(List stepRecords) {
        dayRecords = stepRecords;
        if (selectedTab == TAB_DAY) {
            renderDayChart();
        }
    }

    public final void onWeekRecordsLoaded(List weeklyRecords) {
        weekSummaries = weeklyRecords;
        if (selectedTab == TAB_WEEK) {
            renderWeekChart();
        }
    }

    public final void onMonthRecordsLoaded(List monthlyRecords) {
        monthSummaries = monthlyRecords;
        if (selectedTab == TAB_MONTH) {
            renderMonthChart();
        }
    }

    public final void onDayIndexChanged(int index) {
        showDayDetail(index);
    }

    /**
     * The day chart has its own listener, so only week and month selections reach here.
     */
    public final void onSummaryIndexChanged(int index) {
        if (selectedTab == TAB_WEEK) {
            showSummaryDetail(weekSummaries, index);
        } else if (selectedTab == TAB_MONTH) {
            showSummaryDetail(monthSummaries, index);
        }
    }

    /**
     * 为 textView1 , textView4 , textView6 , textView8 赋值
     */
    public final void updateSummary(long step, int stepTarget, float calorie, float kilometer) {

        // Zero totals show "--" instead of 0.
        getBinding().textView1.setText(step == 0 ? "--" : String.valueOf(step));

        //TODO 卡路里单位，运动详情 这里直接 强转 int
        getBinding().textView4.setText(calorie != 0 ? String.valueOf((int) calorie / 1000)
                : "--");

        //里程（千米）
        getBinding().textView6.setText(kilometer != 0 ? RepeatFormatter.formatDecimal(unitHelper.convertDistance(kilometer / 1000)) : "--");

        //目标
        getBinding().textView8.setText(String.valueOf(stepTarget));
    }

    public final void showStepCount(int stepCount) {
        // Zero or negative counts show "--".
        getBinding().textView10.setText(stepCount > 0 ? String.valueOf(stepCount) : "--");
    }

    public final void showSummaryDetail(List summaryList, int dayIndex) {

        if (summaryList == null || dayIndex >= summaryList.size()) {
            return;
        }

        // The stored date must match yyyy-MM-dd; it is shown as MM/dd in the same label the day
        // view uses for hour ranges.
        String date = ((StepDaySummaryBean) summaryList.get(dayIndex)).getDate();

        Date day = DateUtils.parse(date, "yyyy-MM-dd");

        getBinding().textView11.setText(DateUtils.format(day, "MM/dd"));

        showStepCount(((StepDaySummaryBean) summaryList.get(dayIndex)).getTotalStep());
    }

    /**
     * 构造时间的开头时间和结束时间
     */
    public final String formatHourRange(int index) {

        // Hour 23 closes at "00:00" instead of formatting hour 24; index 8, for example, yields
        // formatHour(8) followed by formatHour(9).
        if (index == 23) {
            return RepeatFormatter.formatHour(index) + "-00:00";
        }
        return RepeatFormatter.formatHour(index) + "-" + RepeatFormatter.formatHour(index + 1);
    }

    /**
     * Hides both charts first so that exactly one is visible after the branch below runs.
     */
    public final void updateTabViews() {
        //日统计工具隐藏
        getBinding().dayTimeBarChart.setVisibility(View.GONE);
        //周/月统计工具隐藏
        getBinding().rangeBarChart.setVisibility(View.GONE);

        String targetText = getString(R.string.target);
        String totalStepText = getString(R.string.total_step);

        // Each branch sets the labels and icon for its view, then redraws from the stored list;
        // textView2 is shown only on week and month.
        if (selectedTab == TAB_DAY) {

            getBinding().dayTimeBarChart.setVisibility(View.VISIBLE);
            //今日步数
            getBinding().textView13.setText(getString(R.string.today_step));
            //目标
            getBinding().textView3.setText(targetText);
            //日目标图标
            getBinding().imageView2.setImageResource(R.drawable.icon_step_day);

            getBinding().textView2.setVisibility(View.GONE);

            renderDayChart();
        } else if (selectedTab == TAB_WEEK) {
            getBinding().rangeBarChart.setVisibility(View.VISIBLE);

            getBinding().textView13.setText(getString(R.string.today_step));

            getBinding().textView3.setText(totalStepText);

            getBinding().textView2.setVisibility(View.VISIBLE);

            getBinding().imageView2.setImageResource(R.drawable.icon_step_week_month);

            renderWeekChart();
        } else if (selectedTab == TAB_MONTH) {
            getBinding().rangeBarChart.setVisibility(View.VISIBLE);

            getBinding().textView13.setText(getString(R.string.today_step));

            getBinding().textView3.setText(totalStepText);

            getBinding().imageView2.setImageResource(R.drawable.icon_step_week_month);

            getBinding().textView2.setVisibility(View.VISIBLE);

            renderMonthChart();
        }
    }
}
