// Stand-in for LineDataSet.Mode (MPAndroidChart, obfuscated name): how the line joins its points.
package Y1;

public enum j_2 { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }
