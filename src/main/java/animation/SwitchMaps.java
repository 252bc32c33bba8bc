/*
 * Builds two static tables that map enum ordinals to small case numbers, so a switch can branch on
 * plain int values.
 */
package animation;

import animation.g;

// Ordinal lookup tables for switches over the mask mode and layer type enums.
public abstract class SwitchMaps {
    public static final int[] maskModeSwitch = new int[g1.g.values().length];
    public static final int[] layerTypeSwitch;

    static {
        // Each entry sits in its own try, so a constant missing at run time fails only that entry;
        // its slot keeps the default 0, which matches no case.
        try {
            maskModeSwitch[g1.g.MASK_MODE_NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            maskModeSwitch[g1.g.MASK_MODE_SUBTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            maskModeSwitch[g1.g.MASK_MODE_INTERSECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            maskModeSwitch[g1.g.MASK_MODE_ADD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from g.values() so every ordinal of g has a slot, including any constant not
        // assigned below, which stays 0.
        layerTypeSwitch = new int[g.values().length];
        try {
            layerTypeSwitch[g.SHAPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layerTypeSwitch[g.PRE_COMP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            layerTypeSwitch[g.SOLID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            layerTypeSwitch[g.IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            layerTypeSwitch[g.NULL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            layerTypeSwitch[g.TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            layerTypeSwitch[g.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
