package com.talvofen.kernel.net.bean;

/**
 * description ：推荐表盘（/v1/dial/getRecommend，表盘详情的 recommend）
 */
public class RecommendDialBean {

    private String code;
    private String imgUrl;

    public String getCode() {
        return code;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
