// Amazon ads SDK stand-in: an ad.
package com.amazon.device.ads;

public interface Ad {
}
