// Stand-in for a Play Services base value class under the shortened name B2.j_2 (only passed through as a type here).
package B2;

public class j_2 {
}
