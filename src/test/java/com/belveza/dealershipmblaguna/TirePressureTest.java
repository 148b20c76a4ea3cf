/*
 * Opens the tire screen from menu row 7 and enters pressures through each button's text dialog.
 * The tests then check the button labels, the saved settings, the dealer data in Globals and the
 * menu row after the screen returns.
 */
package com.belveza.dealershipmblaguna;

import static android.os.Looper.getMainLooper;
import static com.belveza.dealershipmblaguna.AppFlow.next;
import static com.belveza.dealershipmblaguna.AppFlow.rowText;
import static com.belveza.dealershipmblaguna.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TirePressureTest {

	private static final int[] BUTTONS = {R.id.btnTP1, R.id.btnTP2, R.id.btnTP3, R.id.btnTP4};
	private MenuChoices menu;
	private Intent tireIntent;
	private TirePressure tires;

	@Before
	public void openTirePressures() {
		menu = AppFlow.menuChoices(0);
		tap(menu, R.id.listChoices, 7);
		// Peeking leaves the intent queued for next, and keeping it lets a result be delivered
		// back to the menu later.
		tireIntent = shadowOf(menu).peekNextStartedActivityForResult().intent;
		tires = next(TirePressure.class);
	}

	/** Taps a tire button, types the value, then presses Ok or Cancel. */
	private void enter(int button, String value, int dialogButton) {
		tires.findViewById(BUTTONS[button - 1]).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(value);
		dialog.getButton(dialogButton).performClick();
		shadowOf(getMainLooper()).idle();
	}

	private void assertButtons(String... values) {
		for (int i = 0; i < BUTTONS.length; i++) {
			assertEquals(values[i], ((Button) tires.findViewById(BUTTONS[i])).getText().toString());
		}
	}

	private static SharedPreferences saved(Context context) {
		return context.getSharedPreferences(Globals.SETTINGS_FILE, Context.MODE_PRIVATE);
	}

	@Test
	public void frontPairIsSavedAndShownOnTheMenu() {
		assertButtons("33", "33", "35", "35");
		enter(1, "40", AlertDialog.BUTTON_POSITIVE);
		// Entering 40 on button 1 also sets button 2, and the value is saved under the TP2 key.
		assertButtons("40", "40", "35", "35");
		assertEquals("40", saved(tires).getString("TP2", null));

		// Even a cancelled result makes the menu refresh its tire row.
		shadowOf(menu).receiveResult(tireIntent, Activity.RESULT_CANCELED, null);
		assertEquals("40  40  35  35", rowText(menu, R.id.listChoices, 7, R.id.lblButtonText));

		// Choosing another dealer still shows 40, so the saved pressure outlives the dealer
		// change.
		AppFlow.menuChoices(1);
		assertEquals("40", Globals.aDealerInfo[Globals.TP1]);
	}

	@Test
	public void rearButtonSetsOnlyItselfAndCancelChangesNothing() {
		enter(4, "1234", AlertDialog.BUTTON_POSITIVE);
		// The input 1234 is cut to its first three characters, 123, and only button 4 changes.
		assertButtons("33", "33", "35", "123");
		assertEquals("123", Globals.aDealerInfo[Globals.TP4]);
		// No TP3 key appears, so this entry does not write the neighbouring slot.
		assertFalse(saved(tires).contains("TP3"));

		// Cancel leaves both the button label and the dealer data at their old value.
		enter(3, "50", AlertDialog.BUTTON_NEGATIVE);
		assertButtons("33", "33", "35", "123");
		assertEquals("35", Globals.aDealerInfo[Globals.TP3]);
	}
}
