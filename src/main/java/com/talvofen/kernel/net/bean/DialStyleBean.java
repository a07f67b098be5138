package com.talvofen.kernel.net.bean;

import java.util.List;

/**
 * description ：表盘款式及其表盘列表（/v1/dial/getStyles）
 */
public class DialStyleBean {

    private int id;
    private String name;
    private List<DialsBean> dials;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DialsBean> getDials() {
        return dials;
    }

    public static class DialsBean {

        private String code;
        private String imgUrl;

        public String getCode() {
            return code;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
