/*
 * Drives MainActivity under Robolectric. Each test builds a fresh activity, clicks its views and
 * checks the displayed picture, MediaPlayer states, toasts, dialogs, started intents and how many
 * interstitials the ad stub logged. The stub's ad load only completes when the main looper is
 * idled, so tests that count interstitials idle first.
 */
package com.example.weaponsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.sydetra.guns.weapons.sounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void launch()
	{
		// Every media source reports a 200 ms duration and no preparation delay, so players can be
		// created and started without real audio decoding.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	// Under Robolectric every setImageResource lands on the switcher's child 1.
	int picture()
	{
		ImageView view = (ImageView) activity.imageSwitcher.getChildAt(1);
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	int interstitialsShown()
	{
		// Each show() in the InterstitialAd stub logs one line under this tag, so the log count
		// equals the number of ads shown.
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}

	@Test
	public void launchShowsFirstWeaponAndInterstitialOnceLoaded()
	{
		assertEquals(R.drawable.aa_12, picture());
		assertEquals(View.INVISIBLE, activity.prev.getVisibility());
		assertEquals(View.VISIBLE, activity.next.getVisibility());
		// Runs the stub's posted load, whose onAdLoaded callback is expected to show exactly one
		// interstitial.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, interstitialsShown());
	}

	@Test
	public void nextAndPreviousStopAtTheEnds()
	{
		// Starts at 1 because launch already shows gunId[0]; each click should advance exactly one
		// entry.
		for (int i = 1; i < activity.gunId.length; i++)
		{
			activity.next.performClick();
			assertEquals(activity.gunId[i], picture());
		}
		assertTrue(activity.mp_button.isPlaying());
		// Keeps this player so its state can be checked after the later previous-clicks have run.
		MediaPlayer click = activity.mp_button;
		assertEquals(View.INVISIBLE, activity.next.getVisibility());
		// A click past the last weapon must leave count unchanged and only show a toast.
		activity.next.performClick();
		assertEquals(activity.gunId.length - 1, activity.count);
		assertEquals("Click Previous Button Please", ShadowToast.getTextOfLatestToast());

		while (activity.count > 0)
		{
			activity.prev.performClick();
		}
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
		assertEquals(R.drawable.aa_12, picture());
		assertEquals(View.INVISIBLE, activity.prev.getVisibility());
		activity.prev.performClick();
		assertEquals(0, activity.count);
		assertEquals("Click Next Button Please ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tapPlaysWeaponSoundAndReleasesThePlayer()
	{
		activity.next.performClick();
		activity.next.performClick();
		// Two clicks move to index 2, whose tap is expected to load and start the ak47 sound.
		activity.imageSwitcher.performClick();
		ShadowMediaPlayer first = shadowOf(activity.mp);
		assertEquals(R.raw.ak47, first.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, first.getState());

		// A second tap must release the first player, leaving it in END; pausing must then release
		// the current player too.
		activity.imageSwitcher.performClick();
		assertEquals(ShadowMediaPlayer.State.END, first.getState());
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mp).getState());
	}

	@Test
	public void infoShowsWeaponNameAndDescription()
	{
		activity.next.performClick();
		activity.next.performClick();
		activity.info.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("ak47", shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.ak47), shadowOf(dialog).getMessage());
		// Idling lets the dismissal triggered by the OK click finish before isShowing is checked.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aboutOpensAboutUsAndExitClosesIt()
	{
		activity.about.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(about_us.class.getName(), intent.getComponent().getClassName());

		// Reuses the captured intent to start about_us on its own, so its exit button can be
		// tested.
		about_us about = Robolectric.buildActivity(about_us.class, intent).setup().get();
		about.exit.performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void backShowsSecondInterstitialAndCloses()
	{
		shadowOf(Looper.getMainLooper()).idle();
		// The idle above completed the launch ad; back is expected to show a second one and then
		// finish.
		activity.onBackPressed();
		assertEquals(2, interstitialsShown());
		assertTrue(activity.isFinishing());
	}
}
