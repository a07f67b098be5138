/*
 * Callback that receives a selected date.
 */
package app.callback2;

import java.util.Date;

public interface DateSelectedListener {
    void onDateSelected(Date date);
}
