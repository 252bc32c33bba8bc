// Stand-in for a library result value (renamed here; only passed through as a type here).
package state;

public class ResultData {
}
