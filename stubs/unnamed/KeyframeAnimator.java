// Stand-in for Lottie's package-private BaseAnimatableValue, as unnamed/IntegerKeyframeAnimator
// names it.
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Holds keyframes; subclasses create the animation.
 */
public abstract class KeyframeAnimator<V, O> {
  protected final List<Keyframe<V>> keyframes;

  public KeyframeAnimator(List<Keyframe<V>> keyframes) {
    this.keyframes = keyframes;
  }

  public abstract BaseKeyframeAnimation<V, O> createAnimatableValue();
}
