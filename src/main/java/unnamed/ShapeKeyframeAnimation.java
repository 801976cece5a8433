/*
 * Lottie keyframe animation that turns interpolated ShapeData into an android Path. Each frame
 * blends the keyframe's start and end shapes at the given progress into a reused ShapeData, passes
 * the result through the shape modifiers, and writes it into a reused Path. When a value callback
 * is set, its result replaces that path, and it receives the raw start and end shapes as paths.
 * Returned paths are reused objects, so their contents change on the next getValue.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.content.ShapeModifierContent;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
  public final ShapeData tempShape = new ShapeData();
  public final Path pathResult = new Path();
  /**
   * May be null, in which case the interpolated shape is used as it is.
   */
  public List<ShapeModifierContent> shapeModifiers;

  // Paths reused for the start and end shapes handed to the value callback.
  public Path cachedStartPath;
  public Path cachedEndPath;

  public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override
  public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
    ShapeData startValue = keyframe.startValue;
    ShapeData endValue = keyframe.endValue;
    // A keyframe without an end value is held: its start is interpolated with itself, so progress
    // has no effect.
    tempShape.interpolateBetween(startValue, endValue == null ? startValue : endValue, keyframeProgress);
    ShapeData shape = tempShape;

    if (shapeModifiers != null) {
      // Modifiers run from last to first, each taking the previous one's output.
      for (int i = shapeModifiers.size() - 1; i >= 0; i--) {
        shape = shapeModifiers.get(i).modifyShape(shape);
      }
    }
    MiscUtils.getPathFromData(shape, pathResult);

    if (valueCallback != null) {
      // Both cached paths are created together the first time a callback is present, so checking
      // one of them is enough.
      if (cachedStartPath == null) {
        cachedStartPath = new Path();
        cachedEndPath = new Path();
      }
      MiscUtils.getPathFromData(startValue, cachedStartPath);
      // Without an end value the end path is not rebuilt, and the start path is passed as both
      // ends.
      if (endValue != null) {
        MiscUtils.getPathFromData(endValue, cachedEndPath);
      }
      // The callback gets the unmodified start and end paths, not pathResult, so shape modifiers
      // do not affect what it sees; its return value replaces pathResult.
      return valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, cachedStartPath,
          endValue == null ? cachedStartPath : cachedEndPath, keyframeProgress, getLinearCurrentKeyframeProgress(),
          getProgress());
    }

    return pathResult;
  }

  public void setShapeModifiers(@Nullable List<ShapeModifierContent> shapeModifiers) {
    this.shapeModifiers = shapeModifiers;
  }
}
