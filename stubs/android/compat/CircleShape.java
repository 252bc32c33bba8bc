// Stand-in for a showcase-view circle shape (showcase library, renamed here): a radius and the padding added around the target.
package compat;

public class CircleShape {
    public int radius;
    public int padding;

    public void setPadding(int padding) {
        this.padding = padding;
    }
}
