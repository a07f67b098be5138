/*
 * Shows heart-rate records for a chosen date in three views and lets the user start a measurement
 * on the connected device. Day view: one bar per record of that day. Week and month views: one
 * range bar per day, built from per-day summaries. loadData queries the day's records, whose
 * results arrive through the LiveData watched in observeRecords and reach onRecordsLoaded. In the
 * same pass it builds weekStats and monthStats synchronously via loadRecords and summarize, then
 * refreshChart draws the chart that tabIndex picks. The fields date, tabIndex, dayRecords,
 * weekStats, monthStats and measuring form the shared state that the click handlers and the
 * EventBus string events read and change.
 */
package com.talvofen.imegoo.module.health;

import app.graphics.LoadingHelper;
import app.graphics.PaintFactory;
import app.graphics.TabLayoutUtils;
import graphics.WeekdayUtils;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.chart.RangeChartItem;
import app.chart.SensorReading;
import app.chart.StatusSnapshot;

import app.io.ClickUtils;
import util.Logger;
import app.io.NumberUtils;
import app.io.StringUtils;

import app.model.DataDescription;

import com.google.android.material.tabs.TabLayout;
import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.db.entity.RecordEntity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityHeartRateBinding;
import com.talvofen.imegoo.ui.health.desc.FuncDescActivity;
import com.talvofen.imegoo.view.CalendarPopupWindow;
import com.talvofen.kernel.DeviceStateUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.mutual.viewmodel.SqDataViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.io.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  心率页面
 *
 */
public class HeartRateActivity extends BaseActivity<ActivityHeartRateBinding> {

    /**
     * Created in initViews; loadData, loadRecords and observeRecords all dereference it, so they
     * only work after initViews has assigned it.
     */
    public SqDataViewModel sqDataViewModel;

    /**
     * Selected day; loadData derives the day query, the week start and the month start from it,
     * and the week and month views preselect its bar. onDateSelected replaces it.
     */
    public Date date = new Date();

    /**
     * Records of the selected day, replaced on each LiveData emission; a bar index in the day
     * chart is an index into this list.
     */
    public List<RecordEntity> dayRecords = new ArrayList<>();
    /**
     * stopMeasuring clears every pending callback and message on this handler.
     */
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * One summary per day, seven entries counted from the week start, built by loadRecords.
     */
    public List<StatusSnapshot> weekStats = new ArrayList<>();
    /**
     * One summary per day of the selected month, starting on its first day.
     */
    public List<StatusSnapshot> monthStats = new ArrayList<>();
    /**
     * Holds the selected TabLayout position and is compared with tabDay, tabWeek and tabMonth, so
     * the tab order must stay day, week, month.
     */
    public int tabIndex = 0; //切换tab的时候获取的合并数据也不同
    public final int tabDay = 0;
    public final int tabWeek = 1;
    public final int tabMonth = 2;
    /**
     * Set in startMeasurement and cleared in stopMeasuring; while true, back clicks are ignored.
     * While false, stopMeasuring does nothing.
     */
    public boolean measuring = false; //是否正在测量

