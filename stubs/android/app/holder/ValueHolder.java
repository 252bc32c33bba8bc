// Stand-in for a library value holder (renamed here) read by DelegatingHandler.getValue.
package app.holder;

public class ValueHolder {
    public Object value;
}
