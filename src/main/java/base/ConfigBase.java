/*
 * Gives subclasses a BaseRecord built with every constructor argument null or zero.
 */
package base;

import model.BaseRecord;

public abstract class ConfigBase extends BaseRecord {
    protected ConfigBase() {
        super(null, null, 0, null, null, null);
    }
}
