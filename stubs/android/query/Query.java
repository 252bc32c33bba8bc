// Stand-in for a library lookup key (renamed here; only passed through as a type here).
package query;

public class Query {
}
