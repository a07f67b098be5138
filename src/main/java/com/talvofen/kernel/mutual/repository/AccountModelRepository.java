/*
 * Wraps each account endpoint of AccountApi in a method that builds a key-value request body from
 * its arguments, signs it with SignUtil, sends it through a service from RetrofitServiceManager,
 * and posts the outcome into a MutableLiveData the caller passes in. No method returns a result
 * directly; callers get the shared instance from getInstance and observe the LiveData they
 * supplied. Except for validToken, the failure and success callbacks both post the whole
 * BaseResponse, so an observer must read that response to tell the two paths apart. Optional
 * arguments are left out of the body rather than sent blank, and uploadAvatar is the one method
 * that sends a multipart form instead of a map.
 */
package com.talvofen.kernel.mutual.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.SignUtil;
import com.talvofen.kernel.net.api.AccountApi;
import com.talvofen.kernel.net.bean.UserBean;
import com.talvofen.request.ApiResponse;
import com.talvofen.request.BaseResponse;
import com.talvofen.request.CommonSchedulers;
import com.talvofen.request.RetrofitServiceManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps no per-request state: each call builds its own body and its own subscriber, so concurrent
 * requests share nothing but the static instance reference.
 */
public class AccountModelRepository extends ResponseFactory {

    /**
     * Creates the instance on the first call and returns the stored reference after that; the
     * class lock is taken only while the field is still null.
     */
    public static AccountModelRepository getInstance() {

        if (mAccountModelRepository == null) {
            synchronized (AccountModelRepository.class) {
                mAccountModelRepository = new AccountModelRepository();
            }
        }

        return mAccountModelRepository;
    }

    /**
     * Volatile, so a reference written under the lock is visible to threads that read it without
     * taking the lock.
     */
    private static volatile AccountModelRepository mAccountModelRepository;

    /**
     * Private, so code outside the class gets instances only through getInstance.
     */
    private AccountModelRepository() {
    }

