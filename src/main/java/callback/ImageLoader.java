/*
 * Callback contract for loading an image from a URI string into an ImageView.
 */
package callback;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(final String uri, final ImageView imageView);
}
