package app.network;

/**
 * The feedback and support service holder of the view models.
 */
public class FeedbackRepository extends ApiServiceHolderE {
}
