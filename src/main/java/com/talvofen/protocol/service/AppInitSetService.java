/*
 * Declares encoders for initial device setup: user profile, language, units, clock and pairing,
 * each returning command bytes.
 */
package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;
import com.talvofen.protocol.model.UserInfo;

public interface AppInitSetService extends BaseKeep {

    public byte[] setUserInfo(UserInfo userInfo);

    public byte[] setLanguage(int language);

    public byte[] setUnit(int metric, int hourSystem);

    public byte[] setDeviceTime();

    public byte[] pairedDevice();

}
