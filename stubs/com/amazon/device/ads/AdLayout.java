// Amazon ads SDK stand-in: a banner, an empty frame.
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout implements Ad {
	private final AdRequest request = new AdRequest();
	private boolean showing, expanded;

	public AdLayout(Context context, AdSize adSize) {
		super(context);
		request.ad = this;
		request.adType = "Banner";
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				expanded = !expanded;
				if (expanded) {
					request.listener.onAdExpanded(AdLayout.this);
				} else {
					request.listener.onAdCollapsed(AdLayout.this);
				}
			}
		});
	}

	public void setListener(AdListener listener) {
		request.setListener(listener);
	}

	/**
	 * Ignores the targeting options, which the real SDK sends with its ad request.
	 */
	public void loadAd(AdTargetingOptions options) {
		request.load();
	}

	public boolean isLoading() {
		return request.isLoading();
	}

	public void showAd() {
		showing = request.loaded;
	}

	public boolean isShowing() {
		return showing;
	}

	public void destroy() {
		showing = false;
		request.listener = null;
		setVisibility(GONE);
	}
}
