package billing;

/**
 * The options the billing client is built with (also known as ServiceConnector). The app sets
 * none, so the client keeps its defaults.
 */
public final class BillingClientOptions {
}
