/*
 * Parses a gradient from a flat list of numbers read off a JSON stream into a ColorGradient of
 * positions and opaque colors. If values remain after the colors, it applies alpha interpolated
 * from trailing position-opacity pairs. colorCount is state shared across calls: -1 means derive
 * the count from the data, and read overwrites it with the derived value, so later reads on the
 * same instance reuse that count. The FontIdResolver methods only report colorCount or zero.
 */
package app.settings.data;

import font.provider.FontIdResolver;

import errors.ParsingException;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;

import geometry.GeometryUtils;

import gradient.ColorGradient;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamToken;

import parsing.JsonValueReader;

import java.util.ArrayList;

public final class GradientColorParser implements FontIdResolver, JsonValueReader {
    /**
     * Number of color stops. A value of -1 asks read to derive it, and the no-argument constructor
     * leaves it at 0.
     */
    public int colorCount;

    public GradientColorParser(int count) {
        this.colorCount = count;
    }

    // Values come as (position, red, green, blue) groups, optionally followed by (position, opacity) pairs.
    @Override // parsing.JsonValueReader
    public final Object read(JsonStreamReader reader, float scale) throws ParsingException {
        // A bare sequence of numbers is accepted as well as an array; only an array gets the begin
        // and end calls.
        boolean isArray = reader.peek() == JsonStreamToken.BEGIN_ARRAY;
        ArrayList arrayList = new ArrayList();
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            arrayList.add(Float.valueOf((float) reader.nextDouble()));
        }
        if (isArray) {
            reader.endArray();
        }
        if (this.colorCount == -1) {
            // This is integer division: for example, 10 values give 2 colors, and the 2 left over
            // become one opacity pair.
            this.colorCount = arrayList.size() / 4;
        }
        float[] positions = new float[this.colorCount];
        int[] colors = new int[this.colorCount];
        int red = 0;
        int green = 0;
        // Components in 0..1 are scaled by 255 and truncated, so 0.5 becomes 127. Red and green
        // are held until the blue value completes the color. With fewer than colorCount*4 values,
        // get throws IndexOutOfBoundsException.
        for (int index = 0; index < this.colorCount * 4; index++) {
            int colorIndex = index / 4;
            double doubleValue = ((Float) arrayList.get(index)).floatValue();
            int component = index % 4;
            if (component == 0) {
                positions[colorIndex] = (float) doubleValue;
            } else if (component == 1) {
                red = (int) (doubleValue * 255.0d);
            } else if (component == 2) {
                green = (int) (doubleValue * 255.0d);
            } else if (component == 3) {
                colors[colorIndex] = Color.argb(255, red, green, (int) (doubleValue * 255.0d));
            }
        }
        ColorGradient gradient = new ColorGradient(positions, colors);
        // Exactly colorCount*4 values means there is no opacity data, and every color stays fully
        // opaque.
        if (arrayList.size() <= this.colorCount * 4) {
            return gradient;
        }
        double[] opacityPositions = new double[(arrayList.size() - this.colorCount * 4) / 2];
        double[] opacities = new double[(arrayList.size() - this.colorCount * 4) / 2];
        int pairIndex = 0;
        for (int index = this.colorCount * 4; index < arrayList.size(); index++) {
            // colorCount*4 is always even, so pairs start on an even index: even entries are
            // positions and odd entries are opacities.
            if (index % 2 == 0) {
                opacityPositions[pairIndex] = ((Float) arrayList.get(index)).floatValue();
            } else {
                opacities[pairIndex] = ((Float) arrayList.get(index)).floatValue();
                pairIndex++;
            }
        }
        for (int colorIndex = 0; colorIndex < gradient.colors.length; colorIndex++) {
            int color = gradient.colors[colorIndex];
            double position = gradient.positions[colorIndex];
            double alpha;
            int step = 1;
            // Starting at the second pair, the loop finds the first segment whose upper position
            // reaches the color's position and interpolates linearly, with t clamped to 0..1. For
            // example, pairs (0,1) and (1,0) give a color at 0.25 an alpha of 0.75*255 = 191.25,
            // truncated to 191. If no segment qualifies, or there is only one pair, the last
            // opacity is used.
            while (true) {
                if (step >= opacityPositions.length) {
                    alpha = opacities[opacities.length - 1] * 255.0d;
                    break;
                }
                double lowerPosition = opacityPositions[step - 1];
                double upperPosition = opacityPositions[step];
                if (upperPosition >= position) {
                    double lowerOpacity = opacities[step - 1];
                    double upperOpacity = opacities[step];
                    PointF point = GeometryUtils.tempPoint;
                    alpha = (Math.max(0.0d, Math.min(1.0d, (position - lowerPosition) / (upperPosition - lowerPosition))) * (upperOpacity - lowerOpacity) + lowerOpacity) * 255.0d;
                    break;
                }
                step++;
            }
            // The computed alpha replaces the opaque 255 while the RGB channels are kept.
            gradient.colors[colorIndex] = Color.argb((int) alpha, Color.red(color), Color.green(color), Color.blue(color));
        }
        return gradient;
    }

    @Override // font.provider.FontIdResolver
    public final int getFontId(Context context, String str) {
        // Returns the current colorCount, which stays -1 until a read derives it when the instance
        // was built that way.
        return this.colorCount;
    }

    @Override // font.provider.FontIdResolver
    public final int getFontIdWithFlag(Context context, String str, boolean flag) {
        return 0;
    }

    public GradientColorParser() {
    }
}
