// Stand-in for androidx.viewbinding.ViewBindings under its second caller's name.
package app.logging;

public class AppLogger extends app.view.AppLogger {
}
