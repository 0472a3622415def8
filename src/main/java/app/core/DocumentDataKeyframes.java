/*
 * Text document keyframes are not blended: getValue returns the keyframe's value as is and ignores
 * the progress.
 */
package app.core;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataKeyframes extends BaseKeyframeAnimation<DocumentData> {
    public DocumentDataKeyframes(List<Keyframe2<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    DocumentData getValue(Keyframe2<DocumentData> keyframe, float keyframeProgress) {
        return keyframe.value;
    }
}
