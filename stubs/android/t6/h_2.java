// Stand-in for an unidentified library receiver under the shortened name t6.h_2: b takes the value that RunnableTask case 8 posts.
package t6;

public interface h_2 {
    void b(E6.i_2 value);
}
