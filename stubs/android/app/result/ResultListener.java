// Stand-in for a library marker interface (renamed here) that DelegatingHandler implements; no member is called through it.
package app.result;

public interface ResultListener {
}
