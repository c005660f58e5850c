package analytics.sensors;

/**
 * The {@link RewardAdApi} that ad.loader.ServiceHolder creates. It has no behaviour of its own
 * because the interface declares no methods.
 */
public class RewardManager implements RewardAdApi {
}
