/*
 * Holds three `ApiService` references, each null until assigned, and one int constant, `codeOne`,
 * equal to 0.
 */
package app.network;

import app.network2.ApiService;

public final class TripleServiceHolder {

    public static final int codeOne = 0;
    public ApiService primaryService;
    public ApiService secondaryService;
    public ApiService tertiaryService;

}
