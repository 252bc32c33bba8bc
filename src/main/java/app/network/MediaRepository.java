package app.network;

/**
 * The media/profile service holder of the view models.
 */
public class MediaRepository extends network.ApiServiceHolder {
}
