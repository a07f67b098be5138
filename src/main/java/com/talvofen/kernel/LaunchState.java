/*
 * Integer codes that report how app launch ended: success, or one of three non-success cases.
 */
package com.talvofen.kernel;

public class LaunchState {

    /**
     * 成功
     */
    public static final int LAUNCH_STATE_SUCCESS = 0;

    /**
     * 隐私政策
     */
    public static final int LAUNCH_STATE_PRIVACY_POLICY= 1;

    /**
     * token失效
     */
    public static final int LAUNCH_STATE_TOKEN_INVALID= 2;

    /**
     * 离线详细信息
     */
    public static final int LAUNCH_STATE_OFFLINE_PROFILE= 3;
}
