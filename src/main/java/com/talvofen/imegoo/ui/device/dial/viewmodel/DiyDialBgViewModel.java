/*
 * Turns a picked image file into dial background data. It decodes the file, fits it to the device
 * screen size using the given operation, and applies default image options. For supported
 * platforms it then converts the pixels with ParTool and posts the filled push bean to
 * resultLiveData. Other platforms only get a log line, so observers receive nothing.
 */
package com.talvofen.imegoo.ui.device.dial.viewmodel;

import app.graphics.ImageOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.bluetrum.abpartool.ParTool;
import com.talrarex.droid.view.base.BaseViewModel;
import com.talvofen.kernel.ble.bean.DiyDialPushBean;
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent;
import com.talvofen.protocol.model.DeviceDialBean;

import utils.BitmapUtils;
import util.Logger;


public class DiyDialBgViewModel extends BaseViewModel {

    public final MutableLiveData<DiyDialPushBean> resultLiveData = new SingleLiveEvent<>();

    public void prepareDialImage(Context context, int platform, String src, int operation,
                                 int screenWidth, int screenHeight, DeviceDialBean deviceDial, DiyDialPushBean diyDialPushBean) {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        bitmap = BitmapUtils.applyImageOptions(BitmapUtils.fit(bitmap, screenWidth, screenHeight, operation),
                ImageOptions.getDefaults());


        // Only platform codes 2, 3 and 4 are converted; any other value leaves diyDialPushBean
        // untouched.
        if (platform == 2 || platform == 3 || platform == 4) {


            byte[] rawData = BitmapUtils.toBytes(bitmap);//原始图片数据

            boolean reverse = false;
            boolean rgba = false;
            byte[] parData = ParTool.rawToPar(rawData, bitmap.getWidth(), bitmap.getHeight(), reverse,
                    rgba, false);
            diyDialPushBean.setImgData(parData);

            // postValue lets this run off the main thread; the same bean that was passed in is
            // posted back with its image data set.
            resultLiveData.postValue(diyDialPushBean);
        } else {
            Logger.log("未处理设备平台：" + platform);
        }

    }

    public void release() {

    }
}
