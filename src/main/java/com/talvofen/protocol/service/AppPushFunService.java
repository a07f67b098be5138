/*
 * Declares encoders for actions the app pushes to the device: message and call alerts, SOS number,
 * business card, find-device, remote camera, weather, power control and on-demand health
 * measurements. Each method returns the command as a byte array.
 */
package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;
import com.talvofen.protocol.model.WeatherBean;
import com.talvofen.protocol.model.WeatherForecastBean;

import java.util.List;

public interface AppPushFunService extends BaseKeep {

    /**
     * App 接收到某条消息，需要立刻设备端震动，可调用下面的指令
     */
    public byte[] pushMessageNotification(int tag, long id, String msgTime, String sender, String text, int type);

    /**
     * call 1:来电(必须发送), 2:罐机(必须发送)
     */
    public byte[] pushCallNotification(int type, String sender);

    public byte[] setSosNumber(String val, String sos);

    public byte[] setBusinessCard(int type, String text);

    public byte[] findDevice(boolean start);

    public byte[] remotePhotography(boolean type);

    public byte[] syncWeatherToday(WeatherBean weatherToday);

    /**
     * @param type 1:天气 2:经典
     */
    public byte[] syncWeatherForecast(List<WeatherForecastBean> weatherForecastList, String location, int type);


    /**
     * Each measurement method takes a single boolean, so one call encodes both the start and the
     * stop of that measurement.
     */
    public byte[] heartRateMeasurement(boolean start);

    public byte[] deviceShutdown();

    public byte[] deviceReboot();

    public byte[] deviceFactoryReset();

    public byte[] bloodOxygenMeasurement(boolean start);

    public byte[] bodyTemperatureMeasurement(boolean start);

    public byte[] bloodPressureMeasurement(boolean start);
}
