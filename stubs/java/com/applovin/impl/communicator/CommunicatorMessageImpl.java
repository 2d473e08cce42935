// Stand-in for an AppLovin SDK communicator message (SDK not served here): a type the merged
// dispatcher casts to; no message is ever made.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
