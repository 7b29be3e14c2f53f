// Amazon ads SDK stand-in: a banner size.
package com.amazon.device.ads;

public class AdSize {
	public static final AdSize SIZE_AUTO = new AdSize();
}
