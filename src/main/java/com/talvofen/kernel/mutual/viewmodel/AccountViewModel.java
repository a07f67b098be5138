/*
 * Exposes account operations to the UI. These cover login by phone, email, QQ, WeChat code or
 * another third party, plus registration, verification codes, profile and avatar updates, email
 * and phone changes and validation, password reset, logout, deletion and launch routing. Each
 * public method forwards its arguments to the injected AccountModelRepository along with one
 * dedicated LiveData field, so a screen observes the field that matches the call it made. Calls
 * acting on the signed-in account read the current token from KernelSpUtils at call time, while
 * login, registration and code-sending calls pass none. launch is the only method that settles
 * some outcomes itself before delegating.
 */
package com.talvofen.kernel.mutual.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.talrarex.droid.view.base.BaseViewModel;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.mutual.repository.AccountModelRepository;
import com.talvofen.kernel.net.bean.UserBean;
import com.talvofen.request.BaseResponse;

import app.io.SpStore;

public class AccountViewModel extends BaseViewModel {
    // 读取数据的监听
    public MutableLiveData<BaseResponse<UserBean>> phoneLoginLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<UserBean>> emailLoginLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<UserBean>> thirdLoginLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<UserBean>> weiXinLoginLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<UserBean>> qqLoginLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<UserBean>> phoneRegisterLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<UserBean>> emailRegisterLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<UserBean>> userInfoLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<UserBean>> updateUserInfoLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<UserBean>> uploadAvatarLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<UserBean>> updateEmailLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<UserBean>> updatePhoneLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<String>> sendEmailCodeLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<String>> sendPhoneCodeLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<String>> logoutLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<String>> deleteAccountLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<String>> resetPasswordLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<Boolean>> validPhoneLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<Boolean>> validEmailLiveData = new SingleLiveEvent<>();
    /**
     * launchState=0来到主页，launchState=1来到登录页/欢迎页，launchState=3 请求后台获取离线用户Id再来到主页
     */
    public MutableLiveData<Integer> launchLiveData = new SingleLiveEvent<>();
    // Model
    private final AccountModelRepository mAccountModelRepository;

    /**
     * The repository comes from outside and is final, so every call on this instance goes through
     * the same repository object.
     */
    public AccountViewModel(AccountModelRepository mAccountModelRepository) {
        this.mAccountModelRepository = mAccountModelRepository;
    }

    /**
     * 注销账号
     */
    public void deleteAccount() {
        // The token is read at the moment of the call, so whichever session is stored then is the
        // one sent.
        mAccountModelRepository.deleteAccount(KernelSpUtils.getToken(), deleteAccountLiveData);
    }

    /**
     * 邮箱登录
     *
     * @param email    邮箱
     * @param password 密码
     */
    public void emailLogin(String email, String password) {
        // No token is passed here, unlike the calls that act on an already signed-in account.
        mAccountModelRepository.emailLogin(email, password, emailLoginLiveData);
    }

    /**
     * 邮箱注册
     *
     * @param email     邮箱
     * @param emailCode 邮箱验证码
     * @param password  密码
     */
    public void emailRegister(String email, String emailCode, String password) {
        mAccountModelRepository.emailRegister(email, emailCode, password, emailRegisterLiveData);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Fetches the profile for the stored token; the result arrives on userInfoLiveData,
        // separate from the update and avatar results.
        mAccountModelRepository.getUserInfo(KernelSpUtils.getToken(), userInfoLiveData);
    }

    /**
     * 进入闪屏页，来到主页（登录）或引导页或登录页
     * launchState=0来到主页，launchState=1来到登录页/欢迎页，launchState=3 请求后台获取离线用户Id再来到主页
     */
    public void launch() {
        // The stored privacy-policy flag defaults to false, so a fresh install with nothing saved
        // takes the state-1 branch.
        Boolean isAgree = (Boolean) SpStore.getInstance("imegoo_data").get("state_privacy_policy", false);
        if (!isAgree) {
            // setValue must be called on the main thread, so launch is meant to run there;
            // returning here keeps the token check from running before consent.
            launchLiveData.setValue(1);
            return;
        }
        String token = KernelSpUtils.getToken();
        // A null token and an empty token are both treated as not logged in.
        if (token == null || token.isEmpty()) {
            // With no token, init_offline_user picks the route: true gives 0 (home directly),
            // while false or absent gives 3 (fetch an offline user id first).
            Boolean isOffline = (Boolean) SpStore.getInstance("imegoo_data").get("init_offline_user", false);
            if (isOffline) {
                launchLiveData.setValue(0);
            } else {
                launchLiveData.setValue(3);
            }
            return;
        }
        // Only with consent and a non-empty token is the outcome left to the repository, which
        // receives the same launchLiveData to report on.
        mAccountModelRepository.validToken(token, launchLiveData);
    }

    /**
     * 退出账号
     */
    public void logout() {
        mAccountModelRepository.logout(KernelSpUtils.getToken(), logoutLiveData);
    }

