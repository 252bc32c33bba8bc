/*
 * Holds one shared static array of two attribute ids.
 */
package app.solar.viewmodel;

public abstract class ThemeAttributes {

    public static final int[] attributeIds = {2130969395, 2130969400};
}
