package opensource;

/**
 * The open-source component the app uses (quine-mccluskey); its row shows that fixed title.
 */
public final class OpenSourceItem {
}
