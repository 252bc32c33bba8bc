/*
 * Holds an immutable tag and value; only the tag goes through a not-null check.
 */
package app.work;

import runtime.Intrinsics;

public final class TagAndValue {
    public final String tag;
    public final String value;

    public TagAndValue(String str, String str2) {
        Intrinsics.checkNotNullParameter("tag", str);
        this.tag = str;
        this.value = str2;
    }
}
