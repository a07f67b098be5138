/*
 * Connects view models to the device and dial web API, a local table of device renderings and a
 * shared key-value store, and is used as one process-wide instance. Each request method copies its
 * arguments into a HashMap, signs that map with the caller's app key, starts a Retrofit call and
 * posts the outcome to a LiveData the caller passes in, so no method returns a result directly.
 * Several lookups check a cache first and fall back to it when there is no network or the call
 * fails. The renderings table keeps entries for 30 days, and the key-value store keeps the last
 * watch info, the recommended dials and the DIY dial background. The download helpers wrap
 * DownloadUtil and report a file path or progress through LiveData.
 */
package com.talvofen.kernel.mutual.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.entity.DeviceRenderingsEntity;
import com.talvofen.kernel.KernelApplication;
import com.talvofen.kernel.SignUtil;
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent;
import com.talvofen.kernel.net.api.DeviceApi;
import com.talvofen.kernel.net.api.SharedApi;
import com.talvofen.kernel.net.bean.AppVersionBean;
import com.talvofen.kernel.net.bean.DialDetailsBean;
import com.talvofen.kernel.net.bean.DialStyleBean;
import com.talvofen.kernel.net.bean.DownloadResultBean;
import com.talvofen.kernel.net.bean.FirmwareVersionBean;
import com.talvofen.kernel.net.bean.RecommendDialBean;
import com.talvofen.kernel.net.bean.ScanDeviceBean;
import com.talvofen.kernel.net.bean.SingleStyleDialBean;
import com.talvofen.kernel.net.bean.WatchInfoBean;
import com.talvofen.kernel.net.utils.KernelNetworkUtil;
import com.talvofen.request.ApiResponse;
import com.talvofen.request.BaseResponse;
import com.talvofen.request.CommonSchedulers;
import com.talvofen.request.RetrofitServiceManager;
import com.talvofen.request.download.DownloadUtil;
import com.talvofen.request.download.IDownloadListener;
import com.talvofen.request.utils.NetworkUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.io.SpStore;
import util.Logger;

import com.google.gson.reflect.TypeToken;

public class DeviceModelRepository extends ResponseFactory {

    /**
     * Holds the single instance, created lazily; volatile so the unlocked read in getInstance
     * never sees a partly built object published by another thread.
     */
    private static volatile DeviceModelRepository mNaturalLanguageModelRepository = null;

    /**
     * Private so getInstance is the only way to get a repository.
     */
    private DeviceModelRepository() {
    }

    /**
     * Static bridge that lets listener code, such as the DIY background download, call the private
     * download on a given instance; it only delegates.
     */
    public static void downloadFile(DeviceModelRepository deviceModelRepository, String url, String savePath, String fileName, IDownloadListener downloadListener) {
        deviceModelRepository.download(url, savePath, fileName, downloadListener);
    }

    private void download(String url, String savePath, String fileName, IDownloadListener downloadListener) {
        DownloadUtil.download(url, savePath, fileName, downloadListener);
    }