    @Override
    public ActivityHeartRateBinding inflateBinding() {
        return ActivityHeartRateBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // LoadingHelper is a shared instance, so a measurement overlay still showing is dismissed
        // here rather than left after the page closes.
        LoadingHelper.getInstance().dismiss();
        // Pairs with the register call in initData so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives plain string events on the main thread. Three of them end a running measurement;
     * one also shows a toast first. Binding and a device upload reload all data. Because
     * stopMeasuring checks measuring, the stop events have no effect when no measurement is
     * running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String msg) {
        switch (msg) {
            case "event_heart_rate_test":
            case "sync_ble_state":
                stopMeasuring();
                break;
            case "event_off_measurement":
                showToast(getString(R.string.device_not_take_measurement));
                stopMeasuring();
                break;
            case "event_bind_success":
            case "event_device_upload_heart_rate":
                //最新的心率数据，刷新表格
                LoadingHelper.getInstance().dismiss();
                // Reloads day, week and month data so a freshly uploaded reading appears in
                // whichever view is showing.
                loadData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentActivity(this);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        showDate(date);
    }

    @Override
    public void initViews() {

        getBinding().titleView.setTitle(getString(R.string.view_heart_rate));

        // The factory-built view model is scoped to this activity, so it is kept across
        // configuration changes of the same activity.
        sqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);

        getBinding().healthDataHead.dateText.setOnClickListener(this::showDatePicker);
        getBinding().titleView.setOnClickListener(this::onBackClick);

        TabLayout tabLayout = getBinding().healthDataHead.tabLayout;
        // Only a new selection stores the position and redraws; reselecting the current tab does
        // nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabIndex = tab.getPosition();
                refreshChart();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        getBinding().actionButton.setOnClickListener(this::startMeasurement);
        getBinding().healthDataHead.descButton.setOnClickListener(this::openDescription);

        // The day chart maps taps to a record. The range chart serves both week and month, so its
        // handler chooses the list by tabIndex.
        getBinding().dayChart.setOnSelectedIndexChangeListener(this::onDayBarSelected);
        getBinding().rangeChart.setOnSelectedIndexChangeListener(this::onWeekBarSelected);
        TabLayoutUtils.disableTabTooltips(getBinding().healthDataHead.tabLayout);
        TabLayoutUtils.setTabColors(this, getBinding().healthDataHead.tabLayout, R.color.mj_pop_bg);
        // Must follow the view model assignment above, since loadData queries through it.
        loadData();//加载数据
        observeRecords();//订阅图表数据
    }


    private void observeRecords() {
        //观察进行数据的监听，有数据就刷新
        sqDataViewModel.getRecordViewModel().getFindHeartRateRecordBeanLiveData().observe(this, this::onRecordsLoaded);
    }

    private void showDatePicker(View view) {
        if (ClickUtils.isFastClick(view)) return;
        // The calendar spans 2023-01-01 up to today, with the currently selected date highlighted.
        CalendarPopupWindow popupWindow = new CalendarPopupWindow(this, DateUtils.parse("2023-01-01", "yyyy-MM-dd"), new Date(), date, ContextCompat.getColor(this, R.color.mj_pop_bg));
        popupWindow.setAnimationStyle(R.style.LoginPopupAnimation);
        popupWindow.showAsDropDown(getBinding().healthDataHead.dateText, Gravity.BOTTOM, 0, 0);
        // The chosen date is passed to onDateSelected together with this popup so it can be
        // dismissed there.
        popupWindow.setListener(calendar -> onDateSelected(popupWindow, calendar));
    }

    /**
     * 返回页面
     */
    private void onBackClick(View view) {
        // Leaving is blocked while a measurement is running, so the button state and overlay are
        // not abandoned mid-measurement.
        if(measuring) return;
        finish();
    }


    /**
     * 测量超时后停止测量
     * */
    private void onMeasureTimeout() {
        stopMeasuring();
    }


    /**
     * 开启测量，正在测量中的时候点击不可用
     */
    private void startMeasurement(View view) {
        // The connection check runs before the fast-click check, so every tap while disconnected
        // shows the toast.
        if (!DeviceStateUtils.isConnected()) {
            showToast(getString(R.string.not_connected));
            return;
        }
        if (ClickUtils.isFastClick(view)) return;
        // Builds the start-measurement command from the protocol service and sends the bytes to
        // the device.
        byte[] data = ProtocolUtils.getAppPushFunService().heartRateMeasurement(true);
        ProtocolUtils.write(data);

        getBinding().actionButton.setText(getString(R.string.off_measurement));
        measuring = true;
        // The button stays disabled and unclickable until stopMeasuring restores it, which
        // prevents a second start command.
        getBinding().actionButton.setEnabled(false);
        getBinding().actionButton.setClickable(false);
        // 使用全局 Loading 助手显示心率测量
        LoadingHelper.getInstance().show(this, getString(R.string.off_measurement), 60);

        // When the loading helper fires its callback, onMeasureTimeout runs and ends the
        // measurement through the same path as the device events.
        LoadingHelper.getInstance().setCallback(this::onMeasureTimeout);
    }