    /**
     * 手机登录
     *
     * @param phone    手机号
     * @param password 密码
     */
    public void phoneLogin(String phone, String password) {
        mAccountModelRepository.phoneLogin(phone, password, phoneLoginLiveData);
    }

    /**
     * 手机注册
     *
     * @param phone         手机号
     * @param phoneMsgCode  手机验证码
     * @param mbPwd         密码
     */
    public void phoneRegister(String phone, String phoneMsgCode, String mbPwd) {
        mAccountModelRepository.phoneRegister(phone, phoneMsgCode, mbPwd, phoneRegisterLiveData);
    }

    /**
     * qq登录
     *
     * @param openId      openId
     * @param accessToken accessToken
     */
    public void qqLogin(String openId, String accessToken) {
        mAccountModelRepository.qqLogin(openId, accessToken, qqLoginLiveData);
    }

    /**
     * 重置密码
     *
     * @param account  手机号或邮箱
     * @param code     验证码
     * @param mbPwd    新密码
     */
    public void resetPassword(String account, String code, String mbPwd) {
        // Unlike the other code-based calls, this one also sends the stored token along with the
        // account, code and new password.
        mAccountModelRepository.resetPassword(account, code, mbPwd, KernelSpUtils.getToken(), resetPasswordLiveData);
    }

    /**
     * 发邮箱验证码
     *
     * @param email 邮箱
     */
    public void sendEmailCode(String email) {
        mAccountModelRepository.sendEmailCode(email, sendEmailCodeLiveData);
    }

    /**
     * 发手机验证码
     *
     * @param phone 手机号码
     */
    public void sendPhoneCode(String phone) {
        mAccountModelRepository.sendPhoneCode(phone, sendPhoneCodeLiveData);
    }

    /**
     * 第三方登录
     *
     * @param logType     登录类型
     * @param openId      3rdId
     * @param accessToken 3rdToken
     * @param nickName    昵称
     * @param avatar      头像
     * @param unionId     unionId
     * @param deviceToken deviceToken
     * @param isChina     isChina
     * @param inviteCode  邀请码
     */
    public void thirdLogin(int logType, String openId, String accessToken, String nickName, String avatar, String unionId, String deviceToken, Integer isChina, String inviteCode) {
        // isChina is a boxed Integer, so a null passes through to the repository unchanged; the
        // nine values keep their declared order.
        mAccountModelRepository.thirdLogin(logType, openId, accessToken, nickName, avatar, unionId, deviceToken, isChina, inviteCode, thirdLoginLiveData);
    }

    /**
     * 微信登录
     *
     * @param weChatCode 微信授权code
     */
    public void weiXinLogin(String weChatCode) {
        mAccountModelRepository.weiXinLogin(weChatCode, weiXinLoginLiveData);
    }

    /**
     * 更新个人信息
     *
     * @param nickname   昵称
     * @param genderInt  性别
     * @param height     身高
     * @param birthday   生日
     * @param heightUnit 身高单位
     * @param unit       单位
     * @param isPublic   是否公开
     */
    public void update(String nickname, Integer genderInt, Float height, String birthday, Integer heightUnit, Boolean unit, Boolean isPublic) {
        // All fields except the token are boxed, so a caller may pass null for any of them; they
        // are forwarded as given, after the token read here.
        mAccountModelRepository.update(KernelSpUtils.getToken(), nickname, genderInt, height, birthday, heightUnit, unit, isPublic, updateUserInfoLiveData);
    }

    /**
     * 更新邮箱
     *
     * @param email            邮箱
     * @param emailCode        邮箱验证码
     */
    public void updateEmail(String email, String emailCode) {
        mAccountModelRepository.updateEmail(KernelSpUtils.getToken(), email, emailCode, updateEmailLiveData);
    }

    /**
     * 更新手机
     *
     * @param phone       手机号
     * @param phoneMsgCode 手机验证码
     */
    public void updatePhone(String phone, String phoneMsgCode) {
        mAccountModelRepository.updatePhone(KernelSpUtils.getToken(), phone, phoneMsgCode, updatePhoneLiveData);
    }

    /**
     * 修改头像
     *
     * @param filePath 文件路径
     */
    public void uploadAvatar(String filePath) {
        // Only the file path string is passed on; reading and uploading the file are left to the
        // repository.
        mAccountModelRepository.uploadAvatar(KernelSpUtils.getToken(), filePath, uploadAvatarLiveData);
    }

    /**
     * 验证邮箱
     *
     * @param email     邮箱
     * @param emailCode 邮箱验证码
     */
    public void validEmail(String email, String emailCode) {
        // The answer is a BaseResponse carrying a Boolean, delivered on validEmailLiveData rather
        // than updateEmailLiveData.
        mAccountModelRepository.validEmail(KernelSpUtils.getToken(), email, emailCode, validEmailLiveData);
    }

    /**
     * 验证手机
     *
     * @param phone        手机号
     * @param phoneMsgCode 手机验证码
     */
    public void validPhone(String phone, String phoneMsgCode) {
        mAccountModelRepository.validPhone(KernelSpUtils.getToken(), phone, phoneMsgCode, validPhoneLiveData);
    }
}
