package app.core;

/**
 * This combines com.airbnb.lottie.model.e with Content and declares no members of its own.
 */
public interface LottieLayerModel extends com.airbnb.lottie.model.e, Content {

}
