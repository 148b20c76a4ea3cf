/*
 * Drives the splash screen on Robolectric's main looper, advancing fake time to check when the
 * sparkle appears and when the dealer list opens. It also checks that pausing the splash stops
 * that sequence and that leaving it makes the sequence restart.
 */
package com.belveza.dealershipmblaguna;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DealershipActivityTest {

	@Test
	public void splashShowsTheSparkleThenOpensMainMenu() {
		ActivityController<DealershipActivity> splash =
				Robolectric.buildActivity(DealershipActivity.class).create().start().resume();
		ImageView sparkle = splash.get().findViewById(R.id.imgSparkle);
		// Alpha 0 means the sparkle is fully hidden until the first timer fires; the 255 below is
		// fully opaque.
		assertEquals(0, sparkle.getImageAlpha());

		// The star timer runs 3 s, then the sparkle shows and a one-second timer starts.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
		assertEquals(255, sparkle.getImageAlpha());
		assertNull(shadowOf(splash.get()).getNextStartedActivity());

		// Another second brings the total to 4100 ms, past the one-second timer.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());
		// Back from the dealer list leaves the app instead of replaying the splash.
		assertTrue(splash.get().isFinishing());
	}

	@Test
	public void pausedSplashDoesNotOpenMainMenu() {
		ActivityController<DealershipActivity> splash =
				Robolectric.buildActivity(DealershipActivity.class).create().start().resume();
		// The pause comes before any timer fires, and idling 5000 ms, longer than the whole 4 s
		// sequence, must still start nothing.
		splash.pause();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void splashLeftMidwayReplaysInFullOnReturn() {
		ActivityController<DealershipActivity> splash =
				Robolectric.buildActivity(DealershipActivity.class).create().start().resume();
		splash.pause().stop();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		splash.restart().start().resume();
		// After 500 ms away plus 3100 ms back, a sequence that resumed where it stopped would
		// already have opened the list; null here shows it restarted from zero.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertNotNull(shadowOf(splash.get()).getNextStartedActivity());
		// A second null proves there was only one start, so timers left from the first run did not
		// also fire.
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
