package com.talvofen.kernel.bean;

/**
 * description ：翻译、会议支持的语言，code 为语言编码
 */
public class TranslateLangBean {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
