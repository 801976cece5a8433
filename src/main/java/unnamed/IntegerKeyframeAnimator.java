/*
 * Holds integer keyframes for a Lottie animated value and turns them into an
 * IntegerKeyframeAnimation when asked, one new animation per call.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class IntegerKeyframeAnimator extends KeyframeAnimator<Integer, Integer> {
  public IntegerKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  /**
   * Builds a new IntegerKeyframeAnimation over the same keyframes on each call.
   */
  @Override public BaseKeyframeAnimation<Integer, Integer> createAnimatableValue() {
    return new IntegerKeyframeAnimation(keyframes);
  }
}
