/*
 * Three frame header flags, each pairing a Chinese description with an int key: 0xD1 for ordinary
 * frames, and 0xD2 and 0xD3 for two levels of large-file wrapping.
 */
package com.talvofen.protocol.comm.enums;

import androidx.annotation.Keep;

@Keep
public enum HeadFlag {
    /**
     * 常规协议帧
     */
    HEAD_FLAG_D1("常规协议数据", 0xD1),
    /**
     * 大文件数据封装一级
     */
    HEAD_FLAG_D2("大文件D2数据头", 0xD2),
    /**
     * 大文件数据封装二级
     */
    HEAD_FLAG_D3("大文件D3数据头", 0xD3);

    private final String description;
    /**
     * Held as an int, so getKey() on HEAD_FLAG_D2 returns 210.
     */
    private final int key;

    HeadFlag(String description, int key) {
        this.description = description;
        this.key = key;
    }

    public String getDescription() {
        return description;
    }

    public int getKey() {
        return key;
    }
}
