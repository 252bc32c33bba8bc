/*
 * Maps animation progress between 0 and 1 to eased progress for Android animators. The only
 * constructor sets easingType to 0, which returns the input unchanged; type 1 and any other value
 * select quadratic bounce curves.
 */
package app.animation;

import android.animation.TimeInterpolator;

// Custom easing
public final class BounceEasing implements TimeInterpolator {

    public final int easingType;

    public BounceEasing() {
        easingType = 0;
    }

    @Override
    public final float getInterpolation(float input) {
        float result;
        float multiplier;

        switch (easingType) {

            default:
                // Bounce-out built from four parabola pieces with the same curvature 7.5625, each
                // resting on a higher floor. Example: 0.5 lands in the second piece, (0.5 -
                // 0.54545456) squared times 7.5625 plus 0.75 gives 0.765625, and input 1 gives
                // exactly 1.0.
                if (input < 0.36363637f) {
                    result = 7.5625f * input * input;
                } else if (input < 0.72727275f) {
                    input -= 0.54545456f;
                    result = 7.5625f * input * input + 0.75f;
                } else if (input < 0.90909094f) {
                    input -= 0.8181818f;
                    result = 7.5625f * input * input + 0.9375f;
                } else {
                    input -= 0.95454544f;
                    result = 7.5625f * input * input + 0.984375f;
                }
                return result;

            case 0:
                result = input;
                return result;

            case 1:
                // Bounce-in, computed as the mirror 1 - bounceOut(1 - input): input 0.5 gives 1 -
                // 0.765625 = 0.234375.
                input = 1 - input;
                if (input < 0.36363637f) {
                    multiplier = 7.5625f * input * input;
                } else {
                    float constV;
                    if (input < 0.72727275f) {
                        input -= 0.54545456f;
                        multiplier = 7.5625f * input * input;
                        constV = 0.75f;
                    } else if (input < 0.90909094f) {
                        input -= 0.8181818f;
                        multiplier = 7.5625f * input * input;
                        constV = 0.9375f;
                    } else {
                        input -= 0.95454544f;
                        multiplier = 7.5625f * input * input;
                        constV = 0.984375f;
                    }
                    multiplier += constV;
                }
                result = 1 - multiplier;
                return result;

        }
    }
}
