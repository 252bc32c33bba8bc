// Stand-in for the default corner size that material's shape loading starts from (renamed here).
package shape;

public final class LoadOptions {
    public final float cornerSize;

    public LoadOptions(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
