// Amazon ads SDK stand-in: no targeting.
package com.amazon.device.ads;

public class AdTargetingOptions {
}
