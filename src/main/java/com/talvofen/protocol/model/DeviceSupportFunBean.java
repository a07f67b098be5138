/*
 * Stores a large set of on/off feature flags plus a few integer fields for function versions and
 * type codes, as one mutable object. Each field has only a plain getter and setter, with no
 * validation and no link between fields, so setting a type or version code leaves the matching
 * flag untouched. Step, sleep and hr start out true while the rest start false or 0, so a freshly
 * built instance already reports those three as on. toString lists fields as name=value pairs on
 * one line for logging.
 */
package com.talvofen.protocol.model;

/**
 * No constructor is declared, so instances come from Java's default constructor and the field
 * initializers below are the only place starting values are set.
 */
public class DeviceSupportFunBean {
    /**
     * Starts true, so isStep reports support on a new instance until setStep(false) is called;
     * sleep and hr below behave the same way.
     */
    private boolean step = true;
    /**
     * Version number for the step function, 0 until set; it is stored as any int with no range
     * check.
     */
    private int stepFunVersion = 0;
    private boolean sleep = true;
    /**
     * Sleep function version, 0 until setSleepFunVersion is called, with the same lack of checks
     * as stepFunVersion.
     */
    private int sleepFunVersion = 0;
    /**
     * 心率
     */
    private boolean hr = true;

    /**
     * This flag and every boolean declared after it have no initializer, so they start false under
     * Java field defaults and only a setter can turn them on.
     */
    private boolean bloodPressure;
    private boolean bloodOxygen;
    private boolean bloodLipids;
    private boolean bloodSugar;
    private boolean bodyTemperature;
    private boolean uricAcid;

    private boolean breathing;
    private boolean mindfulness;

    private boolean sportMode;
    private boolean sportTrack;
    private boolean drinkWaterRemind;
    private boolean sedentaryRemind;
    private boolean habitRemind;
    private boolean menstrualPeriod;

    private boolean disturbMode;
    private boolean raiseToWake;
    private boolean heartRateAlarm;
    private boolean alarmClock;

    private boolean appCard;
    private boolean wallet;
    private boolean nucleicAcid;
    private boolean qrPushContent;
    private boolean contact;

    private boolean sos;
    private boolean ota;
    private boolean pushDial;

    /**
     * diyDial is kept apart from diyType below; setting either one leaves the other as it was.
     */
    private boolean diyDial;
    /**
     * Integer code stored exactly as given, 0 by default; the class does not check it against any
     * list of known values.
     */
    private int diyType;
    /**
     * Starts at 0 and changes only through setAlarmClockType, independent of the alarmClock flag.
     */
    private int alarmClockType;

    /**
     * meituo, pai, pressure and bluetoothOneClickConnect follow the same pattern: false by
     * default, one getter and one setter each.
     */
    private boolean meituo;
    private boolean pai;
    private boolean pressure;
    private boolean bluetoothOneClickConnect;

    /**
     * btCall is false until setBtCall(true); targetSetting and its version below are likewise
     * separate fields that do not affect each other.
     */
    private boolean btCall;
    /**
     * 是否支持目标设置
     */
    private boolean targetSetting;
    /**
     * 目标设置功能版本
     */
    private int targetSetFunVersion;
    private boolean alipay;
    /**
     * 是否支持设置天气开关
     */
    private boolean weatherForecast;

    /**
     * 天气显示类型
     */
    private int weatherForecastType;
    /**
     * 信息推送
     */
    private boolean messageNotification;
    /**
     * 12/24H设置
     */
    private boolean timeFormat;
    /**
     * findDevice and the flags after it default to false, and their order here matches the order
     * toString prints them in.
     */
    private boolean findDevice;

    private boolean takePhoto;
    private boolean eq;
    /**
     * 自定义eq
     */
    private boolean customEQ;
    /**
     * 音频模式
     */
    private boolean audioMode;
    /**
     * 降噪
     */
    private boolean noiseReduction;
    /**
     * 查找耳机
     */
    private boolean findHeadPhone;
    /**
     * 按键定义
     */
    private boolean keySettings;
    /**
     * 耳机佩戴检测
     */
    private boolean inEarCheck;

    /**
     * 耳机仓名修改
     */
    private boolean editHeadPhoneBoxName;

    /**
     * 耳机名修改
     */
    private boolean editHeadPhoneName;

