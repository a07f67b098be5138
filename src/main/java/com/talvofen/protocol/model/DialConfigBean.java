/*
 * Holds three dial settings as plain mutable fields, a flag for the older dial version, a dial
 * version number and a rotation type code, none of them validated.
 */
package com.talvofen.protocol.model;

public class DialConfigBean {
    /**
     * Starts false, and the two ints start at 0, under Java field defaults.
     */
    private boolean supportOldDialVer;
    private int dialVersion; // 表盘版本
    private int rotationType; // 旋转类型

    public boolean isSupportOldDialVer() {
        return supportOldDialVer;
    }

    public void setSupportOldDialVer(boolean supportOldDialVer) {
        this.supportOldDialVer = supportOldDialVer;
    }

    public int getDialVersion() {
        return dialVersion;
    }

    public void setDialVersion(int dialVersion) {
        this.dialVersion = dialVersion;
    }

    public int getRotationType() {
        return rotationType;
    }

    public void setRotationType(int rotationType) {
        this.rotationType = rotationType;
    }
}
