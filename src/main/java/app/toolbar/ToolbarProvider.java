/*
 * Adds a Toolbar getter to the members inherited from r_2.
 */
package app.toolbar;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.r_2;

public interface ToolbarProvider extends r_2 {

    Toolbar getToolbar();
}
