// Stand-in for Material's dropdown end-icon delegate (obfuscated W3.i_2).
package W3;

public abstract class i_2 extends o_2 {
    /** Opens or closes the dropdown. */
    public abstract void u();
}
