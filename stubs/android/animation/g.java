// Stand-in for Lottie's Layer.LayerType (obfuscated name).
package animation;

public enum g { PRE_COMP, SOLID, IMAGE, NULL, SHAPE, TEXT, UNKNOWN }
