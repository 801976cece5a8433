package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TransformParser {

    /**
     * Each key's index here is its case label in parseTransform, so reordering or inserting keys
     * changes which branch handles a key.
     */
    public static final JsonReader.Options TRANSFORM_KEYS =
            JsonReader.Options.of(
                    "a", // 0
                    "p", // 1
                    "s", // 2
                    "rz", // 3
                    "r", // 4
                    "o", // 5
                    "so", // 6
                    "eo", // 7
                    "sk", //8
                    "sa"); // 9

    /**
     * && binds tighter than ||, so this is true for null, or for a static value whose first entry
     * of b() has b equal to (0, 0).
     */
    public static boolean isDefaultPosition(AnimatablePointValue position) {
        return position == null || position.isStatic()
                && ((Keyframe<PointF>) position.b().get(0)).b.equals(0, 0);
    }

    public static boolean isDefaultPathPosition(
            KeyframeAnimationSource<PointF, PointF> position) {
        // A SplitDimensionPathValue is never treated as default, even when static at (0, 0).
        return position == null || (!(position instanceof SplitDimensionPathValue))
                && position.isStatic()
                && ((Keyframe<PointF>) position.b().get(0)).b.equals(0, 0);
    }

    public static boolean isDefaultRotation(AnimatableFloatValue rotation) {
        return rotation == null || rotation.isStatic() && ((Keyframe<Float>) rotation.b().get(0)).b == 0;
    }

    /**
     * Scale's default is (1, 1), not zero as for the other properties.
     */
    public static boolean isDefaultScale(AnimatableScaleValue scale) {
        return scale == null || scale.isStatic() && ((Keyframe<ScaleXY>) scale.b().get(0)).b.a(1, 1);
    }

    public static boolean isDefaultSkewAxis(AnimatableFloatValue skewAxis) {
        return skewAxis == null || skewAxis.isStatic()
                && ((Keyframe<Float>) skewAxis.b().get(0)).b == 0;
    }

    public static boolean isDefaultSkew(AnimatableFloatValue skew) {
        return skew == null || skew.isStatic() && ((Keyframe<Float>) skew.b().get(0)).b == 0;
    }

    public static LayerTransform parseTransform(JsonReader reader, LottieComposition comosition)
            throws IOException {
        AnimatablePointValue anchorPoint = null;
        KeyframeAnimationSource<PointF, PointF> position = null;
        AnimatableScaleValue scale = null;
        AnimatableFloatValue skew = null;
        AnimatableFloatValue skewAxis = null;
        AnimatableFloatValue rotation = null;
        AnimatableIntegerValue opacity = null;
        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue endOpacity = null;

        // The transform may arrive without an enclosing object. The matching d() and i() calls run
        // only when BEGIN_OBJECT was seen.
        boolean isObject = reader.s() == JsonReader.Token.BEGIN_OBJECT;
        if (isObject) {
            reader.d();
        }
        while (reader.j()) {
            switch (reader.x(TRANSFORM_KEYS)) {
                case 0:
                    // The anchor is wrapped in its own object. Only its "k" entry is parsed, and
                    // every other key inside is skipped.
                    reader.d();
                    while (reader.j()) {
                        if (reader.x(PROPERTY_KEYS) != 0) {
                            reader.K();
                            reader.M();
                        } else {
                            anchorPoint = AnimatablePathParser.a(reader, comosition);
                        }
                    }
                    reader.i();
                    break;
                case 1:
                    position = AnimatablePathParser.b(reader, comosition);
                    break;
                case 2:
                    scale = AnimatableValueParser.j(reader, comosition);
                    break;
                case 3:
                    // There is no break, so "rz" falls through and is parsed as plain rotation
                    // after the warning.
                    comosition.a("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = AnimatableValueParser.f(reader, comosition, false);
                    // An empty list, or a first entry whose b is null, gets a zero entry, so
                    // isDefaultRotation can read get(0).b.
                    if (rotation.b().isEmpty()) {
                        rotation.b().add(new Keyframe<>(comosition,  0f, 0f, null, 0f, comosition.f()));
                    } else if (((Keyframe<Float>) rotation.b().get(0)).b == null){
                        rotation.b().set(0, new Keyframe<>(comosition,  0f, 0f, null, 0f, comosition.f()));
                    }
                    break;
                case 5:
                    opacity = AnimatableValueParser.h(reader, comosition);
                    break;
                case 6:
                    startOpacity = AnimatableValueParser.f(reader, comosition, false);
                    break;
                case 7:
                    endOpacity = AnimatableValueParser.f(reader, comosition, false);
                    break;
                case 8:
                    skew = AnimatableValueParser.f(reader, comosition, false);
                    break;
                case 9:
                    skewAxis = AnimatableValueParser.f(reader, comosition, false);
                    break;
                default:
                    reader.K();
                    reader.M();
            }
        }
        if (isObject) {
            reader.i();
        }
        // Properties left at their default become null before LayerTransform is built. Opacity
        // values are always passed on as parsed.
        if (isDefaultPosition(anchorPoint)) {
            anchorPoint = null;
        }
        if (isDefaultPathPosition(position)) {
            position = null;
        }
        if (isDefaultRotation(rotation)) {
            rotation = null;
        }
        if (isDefaultScale(scale)) {
            scale = null;
        }
        if (isDefaultSkew(skew)) {
            skew = null;
        }
        if (isDefaultSkewAxis(skewAxis)) {
            skewAxis = null;
        }

        return new LayerTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAxis);
    }

    /**
     * Only index 0, "k", is read inside the anchor object.
     */
    public static final JsonReader.Options PROPERTY_KEYS =
            JsonReader.Options.of(
                    "k" // 0
            );
}
