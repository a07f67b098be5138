package app.io;

import java.util.Calendar;
import java.util.Date;

/**
 * description ：由生日（yyyy-MM-dd）计算周岁
 */
public class AgeCalculator {

    public static int getAge(String birthday) {
        Date date = DateUtils.parseDay(birthday);
        if (date == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return Math.max(age, 0);
    }
}
