package app.graphics;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.talvofen.imegoo.R;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.protocol.model.DeviceInfoBean;

import java.util.LinkedHashMap;

/**
 * description ：手表屏幕形状、图片默认选项、DIY 表盘可选元素
 */
public abstract class ImageOptions {

    // 屏幕形状 0x01:方, 0x02:圆
    public static final int SHAPE_ROUND = 2;

    public static boolean isRound() {
        DeviceInfoBean deviceInfo = KernelSpUtils.getDeviceInfoBean();
        return deviceInfo != null && deviceInfo.getScreenShape() == SHAPE_ROUND;
    }

    public static int getPlaceholder() {
        return R.mipmap.ic_device_model;
    }

    /**
     * 默认选项：占位图，按手表的 RGB565 解码
     */
    public static RequestOptions getDefaults() {
        return new RequestOptions().placeholder(getPlaceholder()).error(getPlaceholder())
                .format(DecodeFormat.PREFER_RGB_565);
    }

    /**
     * 表盘预览的圆角，圆屏显示为圆形
     */
    public static int cornerRadius() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((isRound() ? 100 : 12) * density);
    }

    /**
     * DIY 表盘时间上下方可选的元素：名称 -> 类型
     */
    public static LinkedHashMap<String, Integer> getPresetMap(Context context) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put(context.getString(R.string.none), 0);
        map.put(context.getString(R.string.date), 1);
        map.put(context.getString(R.string.sleep), 2);
        map.put(context.getString(R.string.heart_rate), 3);
        map.put(context.getString(R.string.step_count), 4);
        return map;
    }
}
