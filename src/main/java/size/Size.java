/*
 * Immutable width and height pair with value equality and a string form such as 640x480.
 */
package size;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Size) {
            Size other = (Size) obj;
            if (this.width == other.width && this.height == other.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Rotates width by 16 bits and XORs in height, so width 1 and height 2 give 65536 ^ 2 =
        // 65538.
        return (this.height ^ ((this.width << 16) | (this.width >>> 16)));
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
