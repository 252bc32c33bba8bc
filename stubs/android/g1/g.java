// Stand-in for Lottie's Mask.MaskMode (obfuscated name).
package g1;

public enum g { MASK_MODE_ADD, MASK_MODE_SUBTRACT, MASK_MODE_INTERSECT, MASK_MODE_NONE }
