package app.pager;

// Told which page a slider shows.
public interface PageCallback {
    void onPageChanged(int position);
}
