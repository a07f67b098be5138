package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * description ：全局 Toast，任何线程都可调用
 */
public class ToastManager {

    private static final ToastManager INSTANCE = new ToastManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void show(String msg) {
        if (context == null) {
            return;
        }
        handler.post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }
}
