// Stand-in for a library status event (renamed here); DelegatingHandler only checks an item's type against it.
package app.event;

public class StatusEvent {
}
