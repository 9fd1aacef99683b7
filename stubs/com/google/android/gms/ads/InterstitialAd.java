// Stand-in for the ads SDK: a load completes later on the main thread, and show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class InterstitialAd
{
	private final Handler handler;
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
		handler = new Handler(context.getMainLooper());
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Unlike the ads SDK, which throws if no ad unit ID is set, this never checks.
	 */
	public void loadAd(AdRequest request)
	{
		handler.post(new Runnable()
		{
			public void run()
			{
				loaded = true;
				if (listener != null)
				{
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		loaded = false;
		Log.i("InterstitialAd", "shown: " + adUnitId);
	}
}
