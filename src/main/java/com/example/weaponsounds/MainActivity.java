/*
 * Shows a browsable set of weapon images in an ImageSwitcher and plays a matching sound for each.
 * One shared index, count, picks the same position in three parallel arrays of names, images and
 * sounds, and in the description switch. The previous and next buttons move count within 0 to the
 * last index, play a click sound, animate, and swap the image. Tapping the image plays the
 * weapon's sound, and the info button shows its name and description. Two MediaPlayer fields hold
 * the weapon sound and the click sound and are released at lifecycle points, and interstitial and
 * banner ads are loaded in onCreate.
 */
package com.example.weaponsounds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sydetra.guns.weapons.sounds.R;

/**
 * Implementing ViewFactory lets the switcher build its child views through makeView.
 */
public class MainActivity extends Activity implements ViewSwitcher.ViewFactory
{

	/**
	 * Define Variables
	 */
	int count = 0;
	/**
	 * anim spins the tapped button, animr plays when stepping forward and animl when stepping
	 * back.
	 */
	Animation anim, animr, animl;

	ImageView prev;
	ImageView next;
	ImageView info;
	ImageView about;
	ImageSwitcher imageSwitcher;
	MediaPlayer mp;
	MediaPlayer mp_button;
	ImageView about_us;
	/**
	 * interstitial is shown as soon as it loads, and interstitialbp only when back is pressed.
	 */
	private InterstitialAd interstitial, interstitialbp;

	/**
	 * All three arrays have 17 entries in the same order, indexed by count, so an entry added or
	 * moved in one must be matched in the others and in the get_info switch.
	 */
	String[] gunName = new String[] { "aa_12", "acr", "ak47", "barrett_50_cal", "f2000", "fal", "famas", "l86_lsw", "m14_m21", "m16a4", "mp5k", "p90", "scar_h", "shotgun", "tar_21", "ump5k", "vector" };

	int[] gunId = new int[] { R.drawable.aa_12, R.drawable.acr, R.drawable.ak47, R.drawable.barrett_50_cal, R.drawable.f2000, R.drawable.fal, R.drawable.famas, R.drawable.l86_lsw, R.drawable.m14_m21, R.drawable.m16a4, R.drawable.mp5k, R.drawable.p90, R.drawable.scar_h, R.drawable.shotgun, R.drawable.tar_21, R.drawable.ump5k, R.drawable.vector };
	int[] gunSound = new int[] { R.raw.aa_12_single, R.raw.acr, R.raw.ak47, R.raw.barrett50, R.raw.f2000, R.raw.fn_fal, R.raw.famas, R.raw.l86lswsinglerapidreload, R.raw.m14_signle_fire, R.raw.m16a4, R.raw.mp5ksinglefire, R.raw.p90rapidfire, R.raw.scar_h, R.raw.shotgun, R.raw.tar_21, R.raw.ump5k, R.raw.vectorsinglereload };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		/**
		 * Loads Ads
		 */
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitial.loadAd(new AdRequest.Builder().build());
		interstitial.setAdListener(new AdListener()
		{
			public void onAdLoaded()
			{
				displayInterstitial();
			}
		});

		interstitialbp = new InterstitialAd(this);
		interstitialbp.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialbp.loadAd(new AdRequest.Builder().build());

		/**
		 * Loads Ads
		 */
		AdView adView = findViewById(R.id.adView1);
		adView.loadAd(new AdRequest.Builder().build());