    /**
     * 数据说明页面
     */
    private void openDescription(View vi) {
        if (ClickUtils.isFastClick(vi)) return;
        Intent description = new Intent(this, FuncDescActivity.class);
        // The description page receives the enum ordinal under "func_type", so reordering
        // DataDescription changes which text it shows.
        description.putExtra("func_type", DataDescription.HEART_RATE_DESC.ordinal());
        startActivity(description);
    }

    /**
     * 请求数据
     */
    public final void loadData() {

        // The same yyyy-MM-dd string drives both the day query and the month start below.
        String selectDate = DateUtils.format(date, "yyyy-MM-dd");

        //获取当天数据，监听拿到数据更新表格数据
        sqDataViewModel.getRecordViewModel().findByDateList(selectDate, 1);
        //这个日期需要拿到本周的第一天，否则无法初始化
        String firstDayWeek = DateUtils.format(date, "yyyy-MM-dd");
        // Moves the date back to the start of its week, so weekStats always covers the whole week
        // containing date.
        firstDayWeek = DateUtils.getWeekStart(firstDayWeek);
        weekStats = loadRecords(firstDayWeek, 7);

        //加载月数据。直接拿到

        int daysOfMonth = DateUtils.getDaysInMonth(date);
        String startDay = DateUtils.getMonthStart(selectDate);
        monthStats = loadRecords(startDay, daysOfMonth);


        //刷新视图
        refreshChart();
    }


    /**
     * 初始化一个趋势队列
     *
     * @param startDate 初始化起始时间 duration 初始化的长度
     *                  这个数据是要保存进去的，所以是获取到接口数据需要自己合并放进去
     */
    public final List<StatusSnapshot> loadRecords(String startDate, int duration) {
        // Returns exactly duration snapshots, one per consecutive day from startDate. Each day is
        // queried synchronously and summarized only when it has records; otherwise a default
        // snapshot is kept. The day string becomes the title, which showDetailAt later parses as
        // yyyy-MM-dd.
        Date valid = DateUtils.parseDay(startDate);
        List<StatusSnapshot> records = new ArrayList<>();
        for (int i = 0; i < duration; i++) {
            Date day = DateUtils.addDays(valid, i);
            String selectDate = DateUtils.formatDateString(day);
            List<RecordEntity> results = sqDataViewModel.getRecordViewModel().findByDateListReturnResults(selectDate, 1);
            StatusSnapshot snapshot = new StatusSnapshot();
            //没有数据时保持空的统计
            if (results != null && results.size() != 0) {
                snapshot = summarize(results);
            }
            snapshot.setTitle(selectDate);
            records.add(snapshot);
        }
        return records;
    }

    /**
     * 把多条数据合并成1条
     * */
    public final StatusSnapshot summarize(List<RecordEntity> items) {
        // Packs four numbers into time-named fields: hour is the last value, minute the maximum,
        // second the smallest non-zero value and state the average including zeros. It divides by
        // the size and reads the last element, so the list must not be empty; loadRecords
        // guarantees that. Example: values 0, 72, 90 give total 162, max 90, min 72, average 54
        // and last 90.
        StatusSnapshot snapshot = new StatusSnapshot();
        int total = 0;
        int max = 0;
        int min = 0;
        for (int i = 0; i < items.size(); i++) {
            RecordEntity item = items.get(i);
            total += item.getValue();
            //展示最大和最小值
            if (max < item.getValue()) {
                max = item.getValue();
            }
            if (item.getValue() > 0 && (min == 0 || item.getValue() < min)) {
                min = item.getValue();
            }
        }
        //取最后一个值
        int avg = total / items.size();
        int value = items.get(items.size() - 1).getValue();
        snapshot.setHour(value); //最后那个位置
        snapshot.setMinute(max);
        snapshot.setSecond(min);
        snapshot.setState(avg);

        return snapshot;
    }


