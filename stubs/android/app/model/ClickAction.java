// Stand-in for com.google.firebase.inappmessaging.model.Action (not served here): the action URL of a message button.
package app.model;

public final class ClickAction {
    public final String url;

    public ClickAction(String url) {
        this.url = url;
    }
}
