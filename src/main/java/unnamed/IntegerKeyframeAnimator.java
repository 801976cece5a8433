package unnamed;

import java.util.List;

public class IntegerKeyframeAnimator extends KeyframeAnimator<Integer, Integer> {
  public IntegerKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  /**
   * Builds a new IntegerAnimatableValue over the same keyframes on each call.
   */
  @Override public AnimatableValue<Integer, Integer> createAnimatableValue() {
    return new IntegerAnimatableValue(keyframes);
  }
}
