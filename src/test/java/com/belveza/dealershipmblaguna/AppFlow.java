package com.belveza.dealershipmblaguna;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Reaches the screens the way the app does: splash, dealer list, menu rows. */
final class AppFlow {

	private AppFlow() {
	}

	/** The splash's onCreate makes DealershipActivity.global; then the dealer list shows. */
	static MainMenu mainMenu() {
		// Only onCreate runs, since that is all MainMenu needs from the splash.
		Robolectric.buildActivity(DealershipActivity.class).create();
		return Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	static MenuChoices menuChoices(int dealerRow) {
		MainMenu menu = mainMenu();
		tap(menu, R.id.listDealers, dealerRow);
		return next(MenuChoices.class);
	}

	static void tap(Activity activity, int listId, int position) {
		shadowOf((ListView) activity.findViewById(listId)).performItemClick(position);
	}

	/** Clicks the button that shows the given text, as a user would. */
	static void click(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Matches views whose text contains the given text. When several match, the first found is
		// clicked; when none match, this throws IndexOutOfBoundsException.
		found.get(0).performClick();
	}

	/** The text that a list row shows in the given view. */
	static String rowText(Activity activity, int listId, int position, int textId) {
		ListView list = activity.findViewById(listId);
		// Builds a fresh row from the adapter, so the row need not be laid out or visible.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(textId)).getText().toString();
	}

	/** Opens the activity that was started last, checking that it is of the given type. */
	static <T extends Activity> T next(Class<T> type) {
		Intent intent = nextIntent();
		// The started intent is taken off the queue, so each start can be consumed only once. With
		// nothing started this fails with a NullPointerException.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Built from the recorded intent, so its extras reach the new activity.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Intent nextIntent() {
		// Null when no start is queued.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static String[] dealerData() {
		// Always the first dealer's array.
		return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.Dearler1);
	}
}
