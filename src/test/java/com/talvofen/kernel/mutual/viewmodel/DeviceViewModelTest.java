package com.talvofen.kernel.mutual.viewmodel;

import static com.talvofen.kernel.mutual.viewmodel.AccountViewModelTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.talvofen.imegoo.R;
import com.talvofen.kernel.KernelApplication;
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.talvofen.kernel.net.bean.FirmwareVersionBean;
import com.talvofen.request.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.zip.ZipFile;

import stub.server.StubServer;

/**
 * description ：固件包下载：查询新版本后按 filePath 下载 upgrade.zip 到本地目录
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KernelApplication.class)
public class DeviceViewModelTest {

    private StubServer server;

    @Before
    public void startServer() {
        Context context = RuntimeEnvironment.getApplication();
        server = StubServer.start(Uri.parse(context.getString(R.string.server_url)).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firmwarePackageDownloadsIntoTheGivenDirectory() throws Exception {
        DeviceViewModel viewModel = new DeviceDialViewModelByFactory().create(DeviceViewModel.class);
        viewModel.getFirmwareNewVersion("W1", 1, "V1.0.0");
        BaseResponse<FirmwareVersionBean> version = await(viewModel.firmwareVersionBeanMutableLiveData);
        assertEquals(0, version.getCode());

        String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath() + "/firmware/";
        viewModel.downloadFilePath(version.getData().getFilePath(), dir, "upgrade.zip");
        String path = await(viewModel.downloadFilePathLiveData).getData();
        assertEquals(dir + "upgrade.zip", path);
        try (ZipFile zip = new ZipFile(new File(path))) {
            assertTrue(zip.getEntry("ota_code.bin") != null);
        }

        // 服务器上没有的文件：回报失败（空路径）
        viewModel.downloadFilePathLiveData.setValue(null);
        viewModel.downloadFilePath(server.url() + "/files/none/missing.zip", dir, "missing.zip");
        assertEquals("", await(viewModel.downloadFilePathLiveData).getData());
    }
}
