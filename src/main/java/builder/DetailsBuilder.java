/*
 * Two untyped public slots, both null until the caller assigns them; nothing checks what is
 * stored.
 */
package builder;

/**
 * Collects the product details and offer token of one product of a purchase flow.
 */
public final class DetailsBuilder {
    public Object productDetails;
    public Object offerToken;

    // The caller passes its builder number and a flag; neither changes what is collected.
    public DetailsBuilder(int kind, boolean flag) {
    }
}
