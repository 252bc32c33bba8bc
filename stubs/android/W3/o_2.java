// Stand-in for Material's TextInputLayout end-icon delegate (obfuscated W3.o_2): the base of the
// clear-text, dropdown and password-toggle delegates.
package W3;

public abstract class o_2 {
    /** Refreshes the end icon after the field changed. */
    public void q() {
    }
}
