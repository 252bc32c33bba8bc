// Stand-in for a Play services listener held by a ListenerHolder (not served here).
package D5;

public interface f_2 {
}
