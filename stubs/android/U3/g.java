// Stand-in for Material's chip/button checkable group callback (obfuscated U3.g).
package U3;

public interface g {
    void a(int state);
}
