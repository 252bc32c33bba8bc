// Stand-in for Lottie's BaseKeyframeAnimation.AnimationListener (obfuscated name): told when an animation's value changes.
package c1;

public interface a_2 {
    void b();
}
