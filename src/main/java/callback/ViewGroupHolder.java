/*
 * Exposes a ViewGroup to callers through getContainer.
 */
package callback;

import android.view.ViewGroup;

public interface ViewGroupHolder {

    ViewGroup getContainer();
}
