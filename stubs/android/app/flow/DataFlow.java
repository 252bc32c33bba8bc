// Stand-in for a DataStore data flow (androidx.datastore, renamed here): the latest value stored.
package app.flow;

public class DataFlow {
    public Object value;
}
