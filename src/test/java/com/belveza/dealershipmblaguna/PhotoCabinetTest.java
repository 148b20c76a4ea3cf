/*
 * Opens the photo cabinet from menu row 6 of the first dealer and checks the camera round trip for
 * a slot. A returned picture is shown, written to a per-slot PNG, reloaded by a new cabinet and
 * shown in the viewer. A cancelled capture leaves the placeholder in place and writes nothing.
 */
package com.belveza.dealershipmblaguna;

import static com.belveza.dealershipmblaguna.AppFlow.click;
import static com.belveza.dealershipmblaguna.AppFlow.next;
import static com.belveza.dealershipmblaguna.AppFlow.nextIntent;
import static com.belveza.dealershipmblaguna.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhotoCabinetTest {

	private MenuChoices menu;

	@Before
	public void openMenu() {
		menu = AppFlow.menuChoices(0);
	}

	private PhotoCabinet openCabinet() {
		tap(menu, R.id.listChoices, 6);
		return next(PhotoCabinet.class);
	}

	private static Drawable photo(Activity activity, int id) {
		return ((ImageView) activity.findViewById(id)).getDrawable();
	}

	@Test
	public void takenPhotoIsShownSavedAndViewed() {
		tap(menu, R.id.listChoices, 6);
		// The controller is kept rather than opened through next, so the cabinet can be recreated
		// while the camera intent is pending.
		ActivityController<PhotoCabinet> opened = Robolectric.buildActivity(PhotoCabinet.class, nextIntent()).setup();
		click(opened.get(), "Take 2");
		Intent camera = nextIntent();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// Turning the phone while the camera is open recreates the cabinet.
		PhotoCabinet cabinet = opened.recreate().get();

		Bitmap picture = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
		// The result goes to the recreated cabinet, which must still map it to slot 2; the picture
		// travels in the data extra.
		shadowOf(cabinet).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
		assertEquals(picture, ((BitmapDrawable) photo(cabinet, R.id.imgPhoto2)).getBitmap());
		assertTrue(new File(cabinet.getFilesDir(), "pcphoto2.png").exists());

		// A new cabinet reloads the photo from the file, so its size of 24 by 16 is compared
		// instead of the bitmap object.
		Bitmap reopened = ((BitmapDrawable) photo(openCabinet(), R.id.imgPhoto2)).getBitmap();
		assertEquals(24, reopened.getWidth());
		assertEquals(16, reopened.getHeight());

		click(cabinet, "View 2");
		Bitmap viewed = ((BitmapDrawable) photo(next(PhotoViewer.class), R.id.imgPhotoView)).getBitmap();
		assertEquals(24, viewed.getWidth());
	}

	@Test
	public void cancelledCameraAndEmptySlotShowNoPhoto() {
		PhotoCabinet cabinet = openCabinet();
		Drawable placeholder = photo(cabinet, R.id.imgPhoto3);
		// An empty slot still shows a placeholder drawable, which the cancelled result must leave
		// in place.
		assertNotNull(placeholder);

		click(cabinet, "Take 3");
		shadowOf(cabinet).receiveResult(nextIntent(), Activity.RESULT_CANCELED, null);
		assertEquals(placeholder, photo(cabinet, R.id.imgPhoto3));
		assertFalse(new File(cabinet.getFilesDir(), "pcphoto3.png").exists());

		click(cabinet, "View 3");
		// The viewer shows no image at all for a slot with no saved file.
		assertNull(photo(next(PhotoViewer.class), R.id.imgPhotoView));
	}
}
