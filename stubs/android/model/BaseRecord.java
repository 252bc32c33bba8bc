// Stand-in for the unidentified library base class of base.ConfigBase (renamed here): its six-value constructor.
package model;

public abstract class BaseRecord {
    protected BaseRecord(Object first, Object second, int count, Object third, Object fourth, Object fifth) {
    }
}
