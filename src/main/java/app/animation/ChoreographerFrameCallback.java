/*
 * Advances every registered spring animation once per display frame. It reaches the
 * AnimationHandler through the host's ProUpgradeListener owner. It steps each target's spring by
 * the time since that target's last update, writes the value back, and unregisters targets that
 * have settled. After the pass it compacts the callback list and posts itself again while any
 * targets remain.
 */
package app.animation;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

import app.listener.ProUpgradeListener;

import maps.CompactMap;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final FramePoster host;

    public ChoreographerFrameCallback(FramePoster owner) {
        this.host = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The chain host.owner, then ProUpgradeListener.owner, must lead to an AnimationHandler,
        // or these casts throw.
        ProUpgradeListener proUpgradeListener = (ProUpgradeListener) host.owner;
        proUpgradeListener.getClass();
        long uptimeMillis = SystemClock.uptimeMillis();
        AnimationHandler animationHandler = (AnimationHandler) proUpgradeListener.owner;
        animationHandler.getClass();
        // This second clock read is used only for the delay check. Stepping uses the first read.
        long uptimeMillis2 = SystemClock.uptimeMillis();
        // size() is read on every pass, so a target appended during this frame is still visited in
        // the same loop.
        for (int i = 0; i < animationHandler.callbacks.size(); i++) {
            AnimationTarget animationTarget = (AnimationTarget) animationHandler.callbacks.get(i);
            if (animationTarget != null) {
                CompactMap callbackTimes = animationHandler.callbackTimes;
                // A target with a delay entry is skipped until the delay time has passed. It then
                // runs, and its entry is dropped so later frames do not check it again.
                Long delayedUntil = (Long) callbackTimes.getOrDefault(animationTarget, null);
                if (delayedUntil != null) {
                    if (delayedUntil.longValue() >= uptimeMillis2) {
                        continue;
                    }
                    callbackTimes.remove(animationTarget);
                }
                // A lastUpdateTime of zero marks a target that has not started. This frame only
                // records the time and applies the current value, so the first real step measures
                // from here.
                if (animationTarget.lastUpdateTime == 0) {
                    animationTarget.lastUpdateTime = uptimeMillis;
                    animationTarget.applyValue(animationTarget.value);
                } else {
                    long deltaTime = uptimeMillis - animationTarget.lastUpdateTime;
                    animationTarget.lastUpdateTime = uptimeMillis;
                    boolean finished;
                    // An end request jumps straight to the final position, taking any pending
                    // target first, and counts as finished without stepping the spring.
                    if (animationTarget.endRequested) {
                        float pendingPosition = animationTarget.pendingPosition;
                        if (pendingPosition != Float.MAX_VALUE) {
                            animationTarget.spring.finalPosition = pendingPosition;
                            animationTarget.pendingPosition = Float.MAX_VALUE;
                        }
                        animationTarget.value = (float) animationTarget.spring.finalPosition;
                        animationTarget.velocity = 0.0f;
                        animationTarget.endRequested = false;
                        finished = true;
                    } else {
                        if (animationTarget.pendingPosition != Float.MAX_VALUE) {
                            Spring spring = animationTarget.spring;
                            double lastPosition = spring.finalPosition;
                            // half of the step runs toward the old target, half toward the pending one
                            long halfDelta = deltaTime / 2L;
                            SpringState halfway = spring.updateValues(animationTarget.value, animationTarget.velocity, halfDelta);
                            Spring updatedSpring = animationTarget.spring;
                            updatedSpring.finalPosition = animationTarget.pendingPosition;
                            animationTarget.pendingPosition = Float.MAX_VALUE;
                            SpringState state = updatedSpring.updateValues(halfway.value, halfway.velocity, halfDelta);
                            animationTarget.value = state.value;
                            animationTarget.velocity = state.velocity;
                        } else {
                            SpringState state = animationTarget.spring.updateValues(animationTarget.value, animationTarget.velocity, deltaTime);
                            animationTarget.value = state.value;
                            animationTarget.velocity = state.velocity;
                        }
                        // -3.4028235E38f equals -Float.MAX_VALUE, so these two lines keep the
                        // value inside the finite float range.
                        animationTarget.value = Math.max(animationTarget.value, -3.4028235E38f);
                        animationTarget.value = Math.min(animationTarget.value, Float.MAX_VALUE);
                        float velocity = animationTarget.velocity;
                        Spring spring = animationTarget.spring;
                        // The target settles only when both speed and distance fall below their
                        // thresholds. For example, with valueThreshold 0.5, a value of 99.8 and a
                        // final position of 100, a slow enough target snaps to 100.
                        if (Math.abs(velocity) < spring.velocityThreshold && Math.abs(animationTarget.value - (float) spring.finalPosition) < spring.valueThreshold) {
                            animationTarget.value = (float) animationTarget.spring.finalPosition;
                            animationTarget.velocity = 0.0f;
                            finished = true;
                        } else {
                            finished = false;
                        }
                    }
                    animationTarget.value = Math.min(animationTarget.value, Float.MAX_VALUE);
                    animationTarget.value = Math.max(animationTarget.value, -3.4028235E38f);
                    animationTarget.applyValue(animationTarget.value);
                    if (finished) {
                        animationTarget.active = false;
                        // Removal works on this thread's handler, which is created if none exists,
                        // not necessarily on the handler being iterated.
                        ThreadLocal<AnimationHandler> threadLocal = AnimationHandler.threadLocalHandler;
                        if (threadLocal.get() == null) {
                            threadLocal.set(new AnimationHandler());
                        }
                        AnimationHandler current = threadLocal.get();
                        current.callbackTimes.remove(animationTarget);
                        int indexOf = current.callbacks.indexOf(animationTarget);
                        if (indexOf >= 0) {
                            // The slot is set to null instead of removed, so the loop index stays
                            // valid. The cleanup flag defers compaction until after the loop.
                            current.callbacks.set(indexOf, null);
                            current.needsCleanup = true;
                        }
                        // Resetting lastUpdateTime to zero makes the next run of this target start
                        // fresh through the first-frame branch.
                        animationTarget.lastUpdateTime = 0L;
                        animationTarget.ready = false;
                        for (int j = 0; j < animationTarget.endListeners.size(); j++) {
                            // no end listener type is available, so a non-null entry cannot be dispatched
                            if (animationTarget.endListeners.get(j) != null) {
                                animationTarget.endListeners.get(j).getClass();
                                throw new ClassCastException();
                            }
                        }
                        // The list is walked backwards so that removing an entry does not shift
                        // the entries still to be checked.
                        for (int k = animationTarget.endListeners.size() - 1; k >= 0; k--) {
                            if (animationTarget.endListeners.get(k) == null) {
                                animationTarget.endListeners.remove(k);
                            }
                        }
                    }
                }
            }
        }
        ArrayList<AnimationTarget> callbacks = animationHandler.callbacks;
        if (animationHandler.needsCleanup) {
            // Null slots left by finished targets are removed here, in reverse order for the same
            // index-stability reason.
            for (int index = callbacks.size() - 1; index >= 0; index--) {
                if (callbacks.get(index) == null) {
                    callbacks.remove(index);
                }
            }
            animationHandler.needsCleanup = false;
        }
        // Another frame is requested only while targets remain, so the callback stops once all
        // animations have finished.
        if (callbacks.size() > 0) {
            if (animationHandler.choreographer == null) {
                animationHandler.choreographer = new FramePoster(animationHandler.poster);
            }
            FramePoster frameHost = animationHandler.choreographer;
            frameHost.choreographer.postFrameCallback(frameHost.frameCallback);
        }
    }
}
