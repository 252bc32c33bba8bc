// Stand-in for a FIAM proto-lite list message (CampaignImpressionList.getAlreadySeenCampaignsList; not served here): a list of entries.
package model;

import java.util.ArrayList;
import java.util.List;

public class MessageCollection {
    public final List<Object> entries = new ArrayList<>();

    public List<Object> getEntries() {
        return entries;
    }
}
