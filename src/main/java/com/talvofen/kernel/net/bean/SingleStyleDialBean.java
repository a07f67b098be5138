package com.talvofen.kernel.net.bean;

/**
 * description ：单个款式下的表盘（/v1/dial/getSingleStyle），id 用作分页的 lastId
 */
public class SingleStyleDialBean {

    private long id;
    private String code;
    private String imgUrl;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
