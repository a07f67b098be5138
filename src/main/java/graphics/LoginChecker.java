package graphics;

import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.protocol.model.HeadPhoneBoxCurrentDataBean;

/**
 * description ：耳机是否已连上耳机仓（由耳机仓上报的当前数据判断）
 */
public abstract class LoginChecker {

    public static boolean isLoggedIn() {
        HeadPhoneBoxCurrentDataBean data = KernelSpUtils.getHeadPhoneBoxCurrentDataBean();
        return data != null && data.isHeadphoneConnected();
    }
}
