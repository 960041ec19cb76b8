/*
 * Immutable pair of the question shown in the FAQ list and the key that names its page asset.
 */
package faq;

/**
 * One FAQ question. Its page is the asset faq/<assetKey><language>.htm, for example
 * faq/faq_use_minterm_en.htm.
 */
public final class FaqItem {
    public final String question;
    public final String assetKey;

    public FaqItem(String question, String assetKey) {
        this.question = question;
        this.assetKey = assetKey;
    }
}
