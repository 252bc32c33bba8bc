// Stand-in for a Wi-Fi helper library callback (obfuscated name): run when its weakly held owner is still alive.
package Z5;

public interface b_2 {
    void a();
}
