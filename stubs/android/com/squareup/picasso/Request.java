// Stand-in for com.squareup.picasso.Request (not served here): the requested size and crop.
package com.squareup.picasso;

public class Request {
    public static class Builder {
        public int targetWidth;
        public int targetHeight;
        /** Centre-crop to the target size. */
        public boolean d;

        public Builder resize(int width, int height) {
            targetWidth = width;
            targetHeight = height;
            return this;
        }

        /** Resize. */
        public Builder a(int width, int height) {
            return resize(width, height);
        }
    }
}
