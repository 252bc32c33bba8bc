// Stand-in for RxJava 2 FlowableInternalHelper.RequestMax (the default onSubscribe action; not served here): asks for everything, so it does nothing here.
package operators;

public enum SubscribeAction {
    INSTANCE
}
