// Stand-in for the FIAM display InAppMessageLayoutConfig (Firebase In-App Messaging display; not served here).
package inappdisplay;

public class LayoutConfig {
    public Integer windowWidth = -1;
    public Integer windowHeight = -2;
    public Integer windowFlags = 0;
    public Integer gravity = 48;
    public boolean animate = true;
}
