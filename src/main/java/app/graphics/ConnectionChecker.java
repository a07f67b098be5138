package app.graphics;

import com.talvofen.imegoo.R;
import com.talvofen.kernel.DeviceStateUtils;
import com.talvofen.kernel.KernelApplication;

import toast.ToastManager;

/**
 * description ：手表连接判断，未连接时提示
 */
public class ConnectionChecker {

    public static boolean isConnected() {
        if (DeviceStateUtils.isConnected()) {
            return true;
        }
        ToastManager.getInstance().show(KernelApplication.getContext().getString(R.string.watch_not_connected));
        return false;
    }
}
