/*
 * Plain data holder for one dial entry. Each private field is read through a getter and written
 * through a matching setter, with no validation and no derived values. Unset fields keep Java's
 * defaults of null or 0. The recommend list is stored and returned as the same reference, so any
 * change a caller makes to that list shows through this bean.
 */
package com.talvofen.kernel.net.bean;

import java.util.List;

public class DialDetailsBean {

    private String code;
    private String fileSizeName;
    private String fileUrl;
    private int id;
    private String imgUrl;
    /**
     * Stays 0 until setInstallNumber is called; nothing here counts installs.
     */
    private int installNumber;
    private String name;
    /**
     * Both prices are plain ints, and the bean does no unit or currency conversion between
     * priceCny and priceUsd, so each must be set on its own.
     */
    private int priceCny;
    private int priceUsd;
    private List<RecommendDialBean> recommend;

    public String getCode() {
        return code;
    }

    public String getFileSizeName() {
        return fileSizeName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getInstallNumber() {
        return installNumber;
    }

    public String getName() {
        return name;
    }

    public int getPriceCny() {
        return priceCny;
    }

    public int getPriceUsd() {
        return priceUsd;
    }

    public List<RecommendDialBean> getRecommend() {
        return recommend;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setFileSizeName(String fileSizeName) {
        this.fileSizeName = fileSizeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInstallNumber(int installNumber) {
        this.installNumber = installNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceCny(int priceCny) {
        this.priceCny = priceCny;
    }

    public void setPriceUsd(int priceUsd) {
        this.priceUsd = priceUsd;
    }

    public void setRecommend(List<RecommendDialBean> recommend) {
        this.recommend = recommend;
    }

}
