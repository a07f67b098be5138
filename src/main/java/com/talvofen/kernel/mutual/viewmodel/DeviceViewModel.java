/*
 * Drives the server calls for watch devices and dials. These cover device info, scan-device image
 * lookup, dial style, detail and recommendation queries, DIY dial backgrounds, file downloads, app
 * and firmware version checks, device activation and dial-install reports. Every method except the
 * two download methods sends the token read from KernelSpUtils at call time. Each call goes to the
 * injected DeviceModelRepository with the LiveData that carries its result. The four dial-query
 * methods share a guard: they need a non-null DialFuncBean, whose eleven feature flags are
 * unpacked into separate boolean arguments in a fixed order.
 */
package com.talvofen.kernel.mutual.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.talrarex.droid.view.base.BaseViewModel;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.mutual.repository.DeviceModelRepository;
import com.talvofen.kernel.net.bean.AppVersionBean;
import com.talvofen.kernel.net.bean.DialDetailsBean;
import com.talvofen.kernel.net.bean.DialStyleBean;
import com.talvofen.kernel.net.bean.DownloadResultBean;
import com.talvofen.kernel.net.bean.FirmwareVersionBean;
import com.talvofen.kernel.net.bean.RecommendDialBean;
import com.talvofen.kernel.net.bean.ScanDeviceBean;
import com.talvofen.kernel.net.bean.SingleStyleDialBean;
import com.talvofen.kernel.net.bean.WatchInfoBean;
import com.talvofen.protocol.model.DialFuncBean;
import com.talvofen.request.BaseResponse;

import java.util.List;

import util.Logger;

public class DeviceViewModel extends BaseViewModel {
    // 读取数据的监听
    public MutableLiveData<BaseResponse<WatchInfoBean>> deviceInfoLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<ScanDeviceBean>> scanDeviceBeanLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<List<DialStyleBean>>> dialBeanLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<List<SingleStyleDialBean>>> listBeanLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<DialDetailsBean>> dialDetailsLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<Boolean>> downloadFileLiveData = new SingleLiveEvent<>();
    /**
     * Typed as SingleLiveEvent itself rather than MutableLiveData, as is downloadLiveData; it
     * receives the result of downloadFilePath.
     */
    public SingleLiveEvent<BaseResponse<String>> downloadFilePathLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<List<RecommendDialBean>>> recommendDialMutableLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<String>> diyDialBgLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<AppVersionBean>> appVersionLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<String>> activateDeviceLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<FirmwareVersionBean>> firmwareVersionBeanMutableLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<String>> dialInstallSuccessLiveData = new SingleLiveEvent<>();
    /**
     * Receives the result of download, kept apart from downloadFilePathLiveData so the two
     * download methods don't mix their results.
     */
    public SingleLiveEvent<BaseResponse<DownloadResultBean>> downloadLiveData = new SingleLiveEvent<>();

    // Model
    private final DeviceModelRepository mDeviceModelRepository;

    public DeviceViewModel(DeviceModelRepository mDeviceModelRepository) {
        this.mDeviceModelRepository = mDeviceModelRepository;
    }

    /**
     * 激活设备
     *
     * @param deviceId deviceId
     * @param inviteId inviteId
     */
    public void activateDevice(String deviceId, int inviteId) {
        mDeviceModelRepository.activateDevice(KernelSpUtils.getToken(), deviceId, inviteId, activateDeviceLiveData);
    }

    /**
     * 上报拨盘安装成功
     *
     * @param dialId dialId
     */
    public void dialInstallSuccess(String dialId) {
        mDeviceModelRepository.dialInstallSuccess(KernelSpUtils.getToken(), dialId, dialInstallSuccessLiveData);
    }

    /**
     * No token is read here; the repository's downloadPath takes the target path first, then the
     * URL and file name, an order that differs from downloadFilePath.
     */
    public void download(String filePath, String onlineUrl, String fileName) {
        mDeviceModelRepository.downloadPath(filePath, onlineUrl, fileName, downloadLiveData);
    }

