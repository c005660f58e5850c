package analytics.sensors;

/**
 * Type of the service held by ad.loader.ServiceHolder.getX5Factory(). Nothing in the app calls a
 * method on it, so it declares none.
 */
public interface RewardAdApi {
}
