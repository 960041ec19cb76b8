/*
 * A plain holder with two public fields that callers set directly; nothing here checks or combines
 * them.
 */
package params;

/**
 * Collects one product of a product details query: its id and type ("inapp").
 */
public final class ProductParamsBuilder {
    public String productId;
    public String productType;

    // The caller passes its builder number and a flag; neither changes what is collected.
    public ProductParamsBuilder(int kind, boolean flag) {
    }
}
