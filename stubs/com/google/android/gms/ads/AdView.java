// Stand-in for the ads library's AdView (com.google.android.gms.ads), which no registry here
// serves. The ad service is not rebuilt: this view is inflated from the screens' layouts and
// loadAd shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
