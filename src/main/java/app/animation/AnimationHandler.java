/*
 * Holds the animation state that the frame callback reads and updates. It keeps the list of
 * animated targets, a per-target time before which each target is skipped, a lazily created frame
 * poster, and a flag that asks for empty list slots to be removed.
 */
package app.animation;

import java.util.ArrayList;

import app.listener.ProUpgradeListener;

import maps.CompactMap;

public final class AnimationHandler {
    public static final ThreadLocal<AnimationHandler> threadLocalHandler = new ThreadLocal<>();
    public final ArrayList<AnimationTarget> callbacks = new ArrayList<>();
    public final CompactMap callbackTimes = new CompactMap();
    public FramePoster choreographer;
    public final ProUpgradeListener poster = new ProUpgradeListener(17, this);
    public boolean needsCleanup = false;
}
