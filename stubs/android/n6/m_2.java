// Stand-in for libphonenumber's Phonemetadata.PhoneNumberDesc under the shortened name n6.m_2 (n = the national number pattern).
package n6;

public class m_2 {
    public String n = "";
}
