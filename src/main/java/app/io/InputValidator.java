package app.io;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * description ：账号输入校验：手机号（国内 11 位）、邮箱、6 位验证码、6~16 位字母数字密码
 */
public abstract class InputValidator {

    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidCode(String code) {
        return !TextUtils.isEmpty(code) && code.matches("\\d{6}");
    }

    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches("[A-Za-z0-9]{6,16}");
    }
}
