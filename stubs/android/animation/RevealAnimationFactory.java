// Stand-in for a showcase-view circular-reveal animation factory (showcase library, renamed here); kind is the merged-class case.
package animation;

public class RevealAnimationFactory {
    public final int kind;

    public RevealAnimationFactory(int kind) {
        this.kind = kind;
    }
}
