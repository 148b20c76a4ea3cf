/*
 * Opens the menu of the first dealer row before each test. Each test then checks the rows it shows
 * and the intent each row starts, against the Dearler1 string array read through Globals slot
 * indices.
 */
package com.belveza.dealershipmblaguna;

import static com.belveza.dealershipmblaguna.AppFlow.dealerData;
import static com.belveza.dealershipmblaguna.AppFlow.nextIntent;
import static com.belveza.dealershipmblaguna.AppFlow.rowText;
import static com.belveza.dealershipmblaguna.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuChoicesTest {

	private final String[] data = dealerData();
	private MenuChoices menu;

	@Before
	public void openFirstDealer() {
		menu = AppFlow.menuChoices(0);
	}

	/**
	 * Reads and consumes the next started intent, so each check sees only the intent of the most
	 * recent tap.
	 */
	private void assertOpened(String action, String uri) {
		Intent intent = nextIntent();
		assertEquals(action, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void dealerRowLoadsTheDealerAndShowsTheMenu() {
		assertEquals(data[Globals.DNAME], Globals.aDealerInfo[Globals.DNAME]);
		// Eight rows; row 7 shows the four tire pressures, each pair separated by two spaces.
		assertEquals(8, ((ListView) menu.findViewById(R.id.listChoices)).getAdapter().getCount());
		assertEquals("Tap here to call " + data[Globals.ROADSIDEPHONE], rowText(menu, R.id.listChoices, 0, R.id.lblButtonText));
		assertEquals(data[Globals.WEBSITE], rowText(menu, R.id.listChoices, 5, R.id.lblButtonText));
		assertEquals("33  33  35  35", rowText(menu, R.id.listChoices, 7, R.id.lblButtonText));
	}

	@Test
	public void otherDealersUseTheirOwnInventory() {
		// Each pair is a dealer row and the Dearler1 slot whose value that dealer's new and
		// pre-owned inventory slots must both hold.
		int[][] dealers = {{1, Globals.SPRINTERINVENTORY1}, {2, Globals.SMARTINVENTORY1}};
		for (int[] dealer : dealers) {
			AppFlow.menuChoices(dealer[0]);
			assertEquals(data[dealer[1]], Globals.aDealerInfo[Globals.NEWSALESINVENTORY]);
			assertEquals(data[dealer[1]], Globals.aDealerInfo[Globals.PREOWNEDINVENTORY]);
		}
	}

	@Test
	public void roadsideRowDials() {
		tap(menu, R.id.listChoices, 0);
		assertOpened(Intent.ACTION_CALL, "tel:" + data[Globals.ROADSIDEPHONE]);
	}

	@Test
	public void emailRowOpensTheEmailLink() {
		tap(menu, R.id.listChoices, 2);
		assertOpened(Intent.ACTION_VIEW, data[Globals.EMAIL]);
	}

	@Test
	public void directionsRowOpensTheTwiceDecodedLink() {
		tap(menu, R.id.listChoices, 3);
		// The expected link is written out literally, with its spaces and comma unescaped, rather
		// than read from the dealer data.
		assertOpened(Intent.ACTION_VIEW, "http://maps.example/?daddr=100 Example Way, Sampletown");
	}

	@Test
	public void socialMediaDialogOpensEachLink() {
		tap(menu, R.id.listChoices, 4);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		int[] links = {Globals.NEWSLETTER, Globals.FACEBOOK, Globals.YOUTUBE, Globals.YELP};
		// Dialog items 0 to 3 open the newsletter, Facebook, YouTube and Yelp slots in that order.
		for (int i = 0; i < links.length; i++) {
			shadowOf(dialog).clickOnItem(i);
			assertOpened(Intent.ACTION_VIEW, data[links[i]]);
		}
	}

	@Test
	public void websiteRowOpensTheWebsite() {
		tap(menu, R.id.listChoices, 5);
		assertOpened(Intent.ACTION_VIEW, "http://" + data[Globals.WEBSITE]);
	}
}
