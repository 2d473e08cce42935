package loading;

import com.bumptech.glide.request.RequestListener;

/** A Glide listener for a card's image, as the feed card holders keep it. */
public interface ResourceListener extends RequestListener<Object> {
}
