package holder;

import androidx.lifecycle.ViewModel;

/**
 * description ：保存页面间共享的 ViewModel
 */
public class SharedViewModelHolder {

    public static final SharedViewModelHolder INSTANCE = new SharedViewModelHolder();

    public ViewModel sharedViewModel;

    public static SharedViewModelHolder getInstance() {
        return INSTANCE;
    }

    public void setSharedViewModel(ViewModel sharedViewModel) {
        this.sharedViewModel = sharedViewModel;
    }
}
