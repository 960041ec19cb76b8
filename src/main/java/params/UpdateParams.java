package params;

/**
 * Subscription update params of a purchase flow. The app buys in-app products only, so it holds
 * nothing.
 */
public final class UpdateParams {
}
