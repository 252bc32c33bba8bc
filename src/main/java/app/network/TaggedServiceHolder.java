/*
 * Holds two `ApiService` references and a tag equal to `DualServiceHolder`'s simple name;
 * `ResponseCallback` kind 5 logs under that tag.
 */
package app.network;

import app.network2.ApiService;

public final class TaggedServiceHolder {

    public ApiService primaryService;
    public ApiService secondaryService;
    public static final String tag = DualServiceHolder.class.getSimpleName();


}