		/**
		 * Animation
		 */
		anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
		animr = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right);
		animl = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left);

		/**
		 * Variables
		 */
		prev = findViewById(R.id.button1);
		next = findViewById(R.id.button2);
		info = findViewById(R.id.info);
		about = findViewById(R.id.about);
		imageSwitcher = findViewById(R.id.imageSwitcher1);

		// The factory must be set before setImageResource, because the switcher needs views from
		// makeView to put the image into.
		imageSwitcher.setFactory(this);
		imageSwitcher.setImageResource(gunId[count]);
		// At count 0 this hides the previous button.
		check_button_visibility();

		/**
		 * Previous button Action
		 */
		prev.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				v.startAnimation(anim);
				// The guard keeps count from going below 0, and at 0 a toast is shown instead.
				if (count > 0)
				{
					count--;
					imageSwitcher.startAnimation(animl);
					check_button_visibility();

					try
					{
						// Releasing mp stops any weapon sound still playing from the image before
						// the image changes.
						if (mp != null)
						{
							mp.release();
						}

						buttonSound();
						imageSwitcher.setImageResource(gunId[count]);
						

					}
					catch (Exception e)
					{

						e.printStackTrace();
					}
				}
				else
				{
					check_button_visibility();
					Toast.makeText(MainActivity.this, "Click Next Button Please ", Toast.LENGTH_LONG).show();
				}

			}
		});

		/**
		 * Image Switcher
		 */
		imageSwitcher.setOnClickListener(new View.OnClickListener()
		{
			// Releasing the current player first means repeated taps restart the sound rather than
			// stacking players.
			public void onClick(View v)
			{
				if (mp != null)
				{
					mp.release();
				}
				gunSound();

			}

		});

		/**
		 * Next button Click Action
		 */
		next.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				v.startAnimation(anim);

				// Only steps forward while count is below the last index. At the last index a toast
				// is shown instead.
				if (count < gunId.length - 1)
				{
					// With 17 entries the largest index reached is 16.
					count++;
					imageSwitcher.startAnimation(animr);
					check_button_visibility();

					try
					{
						if (mp != null)
						{
							mp.release();
						}

						buttonSound();
						imageSwitcher.setImageResource(gunId[count]);
						

					}
					catch (Exception e)
					{

						e.printStackTrace();
					}

				}
				else
				{
					check_button_visibility();
					Toast.makeText(MainActivity.this, "Click Previous Button Please", Toast.LENGTH_LONG).show();
				}

			}
		});

		/**
		 * About screen
		 */
		about.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				startActivity(new Intent(MainActivity.this, about_us.class));
			}
		});

		/**
		 * Gun Name and Description
		 */
		info.setOnClickListener(new View.OnClickListener()
		{

			public void onClick(View v)
			{
				v.startAnimation(anim);
				displayInformation();

			}

			// The title comes from gunName and the message from get_info, both read at the current
			// count.
			private void displayInformation()
			{
				AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
				alertDialog.setTitle(gunName[count]);

				alertDialog.setMessage(get_info());
				alertDialog.setButton("OK", new DialogInterface.OnClickListener()
				{
					// The handler is empty, so the OK button only closes the dialog.
					public void onClick(DialogInterface dialog, int which)
					{

					}
				});

				alertDialog.show();

			}

			private String get_info()
			{
				String info = null;

				// Case numbers match array positions, for example count 3 gives the barret_50
				// string for the barrett_50_cal image; any other count would return null.
				switch (count)
				{
				case 0:
					info = getString(R.string.aa_12);

					break;
				case 1:
					info = getString(R.string.acr);
					break;

				case 2:
					info = getString(R.string.ak47);
					break;
				case 3:
					info = getString(R.string.barret_50);
					break;
				case 4:
					info = getString(R.string.f2000);
					break;
				case 5:
					info = getString(R.string.fal);
					break;
				case 6:
					info = getString(R.string.famas);
					break;
				case 7:
					info = getString(R.string.l86_lsw);
					break;
				case 8:
					info = getString(R.string.m14);
					break;
				case 9:
					info = getString(R.string.m16);
					break;
				case 10:
					info = getString(R.string.mp5k);
					break;
				case 11:
					info = getString(R.string.p90);
					break;
				case 12:
					info = getString(R.string.scar_h);
					break;
				case 13:
					info = getString(R.string.shotgun);
					break;

				case 14:
					info = getString(R.string.tar_21);

					break;
				case 15:
					info = getString(R.string.ump5k);
					break;
					
				case 16:
					info = getString(R.string.vector);
					break;

				}
				return info;
			}

		});

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
	}

	@Override
	protected void onPause()
	{

		super.onPause();

		// The weapon sound is released when the screen leaves the foreground, and the click player
		// is kept until onDestroy.
		if (mp != null)
		{

			mp.release();
		}

	}

	@Override
	protected void onStop()
	{

		super.onStop();

		if (mp != null)
		{
			mp.release();
		}

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		if (mp != null)
		{
			mp.release();
		}
		if (mp_button != null)
		{
			mp_button.release();
		}
	}

	/**
	 * Worked through: at count 0 previous is hidden and next shown; at count 5 both are shown; at
	 * count 16 the second check shows both and the third then hides next.
	 */
	private void check_button_visibility()
	{

		if (count <= 0)
		{
			prev.setVisibility(View.INVISIBLE);
			next.setVisibility(View.VISIBLE);
		}
		if (count > 0 && count < gunId.length)
		{
			prev.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
		}
		if (count == (gunId.length - 1))
			next.setVisibility(View.INVISIBLE);
	}

	/**
	 * For Sound
	 */
	private void gunSound()
	{
		// The new player is kept in mp so a later tap, a step, or a lifecycle method can release
		// it.
		mp = MediaPlayer.create(MainActivity.this, gunSound[count]);
		mp.start();
	}

	/**
	 * Button sound Setup
	 */
	private void buttonSound()
	{
		// mp is given a fresh MediaPlayer so it is never null when it is released later. The click
		// sound uses its own player, mp_button, which releases the previous click's player first.
		mp = new MediaPlayer();
		if (mp_button != null)
		{
			mp_button.release();
		}
		mp_button = MediaPlayer.create(this, R.raw.button_sound);
		mp_button.start();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public View makeView()
	{

		// Each child fills the switcher and scales the image to fit while keeping its aspect
		// ratio.
		ImageView iv = new ImageView(this);
		iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		iv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		return iv;

	}

	public void displayInterstitial()
	{
		// The ad is shown only if loading finished; this is called from the onAdLoaded listener.
		if (interstitial.isLoaded())
		{
			interstitial.show();
		}
	}

	@Override
	public void onBackPressed()
	{

		// The back-press ad is shown if ready, and then super.onBackPressed finishes the screen as
		// usual.
		if (interstitialbp.isLoaded())
		{
			interstitialbp.show();
		}
		super.onBackPressed();
	}


}
