/*
 * Compares Implicant or FileEntry objects according to a kind fixed at construction. Callers must
 * pass objects of the type that kind expects, or the cast throws. File-manager kinds come in pairs
 * that share one comparison and differ only in sign, which order applies.
 */
package common;

import java.util.Comparator;

import app.filemanager.FileEntry;
import logic.minimize.Implicant;

/** The app's comparator, chosen by kind. */
public final class KindComparator implements Comparator<Object> {

    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 3:     // Implicant.ONES_ORDER: ascending onesCount
                return Integer.compare(((Implicant) o1).onesCount, ((Implicant) o2).onesCount);
            case 4:     // file manager: date, oldest first
            case 5:     // date, newest first
                return order(Long.compare(((FileEntry) o1).lastModified, ((FileEntry) o2).lastModified));
            case 6:     // name, A to Z
            case 7:     // name, Z to A
                return order(((FileEntry) o1).name.compareToIgnoreCase(((FileEntry) o2).name));
            case 8:     // size, smallest first
            case 9:     // size, largest first
                return order(Long.compare(((FileEntry) o1).size, ((FileEntry) o2).size));
            case 10:    // type (extension), A to Z
            case 11:    // type, Z to A
                return order(extension((FileEntry) o1).compareToIgnoreCase(extension((FileEntry) o2)));
            default:
                // An unknown kind reports every pair as equal, so a stable sort keeps the input
                // order.
                return 0;
        }
    }

    /** File-manager kinds: even kinds ascend, odd kinds descend. */
    private int order(int result) {
        // Example: for sizes 10 and 20, Long.compare gives -1. Kind 8 keeps it, putting 10 first,
        // and kind 9 negates it, putting 20 first.
        return kind % 2 == 0 ? result : -result;
    }

    /** The text after the last dot, the whole name when there is none (as the list rows read it). */
    private static String extension(FileEntry entry) {
        // Example: "a.tar.gz" gives "gz", and "README" gives "README".
        return entry.name.substring(entry.name.lastIndexOf(".") + 1);
    }
}
