// Stand-in for the AppLovin SDK's messaging service (SDK not served here): the static lambda body
// that the merged dispatcher calls. Nothing is ever published.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
