// Stand-in for a library request owner (renamed here): the object that holds the current pending request.
package requests;

import tracking.PendingRequest;

public class RequestOwner {
    public PendingRequest request;
}
