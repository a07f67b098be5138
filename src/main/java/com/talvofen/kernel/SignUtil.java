/*
 * Stamps request parameters with the current time in seconds and the default time-zone ID, and
 * derives an MD5 signature from a parameter map plus the configured key.
 */
package com.talvofen.kernel;

import android.text.TextUtils;

import app.io.AppConfig;
import util.Logger;
import app.io.Md5Util;
import app.io.TimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 签名工具类
 */
public class SignUtil {
    
    /**
     * 添加时间和时区参数
     *
     * @param postParams 参数
     * @return 返回带时间和时区的参数集合
     */
    public static Map<String, Object> getMultiParams(Map<String, Object> postParams) {
        Map<String, Object> map = new HashMap<>();
        map.put("time", String.valueOf(TimeFormatter.currentTimeSeconds()));
        map.put("timezone", TimeZone.getDefault().getID());
        if (postParams != null &&
                !postParams.isEmpty()) {
            // postParams is copied in after the stamps, so caller values for time or timezone
            // replace the generated ones.
            map.putAll(postParams);
        }
        return map;
    }
    
    /**
     * Writes time, timezone and, if given, token into the caller's map before signing, so the map
     * is changed for the caller too.
     */
    public static String getSign(HashMap<String, Object> params, String token) {
        params.put("time", String.valueOf(TimeFormatter.currentTimeSeconds()));
        params.put("timezone", TimeZone.getDefault().getID());
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        return sign(params);
    }
    
    /**
     * Concatenates only the values, in case-insensitive key order and without separators, then
     * appends the key and returns the lowercase MD5. For example {b=2, A=1} gives "12" plus the
     * key. A null value is appended as "null". Returns "" when no key is configured.
     */
    public static String sign(Map<String, Object> paramMap) {
        String signKey = AppConfig.signKey;
        if (signKey == null || signKey.isEmpty()) {
            Logger.warn("签名密钥未配置，请配置UtilConfig.signKey");
            return "";
        }
        List<String> keys = new ArrayList<>(paramMap.keySet());
        Collections.sort(keys, String.CASE_INSENSITIVE_ORDER);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(paramMap.get(key));
        }
        String string = sb.append(AppConfig.signKey).toString();
        return Md5Util.md5(string).toLowerCase(Locale.ENGLISH);
    }
    
    public static String getSign(HashMap<String, Object> params) {
        return getSign(params, null);
    }
}
