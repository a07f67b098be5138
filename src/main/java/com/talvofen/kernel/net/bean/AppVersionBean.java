package com.talvofen.kernel.net.bean;

/**
 * description ：APP 新版本（/v1/app/getNewVersion），为 null 表示已是最新
 */
public class AppVersionBean {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
