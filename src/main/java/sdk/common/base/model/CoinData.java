package sdk.common.base.model;

/**
 * Model type of the account updates the home screen observes for coin changes. The coin count
 * itself arrives in the update's user info (ApiResponse.ext).
 */
public class CoinData {
}
