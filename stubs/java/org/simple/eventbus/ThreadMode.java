// Stand-in for AndroidEventBus (not served): the thread a @Subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** The main thread. */
    MAIN
}
