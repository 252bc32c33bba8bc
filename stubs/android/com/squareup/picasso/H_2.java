// Stand-in for com.squareup.picasso.RequestCreator (obfuscated name): the same class.
package com.squareup.picasso;

public class H_2 extends RequestCreator {
    public H_2(Picasso picasso, String path) {
        super(picasso, path);
    }
}
