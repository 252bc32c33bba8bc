// Stand-in for the Material component (obfuscated U3.h_2) that ClickDispatcher's mode 4 tells of a
// click after the wrapped listener ran.
package U3;

public abstract class h_2 implements g {
}