    public static DeviceModelRepository getInstance() {
        // The first check skips locking once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (mNaturalLanguageModelRepository == null) {
            synchronized (DeviceModelRepository.class) {
                if (mNaturalLanguageModelRepository == null) {
                    mNaturalLanguageModelRepository = new DeviceModelRepository();
                }
            }
        }
        return mNaturalLanguageModelRepository;
    }

    /**
     * 激活设备
     *
     * @param mac        设备唯一编码
     * @param pid        平台ID
     */
    public void activateDevice(String appKey, final String mac, final int pid, final MutableLiveData<BaseResponse<String>> activeLive) {
        // Only mac and pid are put in the map; appKey is used only as the signing key and is not
        // added as a parameter here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mac", mac);
        params.put("pid", pid);
        // The sign is computed from the map as it stands at this point, so any new parameter must
        // be put before this call or the sign will not cover it.
        String sign = SignUtil.getSign(params, appKey);
        RetrofitServiceManager.getInstance().createApi(SharedApi.class).activateDevice(params, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<String>() {
            @Override
            public void onFailed(int code, String msg, BaseResponse<String> baseResponse) {
                // Failure does not pass on the server's envelope; it posts a new response built by
                // the inherited responseData from an empty string, so observers cannot read the
                // failure code here.
                activeLive.postValue(responseData(""));
            }

            @Override
            public void onSuccess(String data, String msg, BaseResponse<String> baseResponse) {
                // Success posts the server envelope unchanged.
                activeLive.postValue(baseResponse);
            }
        });
    }

    /**
     * 表盘安装成功
     */
    public void dialInstallSuccess(String appKey, String code, MutableLiveData<BaseResponse<String>> requestLive) {
        // Reports a dial code as installed; both outcomes post the raw envelope, so observers must
        // inspect it to tell success from failure.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        String sign = SignUtil.getSign(params, appKey);

        RetrofitServiceManager.getInstance().createApi(DeviceApi.class).dialInstallSuccess(params, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<String>() {
            @Override
            public void onFailed(int errorCode, String msg, BaseResponse<String> baseResponse) {
                requestLive.postValue(baseResponse);
            }

            @Override
            public void onSuccess(String data, String msg, BaseResponse<String> baseResponse) {
                requestLive.postValue(baseResponse);
            }
        });
    }

    /**
     * The result is carried in the string payload: the saved file path on success, an empty string
     * on failure; progress callbacks post nothing.
     */
    public void downloadFilePath(String url, String savePath, String fileName, SingleLiveEvent<BaseResponse<String>> downloadLive) {
        Logger.info(savePath + fileName);
        DownloadUtil.download(url, savePath, fileName, new IDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Logger.info("onDownloadSuccess: file = " + file.getPath());
                downloadLive.postValue(responseData(file.getPath()));
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                Logger.info("onDownloadFailed:");
                downloadLive.postValue(responseData(""));
            }
        });
    }

    public void downloadPath(String url, String savePath, String fileName, SingleLiveEvent<BaseResponse<DownloadResultBean>> downloadLive) {
        // One bean is shared by every callback of this download and changed in place, so each post
        // wraps the same object. State 1 means in progress with progress set, 0 means finished and
        // -1 means failed; progress keeps its last value after success or failure.
        DownloadResultBean resultBean = new DownloadResultBean();
        DownloadUtil.download(url, savePath, fileName, new IDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Logger.info("onDownloadSuccess: file = " + file.getPath());
                // Success sets only state 0 and records no file path, so callers find the file
                // from the savePath and fileName they passed.
                resultBean.setState(0);
                downloadLive.postValue(responseData(resultBean));
            }

            @Override
            public void onDownloading(int progress) {
                resultBean.setProgress(progress);
                resultBean.setState(1);
                // postValue keeps only the latest pending value until the main thread runs, so
                // rapid progress updates can be merged and observers may see only some of them.
                downloadLive.postValue(responseData(resultBean));
            }

            @Override
            public void onDownloadFailed() {
                Logger.info("onDownloadFailed:");
                // Failure reuses the same bean, so an earlier progress value is still present
                // alongside state -1.
                resultBean.setState(-1);

                downloadLive.postValue(responseData(resultBean));
            }
        });
    }

    /**
     * Sends the current versionCode so the server can answer about newer builds; the envelope is
     * posted unchanged on both outcomes.
     */
    public void getAppVersion(int versionCode, String appKey, MutableLiveData<BaseResponse<AppVersionBean>> versionLive) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("versionCode", versionCode);
        String sign = SignUtil.getSign(params, appKey);
        RetrofitServiceManager.getInstance().createApi(SharedApi.class).getAppNewVersion(params, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<AppVersionBean>() {
            @Override
            public void onFailed(int errorCode, String msg, BaseResponse<AppVersionBean> baseResponse) {
                versionLive.postValue(baseResponse);
            }

            @Override
            public void onSuccess(AppVersionBean data, String msg, BaseResponse<AppVersionBean> baseResponse) {
                versionLive.postValue(baseResponse);
            }
        });
    }

    /**
     * Looks up one dial by code, sending 17 device-fit values (type, typeVersion, the old-version
     * flag, shape, pixel value, free storage and eleven function flags) along with it; the
     * envelope is posted as it is on either outcome.
     */
    public void getDetail(String appKey, String code, int type, int typeVersion, boolean supportOldVersion, int deviceShape, int devicePixel, long freeSize,
                          boolean funcHr, boolean funcBo, boolean funcBp, boolean funcTem, boolean funcSleep, boolean funcDistance, boolean funcCalorie,
                          boolean funcWeatherIcon, boolean funcWeatherTem, boolean funcBattery, boolean funcStep,
                          MutableLiveData<BaseResponse<DialDetailsBean>> dialDetailsLive) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("type", type);
        params.put("typeVersion", typeVersion);
        params.put("supportOldVersion", supportOldVersion);
        params.put("devicePixel", devicePixel);
        params.put("deviceShape", deviceShape);
        params.put("funcHr", funcHr);
        params.put("funcBo", funcBo);
        params.put("funcBp", funcBp);
        params.put("funcTem", funcTem);
        params.put("funcSleep", funcSleep);
        params.put("funcDistance", funcDistance);
        params.put("funcCalorie", funcCalorie);
        params.put("funcWeatherIcon", funcWeatherIcon);
        params.put("funcWeatherTem", funcWeatherTem);
        params.put("funcBattery", funcBattery);
        params.put("funcStep", funcStep);
        params.put("freeSize", freeSize);

        String sign = SignUtil.getSign(params, appKey);
        RetrofitServiceManager.getInstance().createApi(DeviceApi.class).getDetail(params, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<DialDetailsBean>() {
            @Override
            public void onFailed(int errorCode, String msg, BaseResponse<DialDetailsBean> baseResponse) {
                dialDetailsLive.postValue(baseResponse);
            }

            @Override
            public void onSuccess(DialDetailsBean data, String msg, BaseResponse<DialDetailsBean> baseResponse) {
                dialDetailsLive.postValue(baseResponse);
            }
        });
    }

    public void getDeviceInfo(String appKey, int pid, int productType, String deviceName, MutableLiveData<BaseResponse<WatchInfoBean>> watchInfoLive) {
        // A pid of 0 returns at once with a response wrapping null, touching neither the cache nor
        // the network.
        if (pid == 0) {
            watchInfoLive.postValue(responseData(null));
            return;
        }
        // Cache rows are keyed by both device name and pid; only the first matching row is read.
        List<DeviceRenderingsEntity> dbList = SqDataModelRepository.getInstance().getDeviceRenderingsDBService().findByDeviceNameAndPid(deviceName, pid);
        if (dbList.size() > 0) {
            String imageUrl = dbList.get(0).getImageUrl();
            // The cached image is posted before the age check, so when the row is stale the
            // observer can receive a second value from the offline or network path below.
            watchInfoLive.postValue(responseData(new WatchInfoBean(deviceName, imageUrl)));
            long storageTime = dbList.get(0).getStorageTime();
            // storageTime is in milliseconds, so the age is divided by 1000 and compared with 30
            // days, 30*24*60*60 = 2,592,000 s. A row saved 31 days ago, 2,678,400 s, fails the
            // test and is deleted.
            if (((System.currentTimeMillis() - storageTime) / 1000) < 30 * 24 * 60 * 60) {
                Logger.debug("扫描 PID", "getScanDeviceImagePath: 已存在 ");
                return;
            } else {
                SqDataModelRepository.getInstance().getDeviceRenderingsDBService().deleteByDeviceNameAndPid(deviceName, pid);
            }
        }
        // With no network the stored watch info is posted; that store holds one entry, overwritten
        // by each successful lookup, not one entry per pid or name.
        if (!NetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            WatchInfoBean watchInfoBean = SpStore.getInstance("imegoo_data")
                    .getObject("watch_info_bean", WatchInfoBean.class);
            watchInfoLive.postValue(responseData(watchInfoBean));
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("productType", productType);
        params.put("name", deviceName);

        String sign = SignUtil.getSign(params, appKey);
        RetrofitServiceManager.getInstance().createApi(DeviceApi.class).getDeviceInfo(params, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<WatchInfoBean>() {
            @Override
            public void onFailed(int errorCode, String msg, BaseResponse<WatchInfoBean> baseResponse) {
                // Failure uses the same stored entry instead of the server's error envelope.
                WatchInfoBean watchInfoBean = SpStore.getInstance("imegoo_data").getObject("watch_info_bean", WatchInfoBean.class);
                watchInfoLive.postValue(responseData(watchInfoBean));
            }

            @Override
            public void onSuccess(WatchInfoBean data, String msg, BaseResponse<WatchInfoBean> baseResponse) {
                // Only this success path writes the stored watch info; unlike
                // getScanDeviceImagePath, it does not add a row to the renderings table.
                SpStore.getInstance("imegoo_data")
                        .putObject("watch_info_bean", baseResponse.getData());
                watchInfoLive.postValue(baseResponse);
            }
        });
    }

    public void getDiyDialBg(String appKey, String savePath, String filename, MutableLiveData<BaseResponse<String>> bgLive) {
        // Short-lived cache: a background path is reused only when the requested code equals the
        // code of the last network request and the path was saved less than three minutes ago,
        // 3*60*1000 = 180,000 ms. A path saved at time T is reused until T+179,999 ms.
        if (TextUtils.equals(filename, (String) SpStore.getInstance("imegoo_data")
                .get("diy_dial_code", ""))) {
            // If no time has been saved, the default 0 makes the difference far larger than three
            // minutes, so the cache is skipped.
            Long diyDialTime = (Long) SpStore.getInstance("imegoo_data")
                    .get("get_diy_dial_bg_time", 0L);
            if (System.currentTimeMillis() - diyDialTime < 3 * 60 * 1000) {
                String diyDialBg = (String) SpStore.getInstance("imegoo_data")
                        .get("diy_dial_bg", "");
                // An empty stored path falls through to the offline check and the network request.
                if (!TextUtils.isEmpty(diyDialBg)) {
                    bgLive.postValue(responseData(diyDialBg));
                    return;
                }
            }
        } else {
            // A different code means the stored path belongs to another dial, so it is removed
            // before it could serve as the offline or failure fallback below.
            SpStore.getInstance("imegoo_data")
                    .remove("diy_dial_bg");
        }

        // Offline, a stored path is posted whatever its age; when none exists nothing is posted,
        // so observers receive no value.
        if (!NetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            String diyDialBg = (String) SpStore.getInstance("imegoo_data")
                    .get("diy_dial_bg", "");
            if (!TextUtils.isEmpty(diyDialBg))
                bgLive.postValue(responseData(diyDialBg));
            return;
        }

        // The code is saved before the request, so the next call with the same code compares
        // against it even if this request fails.
        SpStore.getInstance("imegoo_data")
                .put("diy_dial_code", filename);
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", filename);

        String sign = SignUtil.getSign(params, appKey);
        RetrofitServiceManager.getInstance().createApi(DeviceApi.class).getDiyDialBg(params, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<String>() {
            @Override
            public void onFailed(int errorCode, String msg, BaseResponse<String> baseResponse) {
                // Failure falls back to the stored path only when one exists; otherwise nothing is
                // posted.
                String diyDialBg = (String) SpStore.getInstance("imegoo_data")
                        .get("diy_dial_bg", "");
                if (!TextUtils.isEmpty(diyDialBg))
                    bgLive.postValue(responseData(diyDialBg));
            }

            @Override
            public void onSuccess(String data, String msg, BaseResponse<String> baseResponse) {
                // The payload is a URL whose last '/' segment becomes the local file name, hiding
                // the filename parameter. For example, 'x/y/bg.png' splits into three parts and is
                // saved as 'bg.png'; a value with no '/' gives one part and is not downloaded.
                if (!TextUtils.isEmpty(baseResponse.getData())) {
                    String[] split = baseResponse.getData()
                            .split("/");
                    if (split.length > 1) {
                        String filename = split[split.length - 1];
                        downloadFile(DeviceModelRepository.this, baseResponse.getData(), savePath, filename, new IDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                Logger.info("getDiyDialBg onDownloadSuccess: file = " + file.getPath());
                                // Time and path are saved only after the file is on disk, so the
                                // three-minute cache never points at a file that is still
                                // downloading.
                                SpStore.getInstance("imegoo_data")
                                        .put("get_diy_dial_bg_time", System.currentTimeMillis());
                                SpStore.getInstance("imegoo_data")
                                        .put("diy_dial_bg", file.getPath());
                            }

                            @Override
                            public void onDownloading(int progress) {
                            }

                            @Override
                            public void onDownloadFailed() {
                                // A failed download leaves the store untouched, so the next call
                                // with this code goes to the network again.
                                Logger.info("onDownloadFailed:");
                            }
                        });
                    }
                }
                // Posted at once without waiting for the download, so this observer gets the
                // remote URL, while later cache hits get the local file path.
                bgLive.postValue(baseResponse);
            }
        });
    }

    /**
     * Asks about firmware newer than version for the given uniqueCode and platform; the envelope
     * is posted on both outcomes.
     */
    public void getFirmwareNewVersion(String appKey, String uniqueCode,
                                      int platform, String version,
                                      MutableLiveData<BaseResponse<FirmwareVersionBean>> firmwareVersionLive) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uniqueCode", uniqueCode);
        params.put("platform", platform);
        params.put("version", version);

        String sign = SignUtil.getSign(params, appKey);
        RetrofitServiceManager.getInstance().createApi(DeviceApi.class).getFirmwareVersion(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<FirmwareVersionBean>() {
                    @Override
                    public void onFailed(int errorCode, String msg, BaseResponse<FirmwareVersionBean> baseResponse) {
                        firmwareVersionLive.postValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(FirmwareVersionBean data, String msg, BaseResponse<FirmwareVersionBean> baseResponse) {
                        firmwareVersionLive.postValue(baseResponse);
                    }
                });
    }

    public void getRecommendDials(String appKey, int type, int typeVersion, boolean supportOldVersion, int deviceShape, int devicePixel, long freeSize, boolean funcHr,
                                  boolean funcBo, boolean funcBp, boolean funcTem, boolean funcSleep, boolean funcDistance, boolean funcCalorie,
                                  boolean funcWeatherIcon, boolean funcWeatherTem, boolean funcBattery, boolean funcStep,
                                  MutableLiveData<BaseResponse<List<RecommendDialBean>>> listBeanLive) {
        // Offline, the list saved by the last successful call is posted with no request. The
        // TypeToken carries the element type of the generic List, which a plain Class cannot, so
        // the stored value can be read back as RecommendDialBean items.
        if (!NetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            listBeanLive.postValue(responseData(SpStore.getInstance("imegoo_data").getTypedObject("recommend_dial_bean_list", new TypeToken<List<RecommendDialBean>>() {
            }.getType())));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("typeVersion", typeVersion);
        params.put("supportOldVersion", supportOldVersion);
        params.put("devicePixel", devicePixel);
        params.put("deviceShape", deviceShape);
        params.put("funcHr", funcHr);
        params.put("funcBo", funcBo);
        params.put("funcBp", funcBp);
        params.put("funcTem", funcTem);
        params.put("funcSleep", funcSleep);
        params.put("funcDistance", funcDistance);
        params.put("funcCalorie", funcCalorie);
        params.put("funcWeatherIcon", funcWeatherIcon);
        params.put("funcWeatherTem", funcWeatherTem);
        params.put("funcBattery", funcBattery);
        params.put("funcStep", funcStep);
        params.put("freeSize", freeSize);
        // Signed over the same 17 device-fit values as getDetail, without a dial code.
        String sign = SignUtil.getSign(params, appKey);

        RetrofitServiceManager.getInstance().createApi(DeviceApi.class).getRecommendDial(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<RecommendDialBean>>() {
                    @Override
                    public void onFailed(int errorCode, String msg, BaseResponse<List<RecommendDialBean>> baseResponse) {
                        // Failure also posts the stored list instead of the server's error
                        // envelope.
                        listBeanLive.postValue(responseData(SpStore.getInstance("imegoo_data").getTypedObject("recommend_dial_bean_list", new TypeToken<List<RecommendDialBean>>() {
                        }.getType())));
                    }

                    @Override
                    public void onSuccess(List<RecommendDialBean> data, String msg, BaseResponse<List<RecommendDialBean>> baseResponse) {
                        // The list is stored before it is posted; it is a single entry, not keyed
                        // by shape, pixel value or function flags.
                        SpStore.getInstance("imegoo_data")
                                .putObject("recommend_dial_bean_list", baseResponse.getData());
                        listBeanLive.postValue(baseResponse);
                    }
                });
    }

    /**
     * Fills in the image path of a scanned device and posts the same bean, changed in place. The
     * path comes from a renderings row younger than 30 days, or else from the device-info
     * endpoint. Every path that finds no image posts the bean unchanged. The early returns use
     * setValue, which LiveData only allows on the main thread, so this method must be called
     * there.
     */
    public void getScanDeviceImagePath(String appKey, int pid, ScanDeviceBean bean, MutableLiveData<BaseResponse<ScanDeviceBean>> scanDeviceBeanLive) {
        if (pid == 0) {
            scanDeviceBeanLive.setValue(responseData(bean));
            return;
        }
        String deviceName = bean.getDeviceName();
        Logger.debug("扫描 PID", "getScanDeviceImagePath: pid = " + pid + "\t\tdeviceName = " + deviceName + "\t\tDeviceAddress = " + bean.getDeviceAddress());
        List<DeviceRenderingsEntity> dbList = SqDataModelRepository.getInstance().getDeviceRenderingsDBService().findByDeviceNameAndPid(deviceName, pid);
        if (dbList.size() > 0) {
            long storageTime = dbList.get(0).getStorageTime();
            // Same 30-day rule as getDeviceInfo: 2,592,000 seconds, with the age converted from
            // milliseconds. Stale rows are deleted before the lookup continues.
            if (((System.currentTimeMillis() - storageTime) / 1000) < 30 * 24 * 60 * 60) {
                Logger.debug("扫描 PID", "getScanDeviceImagePath: 已存在 ");
                bean.setImagePath(dbList.get(0).getImageUrl());
                scanDeviceBeanLive.setValue(responseData(bean));
                return;
            } else {
                SqDataModelRepository.getInstance().getDeviceRenderingsDBService().deleteByDeviceNameAndPid(deviceName, pid);
            }
        }

        // Offline, the bean is posted as it came in, with no cached or fetched image.
        if (!KernelNetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            scanDeviceBeanLive.setValue(responseData(bean));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("productType", bean.getProductType());
        params.put("name", deviceName);

        String sign = SignUtil.getSign(params, appKey);
        RetrofitServiceManager.getInstance().createApi(DeviceApi.class).getDeviceInfo(params, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<WatchInfoBean>() {
            @Override
            public void onSuccess(WatchInfoBean data, String msg, BaseResponse<WatchInfoBean> baseResponse) {
                // The success path expects a non-null data payload.
                String imageUrl = baseResponse.getData().getImageUrl();
                Logger.debug("扫描 PID", " deviceName: " + bean.getDeviceName() + " onSuccess: imageUrl = " + imageUrl + "\t\tmsg = " + msg);
                bean.setImagePath(imageUrl);
                scanDeviceBeanLive.setValue(responseData(bean));
                // Only a non-empty URL is cached, so an empty answer is asked for again on the
                // next scan and not served for 30 days.
                if (!TextUtils.isEmpty(imageUrl)) {
                    // The row is stamped with the current time, which starts its 30-day lifetime.
                    SqDataModelRepository.getInstance().getDeviceRenderingsDBService().insert(new DeviceRenderingsEntity(pid, deviceName, imageUrl, System.currentTimeMillis()));
                }
            }

            @Override
            public void onFailed(int errorCode, String msg, BaseResponse<WatchInfoBean> baseResponse) {
                Logger.debug("扫描 PID", "onFailed: code = " + errorCode + "\t\tmsg = " + msg);
                // Failure still posts the bean so the scanned device gets a result without an
                // image.
                scanDeviceBeanLive.postValue(responseData(bean));

            }
        });
    }

    /**
     * Sends the same 17 device-fit values as getStyles plus styleId, lastId and count; there is no
     * cache, and the envelope is posted on either outcome.
     */
    public void getSingleStyle(String appKey, int type, int typeVersion, boolean supportOldVersion, int deviceShape, int devicePixel, long freeSize, boolean funcHr,
                               boolean funcBo, boolean funcBp, boolean funcTem, boolean funcSleep, boolean funcDistance, boolean funcCalorie, boolean funcWeatherIcon,
                               boolean funcWeatherTem, boolean funcBattery, boolean funcStep, int styleId, long lastId, int count,
                               MutableLiveData<BaseResponse<List<SingleStyleDialBean>>> listBeanLive) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("typeVersion", typeVersion);
        params.put("supportOldVersion", supportOldVersion);
        params.put("devicePixel", devicePixel);
        params.put("deviceShape", deviceShape);
        params.put("funcHr", funcHr);
        params.put("funcBo", funcBo);
        params.put("funcBp", funcBp);
        params.put("funcTem", funcTem);
        params.put("funcSleep", funcSleep);
        params.put("funcDistance", funcDistance);
        params.put("funcCalorie", funcCalorie);
        params.put("funcWeatherIcon", funcWeatherIcon);
        params.put("funcWeatherTem", funcWeatherTem);
        params.put("funcBattery", funcBattery);
        params.put("funcStep", funcStep);
        params.put("styleId", styleId);
        params.put("lastId", lastId);
        params.put("count", count);
        params.put("freeSize", freeSize);
        // The sign covers all twenty parameters, including styleId, lastId and count, because they
        // are put before this call.
        String sign = SignUtil.getSign(params, appKey);
        RetrofitServiceManager.getInstance().createApi(DeviceApi.class).getSingleStyle(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<SingleStyleDialBean>>() {
                    @Override
                    public void onFailed(int errorCode, String msg, BaseResponse<List<SingleStyleDialBean>> baseResponse) {
                        listBeanLive.postValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(List<SingleStyleDialBean> data, String msg, BaseResponse<List<SingleStyleDialBean>> baseResponse) {
                        listBeanLive.postValue(baseResponse);
                    }
                });
    }

    /**
     * Lists dial styles for the device using the same 17 device-fit values as getRecommendDials,
     * but with no offline or failure cache.
     */
    public void getStyles(String appKey, int type, int typeVersion, boolean supportOldVersion, int deviceShape, int devicePixel, long freeSize, boolean funcHr, boolean funcBo, boolean funcBp,
                          boolean funcTem, boolean funcSleep, boolean funcDistance, boolean funcCalorie, boolean funcWeatherIcon, boolean funcWeatherTem, boolean funcBattery,
                          boolean funcStep, MutableLiveData<BaseResponse<List<DialStyleBean>>> dialBeanLive) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("typeVersion", typeVersion);
        params.put("supportOldVersion", supportOldVersion);
        params.put("devicePixel", devicePixel);
        params.put("deviceShape", deviceShape);
        params.put("funcHr", funcHr);
        params.put("funcBo", funcBo);
        params.put("funcBp", funcBp);
        params.put("funcTem", funcTem);
        params.put("funcSleep", funcSleep);
        params.put("funcDistance", funcDistance);
        params.put("funcCalorie", funcCalorie);
        params.put("funcWeatherIcon", funcWeatherIcon);
        params.put("funcWeatherTem", funcWeatherTem);
        params.put("funcBattery", funcBattery);
        params.put("funcStep", funcStep);
        params.put("freeSize", freeSize);
        String sign = SignUtil.getSign(params, appKey);
        RetrofitServiceManager.getInstance().createApi(DeviceApi.class).getStyles(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<DialStyleBean>>() {
                    @Override
                    public void onFailed(int errorCode, String msg, BaseResponse<List<DialStyleBean>> baseResponse) {
                        // Failure posts the server's envelope, so observers must check it before
                        // reading the list.
                        dialBeanLive.postValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(List<DialStyleBean> data, String msg, BaseResponse<List<DialStyleBean>> baseResponse) {
                        dialBeanLive.postValue(baseResponse);
                    }
                });
    }
}