    /**
     * Order here is URL, file name, then picture path; all three are Strings, so a swapped
     * argument compiles without any warning.
     */
    public void downloadFilePath(String onlineUrl, String fileName, String picturePath) {
        mDeviceModelRepository.downloadFilePath(onlineUrl, fileName, picturePath, downloadFilePathLiveData);
    }

    /**
     * 获取app版本
     *
     * @param appId appId
     */
    public void getAppVersion(int appId) {
        mDeviceModelRepository.getAppVersion(appId, KernelSpUtils.getToken(), appVersionLiveData);
    }

    /**
     * 获取拨盘参数详情
     *
     * @param dialId          /
     * @param width           /
     * @param height          /
     * @param isRound         /
     * @param dialStyle       /
     * @param dialType        /
     * @param currentVersion  /
     * @param dialFuncBean    /
     */
    public void getDetail(String dialId, int width, int height, boolean isRound, int dialStyle, int dialType,
                          long currentVersion, DialFuncBean dialFuncBean) {
        // Without the flag bean the request can't be built, so the method logs and returns;
        // dialDetailsLiveData then receives nothing for this call.
        if (dialFuncBean == null) {
            Logger.log("获取表盘失败，DialFuncBean为null");
            return;
        }
        // The eleven flags are booleans passed by position (hr, bloodOxygen, bloodPressure,
        // bodyTemperature, sleep, distance, calorie, weatherIcon, weather, batty, step), so their
        // order must match the repository's parameters exactly, because a swap still compiles.
        mDeviceModelRepository.getDetail(KernelSpUtils.getToken(), dialId, width, height, isRound, dialStyle, dialType,
                currentVersion, dialFuncBean.isHr(), dialFuncBean.isBloodOxygen(), dialFuncBean.isBloodPressure(), dialFuncBean.isBodyTemperature(), dialFuncBean.isSleep()
                , dialFuncBean.isDistance(), dialFuncBean.isCalorie(), dialFuncBean.isWeatherIcon(), dialFuncBean.isWeather(), dialFuncBean.isBatty()
                , dialFuncBean.isStep(), dialDetailsLiveData);
    }

    /**
     * 获取设备详情
     */
    public void getDeviceInfo(int current, int size, String token) {
        // Two tokens go out: the stored one from KernelSpUtils first, then the caller's token
        // argument after current and size.
        mDeviceModelRepository.getDeviceInfo(KernelSpUtils.getToken(), current, size, token, deviceInfoLiveData);
    }

    public void getDiyDialBg(String fileName, String filePath) {
        // The token read now goes first, then file name and file path; the answer is a String
        // wrapped in BaseResponse.
        mDeviceModelRepository.getDiyDialBg(KernelSpUtils.getToken(), fileName, filePath, diyDialBgLiveData);
    }

    /**
     * 获取表盘固件版本
     *
     * @param dialName /
     * @param dialType /
     * @param version /
     */
    public void getFirmwareNewVersion(String dialName, int dialType, String version) {
        // Token first, then dialName, the int dialType and the version string, with the result on
        // firmwareVersionBeanMutableLiveData.
        mDeviceModelRepository.getFirmwareNewVersion(KernelSpUtils.getToken(), dialName, dialType, version, firmwareVersionBeanMutableLiveData);
    }

