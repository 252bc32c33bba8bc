// Stand-in for a Dagger-provided configuration type (renamed here); only its type is used.
package config;

public class Configuration {
}
