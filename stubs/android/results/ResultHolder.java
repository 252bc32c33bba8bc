// Stand-in for a library result holder (renamed here): keeps the value a pending request produced.
package results;

public class ResultHolder {
    public Object value;
}
