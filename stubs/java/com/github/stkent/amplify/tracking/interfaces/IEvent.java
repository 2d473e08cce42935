// Plain stand-in for com.github.stkent.amplify.tracking.interfaces.IEvent (Amplify rating library,
// JCenter-only, not served here).
package com.github.stkent.amplify.tracking.interfaces;

public interface IEvent {
    /** The key under which the event's counts and times are stored. */
    String getTrackingKey();
}
