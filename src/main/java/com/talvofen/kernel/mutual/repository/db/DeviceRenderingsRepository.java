/*
 * Forwards device-rendering records to their DAO on the AppDataBase singleton, with rows keyed by
 * device name and pid. Value-returning methods run on the caller's thread, and findAll with a
 * MutableLiveData posts DAO emissions through CustomDisposable.
 */
package com.talvofen.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.AppDataBase;
import com.talvofen.db.CustomDisposable;
import com.talvofen.db.bean.DeviceRenderingsBean;

import java.util.List;

import m7.d_2;

public class DeviceRenderingsRepository {

    public void deleteAll() {
        AppDataBase.getInstance().getDeviceRenderingsDao().deleteAll();
    }

    public List<DeviceRenderingsBean> findAll() {
        return AppDataBase.getInstance().getDeviceRenderingsDao().findAll();
    }

    public void insert(DeviceRenderingsBean deviceRenderingsBean) {
        AppDataBase.getInstance().getDeviceRenderingsDao().insert(deviceRenderingsBean);
    }

    /**
     * Both the single bean and the list go to the DAO's insertDeviceRenderingsBeanAndFriends in
     * one call.
     */
    public void insertDeviceInfoAndFriends(DeviceRenderingsBean deviceRenderingsBean, List<DeviceRenderingsBean> deviceRenderingsBeanList) {
        AppDataBase.getInstance().getDeviceRenderingsDao().insertDeviceRenderingsBeanAndFriends(deviceRenderingsBean, deviceRenderingsBeanList);
    }

    public void deleteByDeviceNameAndPid(String deviceName, int pid) {
        AppDataBase.getInstance().getDeviceRenderingsDao().deleteByDeviceNameAndPid(deviceName, pid);
    }

    /**
     * Argument order differs from the other keyed methods: imageUrl comes first and pId comes
     * before deviceName, so callers must not copy the order used by deleteByDeviceNameAndPid.
     */
    public void updateByImageUrl(String imageUrl, int pId, String deviceName) {
        AppDataBase.getInstance().getDeviceRenderingsDao().updateByImageUrl(imageUrl, pId, deviceName);
    }

    public List<DeviceRenderingsBean> findByDeviceNameAndPid(String deviceName, int pid) {
        return AppDataBase.getInstance().getDeviceRenderingsDao().findByDeviceNameAndPid(deviceName, pid);
    }

    public void findAll(MutableLiveData<List<DeviceRenderingsBean>> liveData) {
        d_2<List<DeviceRenderingsBean>> flowable = AppDataBase.getInstance().getDeviceRenderingsDao().findAllFlowable();
        CustomDisposable.addDisposable(flowable, liveData::postValue);
    }


}
