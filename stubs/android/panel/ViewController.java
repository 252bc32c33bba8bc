// Stand-in for a library view controller (renamed here): keeps the state it is set to.
package panel;

public class ViewController {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
