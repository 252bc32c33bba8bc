/*
 * Plain holder of three `ApiService` references, each null until assigned, with `codeOne` and
 * `codeTwo` both 0.
 */
package app.network;

import app.network2.ApiService;

public class DualServiceHolder {

    public ApiService primaryService;
    public ApiService secondaryService;
    public ApiService apiService;

    public static final int codeOne = 0;
    public static final int codeTwo = 0;
}
