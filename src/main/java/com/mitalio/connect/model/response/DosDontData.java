/*
 * Two read-only string lists, dos and dont, each null when unfilled.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class DosDontData {
    private List<String> dont;
    private List<String> dos;

    public List<String> getDont() {
        return dont;
    }

    public List<String> getDos() {
        return dos;
    }
}
