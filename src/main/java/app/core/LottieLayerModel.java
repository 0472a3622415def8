package app.core;

import com.airbnb.lottie.animation.content.Content;

/**
 * This combines com.airbnb.lottie.model.KeyPathElement with Content and declares no members of its own.
 */
public interface LottieLayerModel extends com.airbnb.lottie.model.KeyPathElement, Content {

}
