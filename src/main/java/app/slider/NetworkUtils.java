package app.slider;

// The context holder and online check under the name some screens import.
public class NetworkUtils extends AppContextHolder {
}