    /**
     * 格式化区间
     */
    public final String formatRange(int min, int max) {
        // Both bounds go through NumberUtils.padZero with width 2 and are joined by "~".
        return NumberUtils.padZero(min, 2) + "~" + NumberUtils.padZero(max, 2);
    }


    /**
     * 按当前Tab刷新图表
     * */
    public final void refreshChart() {
        // Both charts are hidden first so only the one for the current tab becomes visible. A
        // tabIndex outside 0 to 2 leaves both hidden.
        getBinding().dayChart.setVisibility(View.GONE);
        getBinding().rangeChart.setVisibility(View.GONE);

        if (tabIndex == tabDay) {
            getBinding().dayChart.setVisibility(View.VISIBLE);
            renderDayChart();
        } else if (tabIndex == tabWeek) {
            getBinding().rangeChart.setVisibility(View.VISIBLE);
            renderWeekChart();
        } else if (tabIndex == tabMonth) {
            getBinding().rangeChart.setVisibility(View.VISIBLE);
            renderMonthChart();
        }
    }

    /**
     * 加载数据之后，在日视图时刷新图表
     * */
    public final void onRecordsLoaded(List<RecordEntity> records) {
        // The list is stored on every emission but redrawn only on the day tab; switching back to
        // day later draws it via refreshChart.
        dayRecords = records;
        //需要更新视图
        if (tabIndex == tabDay) {   //刷新日视图
            renderDayChart();
        }
    }

    /**
     * 日期选择回调，关闭弹窗、更新日期、重新拉取并刷新图表
     * */
    public final void onDateSelected(CalendarPopupWindow popupWindow, Date calendar) {
        popupWindow.dismiss();
        this.showDate(calendar);
        // loadData reads the field, so the assignment must come before it; showDate uses its
        // argument and does not depend on this order.
        this.date = calendar;
        this.loadData();
    }

    /**
     * 日视图柱状选择，显示对应时间点的记录
     * */
    public final void onDayBarSelected(int index) {
        showRecordAt(index);
    }

    /**
     * 周/月视图柱状选择，显示所选周/月的统计区间
     * */
    public final void onWeekBarSelected(int index) {
        // The same range-chart index means a day of the week or of the month depending on the tab.
        if (tabIndex == tabWeek) showDetailAt(weekStats, index);
        else if (tabIndex == tabMonth) showDetailAt(monthStats, index);
    }

    /**
     * 显示详情的一些重复逻辑，所以封装了一下
     * */
    public final void showDetailAt(List<StatusSnapshot> snapshots, int index) {
        // Requires a non-empty list and an index below its size. minute holds the day's maximum
        // and second its minimum, as set in summarize. Both zero means the day had no usable data,
        // shown as "--". The yyyy-MM-dd title is reformatted as MM/dd.
        if (snapshots != null && snapshots.size() > 0 && index < snapshots.size()) {
            int max = snapshots.get(index).getMinute();
            int min = snapshots.get(index).getSecond();
            if (min == 0 && max == 0) {
                getBinding().labelText6.setText("--");
            } else {
                getBinding().labelText6.setText(StringUtils.format("%s~%s", min, max));
            }
            getBinding().labelText11.setText(DateUtils.format(DateUtils.parse(snapshots.get(index).getTitle(), "yyyy-MM-dd"), "MM/dd"));

        }
    }


