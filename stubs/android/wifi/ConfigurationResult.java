// Stand-in for WifiUtils' ConnectionErrorCode as callers name it (Wi-Fi helper library, renamed here); the values are a6.a_2.
package wifi;

public interface ConfigurationResult {
}
