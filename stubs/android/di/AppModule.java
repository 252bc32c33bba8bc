// Stand-in for a Dagger application module (renamed here); only its type is used.
package di;

public class AppModule {
}
