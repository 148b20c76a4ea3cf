/*
 * Opens the departments list from menu row 1 of the first dealer. The tests check each department
 * row's title and days and where tapping it leads. They also check the call row and link rows of
 * each detail screen.
 */
package com.belveza.dealershipmblaguna;

import static com.belveza.dealershipmblaguna.AppFlow.dealerData;
import static com.belveza.dealershipmblaguna.AppFlow.next;
import static com.belveza.dealershipmblaguna.AppFlow.nextIntent;
import static com.belveza.dealershipmblaguna.AppFlow.rowText;
import static com.belveza.dealershipmblaguna.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuDepartmentsTest {

	private final String[] data = dealerData();
	private MenuDepartments departments;

	@Before
	public void openDepartments() {
		tap(AppFlow.menuChoices(0), R.id.listChoices, 1);
		departments = next(MenuDepartments.class);
	}

	@Test
	public void departmentsShowTheirDaysAndOpenDetailsOrTheCarWashToast() {
		String[] titles = {"New Sales", "Pre-owned Sales", "Service", "Parts", "Car Wash"};
		int[] days = {Globals.NEWSALESDAYS, Globals.PREOWNEDDAYS, Globals.SERVICEDAYS, Globals.PARTSDAYS, Globals.CARWASHDAYS};
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], rowText(departments, R.id.listDepartments, i, R.id.lblDeptTitle));
			assertEquals(data[days[i]], rowText(departments, R.id.listDepartments, i, R.id.lblDeptData));
		}

		tap(departments, R.id.listDepartments, 2);
		next(MenuDetailInfo.class);
		// Tapping row 2 records the service department in Globals for the detail screen.
		assertEquals(Globals.DEPARTMENT_SERVICE, Globals.nDepartmentType);

		tap(departments, R.id.listDepartments, 4);
		assertEquals(data[Globals.CARWASHDAYS], ShadowToast.getTextOfLatestToast());
		// next already consumed the detail screen's intent, so null shows that the car wash tap
		// started nothing and only showed a toast.
		assertNull(nextIntent());
	}

	@Test
	public void eachDepartmentCallsItsPhoneAndOpensItsPages() {
		// For department rows 0-3: the phone slot, then the link slot of each other detail row.
		int[][] departmentSlots = {
				{Globals.NEWSALESPHONE, Globals.NEWSALESINVENTORY},
				{Globals.PREOWNEDPHONE, Globals.PREOWNEDINVENTORY, Globals.PREOWNEDSPECIALS},
				{Globals.SERVICEPHONE, Globals.MAKEAPPTWEBSITE, Globals.SERVICESPECIALS},
				{Globals.PARTSPHONE, Globals.PARTSSPECIALS}};
		// Only rows 0 to 3 are walked, because the car wash row opens no detail screen.
		for (int row = 0; row < departmentSlots.length; row++) {
			int[] slots = departmentSlots[row];
			tap(departments, R.id.listDepartments, row);
			// Each pass taps the same departments screen and builds a fresh detail screen from the
			// intent that tap started.
			MenuDetailInfo details = next(MenuDetailInfo.class);
			// For all four departments, detail row 0 is the Call row holding the department's
			// phone, and tapping it dials that number.
			assertEquals("Call", rowText(details, R.id.listDepartmentsDetails, 0, R.id.lblDeptDetailsTitle));
			assertEquals(data[slots[0]], rowText(details, R.id.listDepartmentsDetails, 0, R.id.lblDeptDetailsData));
			tap(details, R.id.listDepartmentsDetails, 0);
			Intent call = nextIntent();
			assertEquals(Intent.ACTION_CALL, call.getAction());
			assertEquals("tel:" + data[slots[0]], call.getDataString());
			// Detail rows from 1 on match the remaining slots in order; for example, service row 1
			// opens the appointment site and row 2 opens the service specials.
			for (int link = 1; link < slots.length; link++) {
				tap(details, R.id.listDepartmentsDetails, link);
				Intent page = nextIntent();
				assertEquals(Intent.ACTION_VIEW, page.getAction());
				assertEquals(data[slots[link]], page.getDataString());
			}
		}
	}
}
