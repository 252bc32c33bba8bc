// Stand-in for a library lookup (renamed here): lookup = the value for a query, or null.
package query;

public interface QueryHandler {
    Object lookup(Query query);
}