    /**
     * Deletes the account for the given token; the token is the only body field, and the same map
     * is what gets signed.
     */
    public void deleteAccount(String token, MutableLiveData<BaseResponse<String>> liveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", token);
        // The signature is computed over the map as it stands at this point, so any field must be
        // put before getSign is called or it will be sent unsigned.
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class)
                .deleteAccount(body, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<String>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<String> baseResp) {
                        // postValue hands the value to the main thread; if two responses arrive
                        // before that thread runs, observers see only the later one.
                        liveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(String bean, String msg, BaseResponse<String> baseResp) {
                        liveData.postValue(baseResp);
                    }
                });
    }

    /**
     * Logs in with email and password. The result goes to the parameter named phoneLoginLiveData,
     * the same kind of LiveData that phoneLogin uses, so both logins can feed one observer.
     */
    public void emailLogin(String email, String password, MutableLiveData<BaseResponse<UserBean>> phoneLoginLiveData) {

        HashMap<String, Object> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).emailLogin(body, sign).compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<UserBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                        phoneLoginLiveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                        phoneLoginLiveData.postValue(baseResp);
                    }
                });
    }

    /**
     * Registers by email with a verification code. All three fields are put even when null,
     * because HashMap accepts null values, and they are signed that way.
     */
    public void emailRegister(String email, String password, String code, MutableLiveData<BaseResponse<UserBean>> registerLiveData) {

        HashMap<String, Object> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);
        // The code parameter here is the verification code in the body; inside the callbacks
        // below, code is the callback's own parameter and shadows nothing of this method.
        body.put("code", code);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).emailRegister(body, sign).compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<UserBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                        registerLiveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                        registerLiveData.postValue(baseResp);
                    }
                });
    }

    /**
     * Fetches the profile for a token. validToken calls the same AccountApi endpoint but turns the
     * outcome into a launch state instead of posting the response.
     */
    public void getUserInfo(String token, MutableLiveData<BaseResponse<UserBean>> userLiveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", token);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).getUserInfo(body, sign).compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<UserBean>() {
            @Override
            public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                userLiveData.postValue(baseResp);
            }

            @Override
            public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                userLiveData.postValue(baseResp);
            }
        });
    }

    /**
     * Ends the session for the token. The payload type is String, so the observer gets a
     * BaseResponse<String> whether the call succeeds or fails.
     */
    public void logout(String token, MutableLiveData<BaseResponse<String>> phoneLoginLiveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", token);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class)
                .logout(body, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(
                        new ApiResponse<String>() {
                            @Override
                            public void onFailed(int code, String msg, BaseResponse<String> baseResp) {
                                phoneLoginLiveData.postValue(baseResp);
                            }

                            @Override
                            public void onSuccess(String accountBean, String msg, BaseResponse<String> baseResp) {
                                phoneLoginLiveData.postValue(baseResp);
                            }
                        }
                );
    }

    /**
     * Phone counterpart of emailLogin, with the same body shape but keyed phone instead of email.
     */
    public void phoneLogin(String phone, String password, MutableLiveData<BaseResponse<UserBean>> phoneLoginLiveData) {

        HashMap<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        body.put("password", password);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).phoneLogin(body, sign).compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<UserBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                        phoneLoginLiveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                        phoneLoginLiveData.postValue(baseResp);
                    }
                });
    }

    /**
     * Phone counterpart of emailRegister: phone, password and verification code, all put
     * unconditionally.
     */
    public void phoneRegister(String phone, String password, String code, MutableLiveData<BaseResponse<UserBean>> registerLiveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        body.put("password", password);
        body.put("code", code);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).phoneRegister(body, sign).compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<UserBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                        registerLiveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                        registerLiveData.postValue(baseResp);
                    }
                });
    }

    /**
     * Sends the QQ accessToken and openId as two body fields; no user profile fields are sent
     * here, unlike thirdLogin.
     */
    public void qqLogin(String accessToken, String openId, MutableLiveData<BaseResponse<UserBean>> liveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("accessToken", accessToken);
        body.put("openId", openId);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class)
                .qqLogin(body, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<UserBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                        liveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                        liveData.postValue(baseResp);
                    }
                });
    }

    public void resetPassword(String email, String phone, String password, String token, MutableLiveData<BaseResponse<String>> liveData) {
        HashMap<String, Object> body = new HashMap<>();
        if (email != null && !email.isEmpty()) {
            body.put("email", email);
        }
        if (phone != null && !phone.isEmpty()) {
            body.put("phone", phone);
        }
        if (token != null && !token.isEmpty()) {
            body.put("token", token);
        }
        // Password is always put, even when null, so the key is present in every request.
        body.put("password", password);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).resetPassword(body, sign).compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<String>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<String> baseResp) {
                        liveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(String bean, String msg, BaseResponse<String> baseResp) {
                        liveData.postValue(baseResp);
                    }
                });
    }

    /**
     * Requests a verification code for an email; registration and the updateEmail and validEmail
     * calls then send that code back.
     */
    public void sendEmailCode(String email, MutableLiveData<BaseResponse<String>> phoneLoginLiveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("email", email);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).sendEmailCode(body, sign).compose(CommonSchedulers.ioToMain()).subscribe(
                new ApiResponse<String>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<String> baseResp) {
                        phoneLoginLiveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(String bean, String msg, BaseResponse<String> baseResp) {
                        phoneLoginLiveData.postValue(baseResp);
                    }
                }
        );
    }

    /**
     * Phone counterpart of sendEmailCode; the result goes to the parameter named
     * phoneLoginLiveData.
     */
    public void sendPhoneCode(String phone, MutableLiveData<BaseResponse<String>> phoneLoginLiveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class)
                .sendPhoneCode(body, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(
                        new ApiResponse<String>() {
                            @Override
                            public void onFailed(int code, String msg, BaseResponse<String> baseResp) {
                                phoneLoginLiveData.postValue(baseResp);
                            }

                            @Override
                            public void onSuccess(String accountBean, String msg, BaseResponse<String> baseResp) {
                                phoneLoginLiveData.postValue(baseResp);
                            }
                        }
                );
    }

    /**
     * Login through an external provider identified by the int type. type, openId and nickname are
     * always sent; the profile fields that follow are added only when present. For example, avatar
     * "" and city "X" send city but no avatar key.
     */
    public void thirdLogin(int type, String openId, String nickname, String avatar, String country, String province, String city
            , Integer gender, String email, MutableLiveData<BaseResponse<UserBean>> phoneLoginLiveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("openId", openId);
        body.put("nickname", nickname);
        if (avatar != null && !avatar.isEmpty()) {
            body.put("avatar", avatar);
        }
        if (country != null && !country.isEmpty()) {
            body.put("country", country);
        }
        if (province != null && !province.isEmpty()) {
            body.put("province", province);
        }
        if (city != null && !city.isEmpty()) {
            body.put("city", city);
        }
        // Gender is an Integer, so only null is tested; a gender of 0 is still sent.
        if (gender != null) {
            body.put("gender", gender);
        }
        if (email != null && !email.isEmpty()) {
            body.put("email", email);
        }
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).thirdLogin(body, sign).compose(CommonSchedulers.ioToMain()).subscribe(
                new ApiResponse<UserBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                        phoneLoginLiveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                        phoneLoginLiveData.postValue(baseResp);
                    }
                }
        );
    }

    /**
     * Partial profile update: token is always sent, and each other field is sent only when
     * non-null. Only null is tested here, so an empty nickname or birthday is still sent, unlike
     * the blank checks in resetPassword and thirdLogin.
     */
    public void update(String token, String nickname, Integer height, Float weight, String birthday
            , Integer gender, Boolean isMetricSystem, Boolean isDegreeCentigrade, MutableLiveData<BaseResponse<UserBean>> userLiveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", token);
        if (nickname != null) {
            body.put("nickname", nickname);
        }
        if (height != null) {
            body.put("height", height);
        }
        if (weight != null) {
            body.put("weight", weight);
        }
        // Body keys drop the is prefix: isMetricSystem is sent as metricSystem, and
        // isDegreeCentigrade as degreeCentigrade.
        if (isMetricSystem != null) {
            body.put("metricSystem", isMetricSystem);
        }
        if (isDegreeCentigrade != null) {
            body.put("degreeCentigrade", isDegreeCentigrade);
        }
        if (birthday != null) {
            body.put("birthday", birthday);
        }
        if (gender != null) {
            body.put("gender", gender);
        }
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).update(body, sign).compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<UserBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                        userLiveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                        userLiveData.postValue(baseResp);
                    }
                });
    }

    /**
     * Changes the account email using the token and the code the server sent; all three fields are
     * put without checks.
     */
    public void updateEmail(String token, String email, String code, MutableLiveData<BaseResponse<UserBean>> liveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("email", email);
        body.put("code", code);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).updateEmail(body, sign).compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<UserBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                        liveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                        liveData.postValue(baseResp);
                    }
                });
    }

    /**
     * Phone counterpart of updateEmail, with the same three-field body.
     */
    public void updatePhone(String token, String phone, String code, MutableLiveData<BaseResponse<UserBean>> liveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("phone", phone);
        body.put("code", code);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).updatePhone(body, sign).compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<UserBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                        liveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                        liveData.postValue(baseResp);
                    }
                });
    }

    /**
     * Uploads an avatar as a multipart form. The text fields and the signature come from SignUtil,
     * and the file part is added only when a path is given.
     */
    public void uploadAvatar(String token, String file, MutableLiveData<BaseResponse<UserBean>> liveData) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        // getMultiParams produces the map the loop below turns into text parts, so the form fields
        // and the signed fields are the same set, not just token.
        Map<String, Object> signParams = SignUtil.getMultiParams(params);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //1.添加所有参数
        for (Map.Entry<String, Object> entry : signParams.entrySet()) {
            //添加纯文本参数
            builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
        }
        // Signed from signParams, which holds no file entry, so the file part is not covered by
        // the signature.
        String sign = SignUtil.sign(signParams);
        //2.添加文件
        if (!TextUtils.isEmpty(file)) {
            // Reached only for a non-null, non-empty path; otherwise the request carries only the
            // text parts.
            File fileTemp = new File(file);
            RequestBody fileBody = RequestBody.create(
                    MediaType.get("multipart/form-data"), fileTemp);
            // The part's filename is the last path segment, so a path ending in /photos/me.png is
            // sent as me.png.
            builder.addFormDataPart("file", fileTemp.getName(), fileBody);
        }

        // The built body is used only to get its parts; AccountApi.uploadAvatar takes that list
        // together with the signature.
        List<MultipartBody.Part> parts = builder.build().parts();
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).uploadAvatar(parts, sign).compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<UserBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                        liveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                        liveData.postValue(baseResp);
                    }
                });
    }

    /**
     * Checks an email and code pair. Token is optional and is added only when non-empty, while
     * email and code are always put. The payload is a Boolean.
     */
    public void validEmail(String token, String email, String code, MutableLiveData<BaseResponse<Boolean>> liveData) {
        HashMap<String, Object> params = new HashMap<>();
        if (token != null && !token.isEmpty()) {
            params.put("token", token);
        }
        params.put("email", email);
        params.put("code", code);
        String sign = SignUtil.getSign(params, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).validEmail(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(
                        new ApiResponse<Boolean>() {
                            @Override
                            public void onFailed(int code, String msg, BaseResponse<Boolean> baseResp) {
                                liveData.postValue(baseResp);
                            }

                            @Override
                            public void onSuccess(Boolean emailBean, String msg, BaseResponse<Boolean> baseResp) {
                                liveData.postValue(baseResp);
                            }
                        }
                );
    }

    /**
     * Phone counterpart of validEmail, with the same optional token and the same Boolean payload.
     */
    public void validPhone(String token, String phone, String code, MutableLiveData<BaseResponse<Boolean>> liveData) {
        HashMap<String, Object> params = new HashMap<>();
        if (token != null && !token.isEmpty()) {
            params.put("token", token);
        }
        params.put("phone", phone);
        params.put("code", code);
        String sign = SignUtil.getSign(params, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).validPhone(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(
                        new ApiResponse<Boolean>() {
                            @Override
                            public void onFailed(int code, String msg, BaseResponse<Boolean> baseResp) {
                                liveData.postValue(baseResp);
                            }

                            @Override
                            public void onSuccess(Boolean emailBean, String msg, BaseResponse<Boolean> baseResp) {
                                liveData.postValue(baseResp);
                            }
                        }
                );
    }

    /**
     * Uses the getUserInfo endpoint to check whether a saved token is still valid, and reduces the
     * result to an integer for launchLiveData instead of posting the response.
     */
    public void validToken(String token, MutableLiveData<Integer> launchLiveData) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        String sign = SignUtil.getSign(params, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class)
                .getUserInfo(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(
                        new ApiResponse<UserBean>() {
                            @Override
                            public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                                // token error
                                if (code == 4) {
                                    // Only code 4 clears the stored online user and posts 2. Any
                                    // other failure, for example code 1, posts 0 just like
                                    // success, so the saved login is kept.
                                    launchLiveData.postValue(2);
                                    KernelSpUtils.removeOnlineUser();
                                }else{
                                    launchLiveData.postValue(0);
                                }
                            }

                            @Override
                            public void onSuccess(UserBean userBean, String msg, BaseResponse<UserBean> baseResp) {
                                // The fetched user is discarded; success only means the token was
                                // accepted.
                                launchLiveData.postValue(0);
                            }
                        }
                );
    }

    /**
     * Sends only the authorization code and leaves the token exchange to the server; the result
     * goes to the parameter named phoneLoginLiveData.
     */
    public void weiXinLogin(String code, MutableLiveData<BaseResponse<UserBean>> phoneLoginLiveData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("code", code);
        String sign = SignUtil.getSign(body, "");
        RetrofitServiceManager.getInstance().createApi(AccountApi.class).weiXinLogin(body, sign).compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<UserBean>() {
                    @Override
                    public void onFailed(int code, String msg, BaseResponse<UserBean> baseResp) {
                        phoneLoginLiveData.postValue(baseResp);
                    }

                    @Override
                    public void onSuccess(UserBean bean, String msg, BaseResponse<UserBean> baseResp) {
                        phoneLoginLiveData.postValue(baseResp);
                    }
                });
    }

}
