// Stand-in for the ads SDK: the callback that an ad calls when its load completes.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded()
	{
	}
}