    /**
     * 获取推荐拨盘
     *
     * @param size            /
     * @param height          /
     * @param isRound         /
     * @param dialStyle       /
     * @param dialType        /
     * @param currentVersion  /
     * @param dialFuncBean    /
     */
    public void getRecommendDials(int size, int height, boolean isRound, int dialStyle, int dialType,
                                  long currentVersion, DialFuncBean dialFuncBean) {
        // Same guard as getDetail, leaving recommendDialMutableLiveData unset when the bean is
        // null; this query has no dialId or width, and size takes the slot after the token.
        if (dialFuncBean == null) {
            Logger.log("获取推荐表盘失败，DialFuncBean为null");
            return;
        }
        mDeviceModelRepository.getRecommendDials(KernelSpUtils.getToken(), size, height, isRound, dialStyle, dialType,
                currentVersion, dialFuncBean.isHr(), dialFuncBean.isBloodOxygen(), dialFuncBean.isBloodPressure(), dialFuncBean.isBodyTemperature(), dialFuncBean.isSleep()
                , dialFuncBean.isDistance(), dialFuncBean.isCalorie(), dialFuncBean.isWeatherIcon(), dialFuncBean.isWeather(), dialFuncBean.isBatty()
                , dialFuncBean.isStep(), recommendDialMutableLiveData);
    }
    /**
     * 获取需要扫描的设备图片路径
     *
     * @param picturePath     图片路径
     * @param newScanDevice   扫描到设备的消息
     */
    public void getScanDeviceImagePath(int picturePath, ScanDeviceBean newScanDevice) {
        // picturePath is an int here and goes to the repository together with the scanned device;
        // the answer comes back as a ScanDeviceBean.
        mDeviceModelRepository.getScanDeviceImagePath(KernelSpUtils.getToken(), picturePath, newScanDevice, scanDeviceBeanLiveData);
    }

    /**
     * 获取单风格拨盘列表
     *
     * @param size            /
     * @param height          /
     * @param isRound         /
     * @param dialStyle       /
     * @param dialType        /
     * @param currentVersion  /
     * @param dialFuncBean    /
     * @param max             /
     * @param min             /
     * @param standard        /
     */
    public void getSingleStyle(int size, int height, boolean isRound, int dialStyle, int dialType,
                               long currentVersion, DialFuncBean dialFuncBean, int max, long min, int standard) {
        // Same null guard; listBeanLiveData is left untouched when it triggers.
        if (dialFuncBean == null) {
            Logger.log("获取单风格表盘失败，DialFuncBean为null");
            return;
        }
        // max, min and standard follow the eleven flags; max and standard are both ints, so
        // swapping them compiles, while min is a long and cannot land in an int slot.
        mDeviceModelRepository.getSingleStyle(KernelSpUtils.getToken(), size, height, isRound, dialStyle, dialType,
                currentVersion, dialFuncBean.isHr(), dialFuncBean.isBloodOxygen(), dialFuncBean.isBloodPressure(), dialFuncBean.isBodyTemperature(), dialFuncBean.isSleep()
                , dialFuncBean.isDistance(), dialFuncBean.isCalorie(), dialFuncBean.isWeatherIcon(), dialFuncBean.isWeather(), dialFuncBean.isBatty()
                , dialFuncBean.isStep(), max, min, standard, listBeanLiveData);
    }

    /**
     * 获取多风格拨盘列表
     *
     * @param size            /
     * @param height          /
     * @param isRound         /
     * @param dialStyle       /
     * @param dialType        /
     * @param currentVersion  /
     * @param dialFuncBean    /
     */
    public void getStyles(int size, int height, boolean isRound, int dialStyle, int dialType,
                          long currentVersion, DialFuncBean dialFuncBean) {
        // Null guard as above; dialBeanLiveData gets nothing on that path.
        if (dialFuncBean == null) {
            Logger.log("获取多风格表盘失败，DialFuncBean为null");
            return;
        }
        // The result is a list of DialStyleBean, unlike the SingleStyleDialBean list from
        // getSingleStyle, so the two style queries feed different fields.
        mDeviceModelRepository.getStyles(KernelSpUtils.getToken(), size, height, isRound, dialStyle, dialType,
                currentVersion, dialFuncBean.isHr(), dialFuncBean.isBloodOxygen(), dialFuncBean.isBloodPressure(), dialFuncBean.isBodyTemperature(), dialFuncBean.isSleep()
                , dialFuncBean.isDistance(), dialFuncBean.isCalorie(), dialFuncBean.isWeatherIcon(), dialFuncBean.isWeather(), dialFuncBean.isBatty()
                , dialFuncBean.isStep(), dialBeanLiveData);
    }
}
