// Stand-in for a FIAM proto-lite list message (a FIAM list message; not served here): a list of entries.
package model;

import java.util.ArrayList;
import java.util.List;

public class ExploreItemList {
    public final List<Object> entries = new ArrayList<>();

    public List<Object> getItems() {
        return entries;
    }
}
