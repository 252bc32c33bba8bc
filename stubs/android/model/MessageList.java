// Stand-in for a FIAM proto-lite list message (FetchEligibleCampaignsResponse.getMessagesList; not served here): a list of entries.
package model;

import java.util.ArrayList;
import java.util.List;

public class MessageList {
    public final List<Object> entries = new ArrayList<>();

    public List<Object> getMessages() {
        return entries;
    }
}
