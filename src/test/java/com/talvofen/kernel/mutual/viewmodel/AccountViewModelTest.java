package com.talvofen.kernel.mutual.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.talvofen.imegoo.R;
import com.talvofen.kernel.KernelApplication;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory;
import com.talvofen.kernel.net.bean.UserBean;
import com.talvofen.request.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.io.Md5Util;
import app.io.SpStore;
import stub.server.StubServer;

/**
 * description ：账号接口经 AccountViewModel 与仓库层访问服务器替身（地址取自设置 server_url）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KernelApplication.class)
public class AccountViewModelTest {

    private StubServer server;
    private AccountViewModel viewModel;

    @Before
    public void startServer() {
        Context context = RuntimeEnvironment.getApplication();
        server = StubServer.start(Uri.parse(context.getString(R.string.server_url)).getPort());
        viewModel = new AccountViewModelByFactory().create(AccountViewModel.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** 等主线程把结果投递到 LiveData */
    static <T> T await(LiveData<T> liveData) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (liveData.getValue() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return liveData.getValue();
    }

    private UserBean register(String phone, String password) throws InterruptedException {
        viewModel.sendPhoneCode(phone);
        assertEquals(0, await(viewModel.sendPhoneCodeLiveData).getCode());
        viewModel.phoneRegister(phone, Md5Util.md5(password), server.lastCode(phone));
        BaseResponse<UserBean> registered = await(viewModel.phoneRegisterLiveData);
        assertEquals(registered.getMsg(), 0, registered.getCode());
        return registered.getData();
    }

    @Test
    public void registerWithSmsCodeThenLogInWithMd5PasswordAndGetInfo() throws InterruptedException {
        register("13800000001", "secret1");

        viewModel.phoneLogin("13800000001", Md5Util.md5("wrong"));
        BaseResponse<UserBean> refused = await(viewModel.phoneLoginLiveData);
        assertEquals(3, refused.getCode());
        assertNull(refused.getData());

        viewModel.phoneLoginLiveData.setValue(null);
        viewModel.phoneLogin("13800000001", Md5Util.md5("secret1"));
        BaseResponse<UserBean> login = await(viewModel.phoneLoginLiveData);
        assertEquals(login.getMsg(), 0, login.getCode());
        KernelSpUtils.saveUserBean(login.getData());

        viewModel.getUserInfo();
        BaseResponse<UserBean> info = await(viewModel.userInfoLiveData);
        assertEquals(0, info.getCode());
        assertEquals(login.getData().getToken(), info.getData().getToken());
        assertNotNull(info.getData().getNickname());
    }

    @Test
    public void launchLogsOutOnlyWhenTheServerSaysTheUserIsGone() throws InterruptedException {
        SpStore.getInstance("imegoo_data").put("state_privacy_policy", true);
        KernelSpUtils.saveUserBean(register("13800000002", "secret2"));
        viewModel.launch();
        assertEquals(Integer.valueOf(0), await(viewModel.launchLiveData));

        UserBean gone = KernelSpUtils.getUserBean();
        gone.setToken("no-such-token");
        KernelSpUtils.saveUserBean(gone);
        viewModel.launchLiveData.setValue(null);
        viewModel.launch();
        assertEquals(Integer.valueOf(2), await(viewModel.launchLiveData));
        assertTrue(KernelSpUtils.getToken().isEmpty());

        // 网络错误不是 code 4：照常进入主页，不清除账号
        KernelSpUtils.saveUserBean(gone);
        server.stop();
        viewModel.launchLiveData.setValue(null);
        viewModel.launch();
        assertEquals(Integer.valueOf(0), await(viewModel.launchLiveData));
        assertEquals("no-such-token", KernelSpUtils.getToken());
    }
}
