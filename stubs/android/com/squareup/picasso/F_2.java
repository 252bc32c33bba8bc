// Stand-in for com.squareup.picasso.Request.Builder (obfuscated name): the same class.
package com.squareup.picasso;

public class F_2 extends Request.Builder {
}
