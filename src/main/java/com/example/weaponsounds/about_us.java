/*
 * Shows the about screen from its layout and wires its exit button.
 */
package com.example.weaponsounds;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.sydetra.guns.weapons.sounds.R;

public class about_us extends Activity
{
	Button facebook, twitter, linkedIn, more_apps, exit;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);

		facebook = findViewById(R.id.facebook);
		linkedIn = findViewById(R.id.linkedIn);
		twitter = findViewById(R.id.twitter);
		more_apps = findViewById(R.id.more_apps);
		exit = findViewById(R.id.exit);

		// Calling finish closes this screen and returns to the screen that opened it.
		exit.setOnClickListener(new View.OnClickListener()
		{

			public void onClick(View v)
			{

				finish();

			}
		});

	}

}
