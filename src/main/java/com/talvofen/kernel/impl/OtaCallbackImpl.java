package com.talvofen.kernel.impl;

import app.callback.OtaCallback2;

/**
 * All three callbacks are empty, so OTA results arriving here are dropped.
 */
public class OtaCallbackImpl implements OtaCallback2 {


    /**
     * @return void
     * @Description 开始执行OTA升级
     */

    @Override
    public void runOtaResult() {
    }

    /**
     * @return void
     * @Description 当前升级状态
     */

    @Override
    public void otaUpgradeState(int state) {
    }

    /**
     * @return void
     * @Description 固件升级协商结果
     */

    @Override
    public void otaNegotiationsResult(String currentVersion, int code) {

    }
}
