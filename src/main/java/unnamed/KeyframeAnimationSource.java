/*
 * Source of keyframes that reports whether it is static and builds a BaseKeyframeAnimation
 * producing A values from K keyframes.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public interface KeyframeAnimationSource<K, A> {
  List<Keyframe<K>> getKeyframes();
  boolean isStatic();

  BaseKeyframeAnimation<K, A> createAnimation();
}
