// Stand-in for the ad service's SDK: what every ad is to its listener.
package com.facebook.ads;

/**
 * Declares only destroy(), while the SDK's Ad also has loading and placement methods.
 */
public interface Ad {
    void destroy();
}
