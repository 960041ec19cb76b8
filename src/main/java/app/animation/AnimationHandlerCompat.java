/*
 * Declares an empty final subclass of CompatBase with no members of its own.
 */
package app.animation;

import compat.CompatBase;

public final class AnimationHandlerCompat extends CompatBase {
}
