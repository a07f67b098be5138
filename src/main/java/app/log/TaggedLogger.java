package app.log;

import logging.LogCore;

import android.util.Log;

import java.util.Locale;

/**
 * 带多级标签前缀的日志内容格式化工具
 */
public class TaggedLogger {

    //低于此级别的日志不打印
    public final int level;
    //日志tag
    public final String tag;
    //日志内容前添加的字符,用于多级标签
    public final String prefix;
    public final LogCore core;

    public TaggedLogger(String tag, String... tag2) {
        int size = tag2.length;
        //第二级及以下的标签,做前缀
        if (size == 0) {
            prefix = "";
        } else {
            StringBuilder prefixSb = new StringBuilder();
            prefixSb.append('[');
            for (int i = 0; i < size; i++) {
                String t = tag2[i];
                if (prefixSb.length() > 1) {
                    prefixSb.append(",");
                }
                prefixSb.append(t);
            }
            prefixSb.append("] ");
            prefix = prefixSb.toString();
        }
        this.tag = tag;
        core = new LogCore(tag);
        //查找该tag可打印的最低级别
        int l = 2;
        for (; l <= 7; l++) {
            if (Log.isLoggable(this.tag, l)) {
                break;
            }
        }
        level = l;
    }

    public void debug(String message, Object... args) {
        if (isLoggable(Log.DEBUG)) {
            //只格式化内容,不输出
            formatMessage(message, args);
        }
    }

    public void info(String message, Object... args) {
        //只格式化内容,不输出
        formatMessage(message, args);
    }


    public String formatMessage(String message, Object... args) {
        //拼接自定义格式
        String localTag;
        if (args != null && args.length > 0) {
            localTag = String.format(Locale.US, message, args);
        } else {
            localTag = message;
        }
        return prefix.concat(localTag);
    }

    /**
     * 返回，当前日志配置是否可以打印对应等级的日志
     */
    public boolean isLoggable(int minLevel) {
        return level <= minLevel;
    }


}
