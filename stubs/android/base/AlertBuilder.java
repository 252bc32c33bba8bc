// Stand-in for androidx.appcompat.app.AlertController.AlertParams under the name base.AlertBuilder (see alert.AlertBuilder).
package base;

public class AlertBuilder extends alert.AlertBuilder {
    public AlertBuilder(android.content.Context context) { super(context); }
}
