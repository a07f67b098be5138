package graphics;

import com.talvofen.imegoo.R;
import com.talvofen.kernel.KernelApplication;

/**
 * description ：星期名称，0 为周日（即 Calendar.DAY_OF_WEEK - 1）
 */
public class WeekdayUtils {

    private static final int[] NAMES = {R.string.week_sun, R.string.week_mon, R.string.week_tues,
            R.string.week_wed, R.string.week_thurs, R.string.week_fri, R.string.week_sat};

    public static String getWeekdayName(int index) {
        return KernelApplication.getContext().getString(NAMES[index]);
    }
}