    /**
     * Returns true on a new instance because of the field initializer, not because anything was
     * set.
     */
    public boolean isStep() {
        return step;
    }

    /**
     * Overwrites the default true; passing false is the only way to make isStep report false.
     */
    public void setStep(boolean step) {
        this.step = step;
    }

    public int getStepFunVersion() {
        return stepFunVersion;
    }

    /**
     * Stores the version unchanged; negative values and values beyond any known version are
     * accepted as they are.
     */
    public void setStepFunVersion(int stepFunVersion) {
        this.stepFunVersion = stepFunVersion;
    }

    /**
     * Like isStep, this returns true on a new instance.
     */
    public boolean isSleep() {
        return sleep;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
    }

    public int getSleepFunVersion() {
        return sleepFunVersion;
    }

    public void setSleepFunVersion(int sleepFunVersion) {
        this.sleepFunVersion = sleepFunVersion;
    }

    /**
     * Returns true on a new instance; setHr(false) is needed to clear it.
     */
    public boolean isHr() {
        return hr;
    }

    public void setHr(boolean hr) {
        this.hr = hr;
    }

    /**
     * Returns false on a new instance, as do the other boolean getters from here down.
     */
    public boolean isBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(boolean bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public boolean isBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(boolean bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public boolean isBloodLipids() {
        return bloodLipids;
    }

    public void setBloodLipids(boolean bloodLipids) {
        this.bloodLipids = bloodLipids;
    }

    public boolean isBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(boolean bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public boolean isBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(boolean bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public boolean isUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(boolean uricAcid) {
        this.uricAcid = uricAcid;
    }

    public boolean isBreathing() {
        return breathing;
    }

    public void setBreathing(boolean breathing) {
        this.breathing = breathing;
    }

    public boolean isMindfulness() {
        return mindfulness;
    }

    public void setMindfulness(boolean mindfulness) {
        this.mindfulness = mindfulness;
    }

    public boolean isSportMode() {
        return sportMode;
    }

    public void setSportMode(boolean sportMode) {
        this.sportMode = sportMode;
    }

    public boolean isSportTrack() {
        return sportTrack;
    }

    public void setSportTrack(boolean sportTrack) {
        this.sportTrack = sportTrack;
    }

    public boolean isDrinkWaterRemind() {
        return drinkWaterRemind;
    }

    public void setDrinkWaterRemind(boolean drinkWaterRemind) {
        this.drinkWaterRemind = drinkWaterRemind;
    }

    public boolean isSedentaryRemind() {
        return sedentaryRemind;
    }

    public void setSedentaryRemind(boolean sedentaryRemind) {
        this.sedentaryRemind = sedentaryRemind;
    }

    public boolean isHabitRemind() {
        return habitRemind;
    }

    public void setHabitRemind(boolean habitRemind) {
        this.habitRemind = habitRemind;
    }

    public boolean isMenstrualPeriod() {
        return menstrualPeriod;
    }

    public void setMenstrualPeriod(boolean menstrualPeriod) {
        this.menstrualPeriod = menstrualPeriod;
    }

    public boolean isDisturbMode() {
        return disturbMode;
    }

    public void setDisturbMode(boolean disturbMode) {
        this.disturbMode = disturbMode;
    }

    public boolean isRaiseToWake() {
        return raiseToWake;
    }

    public void setRaiseToWake(boolean raiseToWake) {
        this.raiseToWake = raiseToWake;
    }

    public boolean isHeartRateAlarm() {
        return heartRateAlarm;
    }

    public void setHeartRateAlarm(boolean heartRateAlarm) {
        this.heartRateAlarm = heartRateAlarm;
    }

    public boolean isAlarmClock() {
        return alarmClock;
    }

    public void setAlarmClock(boolean alarmClock) {
        this.alarmClock = alarmClock;
    }

    public boolean isAppCard() {
        return appCard;
    }

    public void setAppCard(boolean appCard) {
        this.appCard = appCard;
    }

    public boolean isWallet() {
        return wallet;
    }

    public void setWallet(boolean wallet) {
        this.wallet = wallet;
    }

    public boolean isNucleicAcid() {
        return nucleicAcid;
    }

    public void setNucleicAcid(boolean nucleicAcid) {
        this.nucleicAcid = nucleicAcid;
    }

    public boolean isQrPushContent() {
        return qrPushContent;
    }

    public void setQrPushContent(boolean qrPushContent) {
        this.qrPushContent = qrPushContent;
    }

    public boolean isContact() {
        return contact;
    }

    public void setContact(boolean contact) {
        this.contact = contact;
    }

    public boolean isSos() {
        return sos;
    }

    public void setSos(boolean sos) {
        this.sos = sos;
    }

    public boolean isOta() {
        return ota;
    }

    public void setOta(boolean ota) {
        this.ota = ota;
    }

    public boolean isPushDial() {
        return pushDial;
    }

    public void setPushDial(boolean pushDial) {
        this.pushDial = pushDial;
    }

    public boolean isDiyDial() {
        return diyDial;
    }

    public void setDiyDial(boolean diyDial) {
        this.diyDial = diyDial;
    }

    /**
     * Returns 0 until setDiyType is called, whatever isDiyDial returns.
     */
    public int getDiyType() {
        return diyType;
    }

    /**
     * Replaces diyType with any int; isDiyDial is left unchanged.
     */
    public void setDiyType(int diyType) {
        this.diyType = diyType;
    }

    public int getAlarmClockType() {
        return alarmClockType;
    }

    /**
     * Stores any int with no check; the alarmClock flag is left as it was.
     */
    public void setAlarmClockType(int alarmClockType) {
        this.alarmClockType = alarmClockType;
    }

    public boolean isMeituo() {
        return meituo;
    }

    public void setMeituo(boolean meituo) {
        this.meituo = meituo;
    }

    public boolean isPai() {
        return pai;
    }

    public void setPai(boolean pai) {
        this.pai = pai;
    }

    public boolean isPressure() {
        return pressure;
    }

    public void setPressure(boolean pressure) {
        this.pressure = pressure;
    }

    public boolean isBluetoothOneClickConnect() {
        return bluetoothOneClickConnect;
    }

    public void setBluetoothOneClickConnect(boolean bluetoothOneClickConnect) {
        this.bluetoothOneClickConnect = bluetoothOneClickConnect;
    }

    public boolean isBtCall() {
        return btCall;
    }

    public void setBtCall(boolean btCall) {
        this.btCall = btCall;
    }

    public boolean isTargetSetting() {
        return targetSetting;
    }

    public void setTargetSetting(boolean targetSetting) {
        this.targetSetting = targetSetting;
    }

    /**
     * Stays 0 until set, even when isTargetSetting returns true.
     */
    public int getTargetSetFunVersion() {
        return targetSetFunVersion;
    }

    /**
     * Accepts any int; nothing here ties it to targetSetting.
     */
    public void setTargetSetFunVersion(int targetSetFunVersion) {
        this.targetSetFunVersion = targetSetFunVersion;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }

    public boolean isWeatherForecast() {
        return weatherForecast;
    }

    public void setWeatherForecast(boolean weatherForecast) {
        this.weatherForecast = weatherForecast;
    }

    /**
     * Stays 0 until set, regardless of the weatherForecast flag.
     */
    public int getWeatherForecastType() {
        return weatherForecastType;
    }

    /**
     * Stores the display type code as given, with no range check.
     */
    public void setWeatherForecastType(int weatherForecastType) {
        this.weatherForecastType = weatherForecastType;
    }

    public boolean isMessageNotification() {
        return messageNotification;
    }

    public void setMessageNotification(boolean messageNotification) {
        this.messageNotification = messageNotification;
    }

    public boolean isTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(boolean timeFormat) {
        this.timeFormat = timeFormat;
    }

    public boolean isFindDevice() {
        return findDevice;
    }

    public void setFindDevice(boolean findDevice) {
        this.findDevice = findDevice;
    }

    public boolean isTakePhoto() {
        return takePhoto;
    }

    public void setTakePhoto(boolean takePhoto) {
        this.takePhoto = takePhoto;
    }

    public boolean isEq() {
        return eq;
    }

    public void setEq(boolean eq) {
        this.eq = eq;
    }

    public boolean isCustomEQ() {
        return customEQ;
    }

    public void setCustomEQ(boolean customEQ) {
        this.customEQ = customEQ;
    }

    public boolean isAudioMode() {
        return audioMode;
    }

    public void setAudioMode(boolean audioMode) {
        this.audioMode = audioMode;
    }

    public boolean isNoiseReduction() {
        return noiseReduction;
    }

    public void setNoiseReduction(boolean noiseReduction) {
        this.noiseReduction = noiseReduction;
    }

    public boolean isFindHeadPhone() {
        return findHeadPhone;
    }

    public void setFindHeadPhone(boolean findHeadPhone) {
        this.findHeadPhone = findHeadPhone;
    }

    public boolean isKeySettings() {
        return keySettings;
    }

    public void setKeySettings(boolean keySettings) {
        this.keySettings = keySettings;
    }

    public boolean isInEarCheck() {
        return inEarCheck;
    }

    public void setInEarCheck(boolean inEarCheck) {
        this.inEarCheck = inEarCheck;
    }

    public boolean isEditHeadPhoneBoxName() {
        return editHeadPhoneBoxName;
    }

    public void setEditHeadPhoneBoxName(boolean editHeadPhoneBoxName) {
        this.editHeadPhoneBoxName = editHeadPhoneBoxName;
    }

    public boolean isEditHeadPhoneName() {
        return editHeadPhoneName;
    }

    public void setEditHeadPhoneName(boolean editHeadPhoneName) {
        this.editHeadPhoneName = editHeadPhoneName;
    }

    /**
     * Builds one line of name=value pairs by string concatenation, booleans as true or false and
     * ints in decimal; a new instance begins DeviceSupportFunBean{step=true, stepFunVersion=0,
     * sleep=true, sleepFunVersion=0, hr=true, bloodPressure=false and so on.
     */
    @Override
    public String toString() {
        // Labels are literal text in this expression, so renaming a field does not change its
        // printed name; a label has to be edited here by hand.
        return "DeviceSupportFunBean{" +
                "step=" + step +
                ", stepFunVersion=" + stepFunVersion +
                ", sleep=" + sleep +
                ", sleepFunVersion=" + sleepFunVersion +
                ", hr=" + hr +
                ", bloodPressure=" + bloodPressure +
                ", bloodOxygen=" + bloodOxygen +
                ", bloodLipids=" + bloodLipids +
                ", bloodSugar=" + bloodSugar +
                ", bodyTemperature=" + bodyTemperature +
                ", uricAcid=" + uricAcid +
                ", breathing=" + breathing +
                ", mindfulness=" + mindfulness +
                ", sportMode=" + sportMode +
                ", sportTrack=" + sportTrack +
                ", drinkWaterRemind=" + drinkWaterRemind +
                ", sedentaryRemind=" + sedentaryRemind +
                ", habitRemind=" + habitRemind +
                ", menstrualPeriod=" + menstrualPeriod +
                ", disturbMode=" + disturbMode +
                ", raiseToWake=" + raiseToWake +
                ", heartRateAlarm=" + heartRateAlarm +
                ", alarmClock=" + alarmClock +
                ", appCard=" + appCard +
                ", wallet=" + wallet +
                ", nucleicAcid=" + nucleicAcid +
                ", qrPushContent=" + qrPushContent +
                ", contact=" + contact +
                ", sos=" + sos +
                ", ota=" + ota +
                ", pushDial=" + pushDial +
                ", diyDial=" + diyDial +
                ", diyType=" + diyType +
                ", meituo=" + meituo +
                ", pai=" + pai +
                ", pressure=" + pressure +
                ", bluetoothOneClickConnect=" + bluetoothOneClickConnect +
                ", btCall=" + btCall +
                ", targetSetting=" + targetSetting +
                ", targetSetFunVersion=" + targetSetFunVersion +
                ", alipay=" + alipay +
                ", weatherForecast=" + weatherForecast +
                ", weatherForecastType=" + weatherForecastType +
                ", messageNotification=" + messageNotification +
                ", timeFormat=" + timeFormat +
                ", findDevice=" + findDevice +
                ", takePhoto=" + takePhoto +
                ", eq=" + eq +
                ", customEQ=" + customEQ +
                ", audioMode=" + audioMode +
                ", noiseReduction=" + noiseReduction +
                ", findHeadPhone=" + findHeadPhone +
                ", keySettings=" + keySettings +
                ", inEarCheck=" + inEarCheck +
                ", setHeadPhoneBoxName=" + editHeadPhoneBoxName +
                ", setHeadPhoneName=" + editHeadPhoneName +
                '}';
    }
}
