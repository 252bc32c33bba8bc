package app.picker;

/**
 * The country-picker listener under the name this package's callers import.
 */
public class CountryChangeListener extends app.country.CountryChangeListener {
    public CountryChangeListener(int kind) {
        super(kind);
    }
}
