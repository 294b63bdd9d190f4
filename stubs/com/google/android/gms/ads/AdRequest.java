// Stand-in for the ads library's AdRequest (com.google.android.gms.ads), which no registry here
// serves. The ad service is not rebuilt: a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
