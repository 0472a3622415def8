/*
 * Wraps text keyframes as an animatable value whose animation steps through DocumentData
 * keyframes.
 */
package app.core;

import com.oplus.anim.model.DocumentData;

import java.util.List;

public class AnimatableTextFrame extends AnimatableValue3<DocumentData, DocumentData> {

  public AnimatableTextFrame(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override public TextKeyframeAnimation createAnimation() {
      // The keyframe dump is built only when debug logging is on, so the string work costs nothing
      // otherwise.
      if (AnimLog.debugEnabled) {
          AnimLog.log("AnimatableTextFrame create TextKeyframeAnimation, keyframes is :" + this.toString());
      }
      return new TextKeyframeAnimation(keyframes);
  }
}
