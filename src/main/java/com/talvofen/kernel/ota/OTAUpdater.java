/*
 * Holds the flags for one upgrade: whether it is running, which resource type it updates and a
 * file size, each set and read through plain accessors.
 */
package com.talvofen.kernel.ota;

public class OTAUpdater {

    /**
     * Codes 1 to 3 match the OTA_TYPE_UPGRADE constants in OtaState; desc holds a display label.
     */
    public enum OtaFileType {

        MAIN_RESOURCES(1, "主文件"),
        INTERNAL_RESOURCES(2, "内部资源"),
        EXTERNAL_RESOURCES(3, "外部资源");
        private int code;
        private String desc;

        OtaFileType(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    private boolean isOta = false;
    private OtaFileType otaFileType;
    private int fileUpdateSize;

    public int getFileUpdateSize() {
        return fileUpdateSize;
    }

    public OtaFileType getUpgradeFileType() {
        return otaFileType;
    }

    public boolean isOta() {
        return isOta;
    }

    public void setFileUpdateSize(int fileUpdateSize) {
        this.fileUpdateSize = fileUpdateSize;
    }

    public void setOta(boolean isOta) {
        this.isOta = isOta;
    }

    public void setUpgradeFileType(OtaFileType otaFileType) {
        this.otaFileType = otaFileType;
    }
}
