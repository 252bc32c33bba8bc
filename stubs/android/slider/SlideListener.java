// Stand-in for a library marker interface (renamed here) that TaggedWrapper implements; no member is called.
package slider;

public interface SlideListener {
}
