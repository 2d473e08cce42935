// Plain stand-in for com.github.stkent.amplify.tracking.interfaces.IEventListener (Amplify rating
// library, not served here).
package com.github.stkent.amplify.tracking.interfaces;

public interface IEventListener {
    void notifyEventTriggered(IEvent event);
}