    /**
     * 显示所选日期及星期
     * */
    public final void showDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives a
        // zero-based weekday index.
        int weekIndex = calendar.get(Calendar.DAY_OF_WEEK);
        String dayString = DateUtils.format(date, getString(R.string.yyyy_MM_dd_format)) + " " + WeekdayUtils.getWeekdayName(weekIndex - 1);
        getBinding().healthDataHead.dateText.setText(dayString);
    }

    /**
     * 显示一条记录
     * */
    public final void showRecordAt(int index) {
        // An index past the end of dayRecords, including an empty list, falls back to placeholder
        // labels.
        if (dayRecords != null && index < dayRecords.size()) {
            getBinding().labelText11.setText(dayRecords.get(index).getTime());
            int value = dayRecords.get(index).getValue();
            // A zero reading is shown as "--" rather than 0.
            getBinding().labelText6.setText(String.valueOf(value == 0 ? "--" : value));
        } else {
            //显示默认数据
            getBinding().labelText11.setText("--:--");
            getBinding().labelText6.setText("--");
        }
    }

    /**
     * 渲染日视图
     */
    public final void renderDayChart() {
        // Builds one bar per record and tracks the last index holding a non-zero value, which
        // becomes the selected bar (0 when none). The average includes zero readings; the minimum
        // skips them. Example: values 0, 70, 0, 80 give total 150, average 37, max 80, min 70 and
        // selected index 3.
        List<SensorReading> bars = new ArrayList<>();
        int total = 0;
        int max = 0;
        int min = 0;
        int lastIdx = 0;
        for (int i = 0; i < dayRecords.size(); i++) {
            RecordEntity item = dayRecords.get(i);
            total += item.getValue();
            if (item.getValue() > 0) {
                lastIdx = i;
            }
            if (max < item.getValue()) {
                max = item.getValue();
            }
            if (item.getValue() > 0 && (min == 0 || item.getValue() < min)) {
                min = item.getValue();
            }
            bars.add(new SensorReading(item.getValue(), ContextCompat.getColor(this, R.color.top_bar_column), ContextCompat.getColor(this, R.color.mj_pop_bg)));
        }
        int avg = 0;
        if (dayRecords.size() > 0) {
            avg = total / dayRecords.size();
        }

        //X轴至少30个点，数据更多时按数据条数
        List<String> axisText = new ArrayList<>();
        // The x axis gets at least 30 points; with 48 records it gets 48.
        int pointSize = 30;
        if (!dayRecords.isEmpty() && dayRecords.size() >= pointSize) {
            pointSize = dayRecords.size();
        }

        axisText = PaintFactory.createAxisLabels(3, 1, pointSize, axisText);
        List<String> valueAxisText = PaintFactory.createAxisLabels(4, 0, 200, new ArrayList<>());
        getBinding().dayChart.setData(axisText, valueAxisText, bars);
        getBinding().dayChart.setSelectedIndex(lastIdx);

        showRecordAt(lastIdx);
        // An average of zero means no records or only zero values, so every summary label shows
        // "--".
        if (avg == 0) {
            getBinding().labelText4.setText("--");
            getBinding().labelText7.setText("--");
            getBinding().labelText9.setText("--");
            getBinding().labelText1.setText("--");

        } else {
            getBinding().labelText4.setText(formatRange(min, max));
            getBinding().labelText7.setText(String.valueOf(max));
            getBinding().labelText9.setText(String.valueOf(min));
            getBinding().labelText1.setText(String.valueOf(avg));

        }
    }

    /**
     * 渲染月视图
     */
    public final void renderMonthChart() {
        // Combines the daily summaries: max is the largest daily maximum, and min is seeded by the
        // first daily minimum and then lowered by any smaller positive one. The average counts
        // only days whose average is positive. Example: daily averages 0, 70, 80 give total 150,
        // count 2 and average 75.
        List<RangeChartItem> bars = new ArrayList<>();
        int total = 0;
        int max = 0;
        int min = 0;
        int count = 0;
        for (int i = 0; i < monthStats.size(); i++) {
            StatusSnapshot item = monthStats.get(i);
            total += item.getState();
            if (max < item.getMinute()) {
                max = item.getMinute();
            }
            if (min == 0) {
                min = item.getSecond();
            } else if (item.getSecond() > 0 && item.getSecond() < min) {
                min = item.getSecond();
            }
            if (item.getState() > 0) {
                count++;
            }
            bars.add(new RangeChartItem(item.getMinute(), item.getSecond(), ContextCompat.getColor(this, R.color.top_bar_column), ContextCompat.getColor(this, R.color.mj_pop_bg)));
        }
        long avg = 0;
        if (monthStats.size() > 0) {
            avg = total / (count > 0 ? count : 1);
        }

        List<String> axisText = new ArrayList<>();
        axisText = PaintFactory.createMonthLabels(monthStats.size(), axisText);
        List<Integer> valueAxisText = PaintFactory.createAxisLabels(4, 0, 200, new ArrayList<>());
        // Zero-based day of month, which indexes monthStats because that list starts on the
        // month's first day.
        int selectedDay = DateUtils.getDayOfMonth(date) - 1;
        int daysOfMonth = DateUtils.getDaysInMonth(date);
        getBinding().rangeChart.setData(false, daysOfMonth, axisText, valueAxisText, bars);
        getBinding().rangeChart.setSelectedIndex(selectedDay);
        showDetailAt(monthStats, selectedDay);
        if (avg == 0) {
            getBinding().labelText4.setText("--");
            getBinding().labelText7.setText("--");
            getBinding().labelText9.setText("--");
            getBinding().labelText1.setText("--");

        } else {
            getBinding().labelText4.setText(formatRange(min, max));
            getBinding().labelText7.setText(String.valueOf(max));
            getBinding().labelText9.setText(String.valueOf(min));
            getBinding().labelText1.setText(String.valueOf(avg));

        }
    }

    /**
     * 渲染周视图
     */
    public final void renderWeekChart() {
        // Same aggregation as the month view, applied to weekStats; the number of bars passed to
        // the chart is the number of week labels.
        List<RangeChartItem> bars = new ArrayList<>();
        int total = 0;
        int max = 0;
        int min = 0;
        int count = 0;
        for (int i = 0; i < weekStats.size(); i++) {
            StatusSnapshot item = weekStats.get(i);
            total += item.getState();
            if (max < item.getMinute()) {
                max = item.getMinute();
            }
            if (min == 0) {
                min = item.getSecond();
            } else if (item.getSecond() > 0 && item.getSecond() < min) {
                min = item.getSecond();
            }
            if (item.getState() > 0) {
                count++;
            }
            bars.add(new RangeChartItem(item.getMinute(), item.getSecond(), ContextCompat.getColor(this, R.color.top_bar_column), ContextCompat.getColor(this, R.color.mj_pop_bg)));
        }
        long avg = 0;
        if (weekStats.size() > 0) {
            avg = total / (count > 0 ? count : 1);
        }

        List<String> axisText = new ArrayList<>();
        axisText = PaintFactory.createWeekLabels(getCurrentActivity(), axisText);
        List<Integer> valueAxisText = PaintFactory.createAxisLabels(4, 0, 200, new ArrayList<>());
        // Zero-based weekday index used to preselect the selected date's bar and its detail
        // labels.
        int selectedDay = DateUtils.getDayOfWeek(date) - 1;
        getBinding().rangeChart.setData(true, axisText.size(), axisText, valueAxisText, bars);
        getBinding().rangeChart.setSelectedIndex(selectedDay);
        showDetailAt(weekStats, selectedDay);
        if (avg == 0) {
            getBinding().labelText4.setText("--");
            getBinding().labelText7.setText("--");
            getBinding().labelText9.setText("--");
            getBinding().labelText1.setText("--");

        } else {
            getBinding().labelText4.setText(formatRange(min, max));
            getBinding().labelText7.setText(String.valueOf(max));
            getBinding().labelText9.setText(String.valueOf(min));
            getBinding().labelText1.setText(String.valueOf(avg));

        }
    }


    /**
     * 停止测量
     */
    public final void stopMeasuring() {
        // Returning early when no measurement is running lets the several stop paths call this
        // repeatedly with no effect.
        if (!measuring) return;
        getBinding().actionButton.setEnabled(true);
        handler.removeCallbacksAndMessages(null);
        getBinding().actionButton.setClickable(true);
        getBinding().actionButton.setText(getString(R.string.start_measuring));

        LoadingHelper.getInstance().dismiss();
        // Cleared last, after the button is restored and the overlay dismissed, which also
        // unblocks the back button.
        measuring = false;

        Logger.log("testFinish");
    }
}
