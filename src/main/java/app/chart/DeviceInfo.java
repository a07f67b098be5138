/*
 * Holds a flat set of device and session descriptor strings, each starting as an empty string so a
 * getter returns "" rather than null until a setter stores something else. Every value is both a
 * public field and reachable through a plain getter and setter pair, so code can bypass the
 * accessors. No method validates, derives or combines anything.
 */
package app.chart;

public class DeviceInfo {
    /**
     * The "" defaults let callers concatenate or compare these values without a null check, as
     * long as no setter has been given null.
     */
    public String model = "";
    public String macAddress = "";
    public String networkType = "";
    public String osVersion = "";
    public String deviceId = "";
    public String serialNumber = "";
    public String bluetoothName = "";
    public String buildNumber = "";
    public String carrier = "";
    public String firmwareVersion = "";
    public String brand = "";
    public String region = "";
    public String token = "";
    public String imei = "";

    /**
     * sessionId is grouped apart from the hardware fields but behaves the same way: it defaults to
     * "" and its getter returns whatever was last stored.
     */
    public String sessionId = "";

    /**
     * Setters store the argument as given, with no trimming, copying or null check, so passing
     * null replaces the "" default and the matching getter then returns null.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public String getModel() {
        return model;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getRegion() {
        return region;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImei() {
        return imei;
    }

    public String getToken() {
        return token;
    }

    public String getBrand() {
        return brand;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
