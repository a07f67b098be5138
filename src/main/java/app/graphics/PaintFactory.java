package app.graphics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;

/**
 * description ：图表的网格画笔和坐标轴刻度
 */
public abstract class PaintFactory {

    public static Paint create(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#E5E5E5"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        return paint;
    }

    /**
     * 刻度值（Integer）：起点，再把 0~max 分成 parts 份
     */
    public static List createAxisLabels(int parts, int start, double max, List labels) {
        labels.clear();
        labels.add(start);
        for (int i = 1; i <= parts; i++) {
            labels.add((int) Math.round(max * i / parts));
        }
        return labels;
    }

    /**
     * 月视图的日期刻度："1"，再每 5 天一个
     */
    public static List createMonthLabels(int days, List labels) {
        labels.clear();
        labels.add("1");
        for (int day = 5; day <= days; day += 5) {
            labels.add(String.valueOf(day));
        }
        return labels;
    }

    /**
     * 周视图的刻度：周日~周六
     */
    public static List createWeekLabels(Context context, List labels) {
        labels.clear();
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            labels.add(weekdays[i]);
        }
        return labels;
    }
}
