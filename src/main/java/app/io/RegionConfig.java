package app.io;

import java.util.Locale;

/**
 * description ：地区配置：中国大陆用手机号账号，其它地区用邮箱账号
 */
public class RegionConfig {

    public static boolean isDomestic() {
        return "CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }
}
