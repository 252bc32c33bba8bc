// Stand-in for a Dagger-generated component (renamed here): the providers its builder fills in.
package component;

public class MainComponent {
    public Object primaryProvider, secondaryProvider, moduleProvider, viewModelProvider;
    public Object repositoryProvider, serviceProvider, storeProvider;
}
