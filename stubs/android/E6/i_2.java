// Stand-in for an unidentified library value type under the shortened name E6.i_2 (RunnableTask case 8 hands one to t6.h_2.b).
package E6;

public class i_2 {
}
