// Stand-in for Lottie's BaseKeyframeAnimation (its constructor and abstract getValue are
// package-private, so nothing outside Lottie can extend it), as unnamed/ShapeKeyframeAnimation
// names it.
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Progress stays 0 unless a subclass sets it; Lottie also has setProgress.
 */
public abstract class BaseKeyframeAnimation<K, A> {
  protected final List<? extends Keyframe<K>> keyframes;
  protected LottieValueCallback<A> valueCallback;
  protected float progress;

  public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    this.keyframes = keyframes;
  }

  public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

  protected float getLinearCurrentKeyframeProgress() {
    for (Keyframe<K> keyframe : keyframes) {
      if (keyframe.containsProgress(progress)) {
        float start = keyframe.getStartProgress();
        return (progress - start) / (keyframe.getEndProgress() - start);
      }
    }
    return 0f;
  }

  protected float getProgress() {
    return progress;
  }
}
