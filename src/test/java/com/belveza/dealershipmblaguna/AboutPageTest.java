/*
 * Checks that About opens from the dealer list before any dealer is picked and shows the bundled
 * about page. It also checks that its two buttons open the developer site and dial the phone
 * number from the Dearler1 array.
 */
package com.belveza.dealershipmblaguna;

import static com.belveza.dealershipmblaguna.AppFlow.dealerData;
import static com.belveza.dealershipmblaguna.AppFlow.next;
import static com.belveza.dealershipmblaguna.AppFlow.nextIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {

	@Test
	public void aboutOpensFromTheDealerListWithNoDealerChosenAndUsesBothButtons() throws Exception {
		// Clearing the dealer data first proves that the About button itself loads a dealer, which
		// the dial button below needs.
		Globals.aDealerInfo = null;
		MainMenu menu = AppFlow.mainMenu();
		menu.findViewById(R.id.btnAboutApp).performClick();
		assertNotNull(Globals.aDealerInfo);

		AboutPage about = next(AboutPage.class);
		assertEquals("file:///android_asset/about.html", shadowOf((WebView) about.findViewById(R.id.webAbout)).getLastLoadedUrl());
		// open throws if about.html is missing, so this proves that the page the WebView loads
		// ships in the assets.
		about.getAssets().open("about.html").close();

		about.findViewById(R.id.imageButton1).performClick();
		Intent site = nextIntent();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.appdeveloper.example", site.getDataString());

		about.findViewById(R.id.btnDialFromAbout).performClick();
		Intent call = nextIntent();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + dealerData()[Globals.PHONE], call.getDataString());
	}
}
