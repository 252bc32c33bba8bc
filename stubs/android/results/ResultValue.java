// Stand-in for a library result type (renamed here) handed from a pending request to its dispatcher.
package results;

public class ResultValue {
}
