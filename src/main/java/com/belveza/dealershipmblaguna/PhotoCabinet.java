package com.belveza.dealershipmblaguna;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Holds four photo slots, each stored in the app's private files as pcphoto1.png to pcphoto4.png
 * and shown in the matching ImageView.
 */
public class PhotoCabinet extends Activity {
 ImageView imgphoto1; // handles to the four image controls for photos
 ImageView imgphoto2;
 ImageView imgphoto3;
 ImageView imgphoto4;
 /**
  * Remembers which slot the camera result belongs to, because the camera intent carries no slot
  * number. Kept in the saved state, since the cabinet may be recreated while the camera is open.
  */
 private int nPhoto = 1;
 public int CAMERA_PIC_REQUEST=100;
 /** Called when the activity is first created. */
 @Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.photocabinet);
     if (savedInstanceState != null)
    	 nPhoto = savedInstanceState.getInt("nPhoto", nPhoto);
     imgphoto1 = (ImageView)findViewById(R.id.imgPhoto1); // holds the photo 1
     imgphoto2 = (ImageView)findViewById(R.id.imgPhoto2); // holds the photo 2
     imgphoto3 = (ImageView)findViewById(R.id.imgPhoto3); // holds the photo 3
     imgphoto4 = (ImageView)findViewById(R.id.imgPhoto4); // holds the photo 4
     // load the saved photos into the image controls
     LoadPhotos(1);
     LoadPhotos(2);
     LoadPhotos(3);
     LoadPhotos(4);
    }

 @Override
 protected void onSaveInstanceState(Bundle outState) {
     super.onSaveInstanceState(outState);
     outState.putInt("nPhoto", nPhoto);
 }

 public void TakePhoto1Click(View v)
 {
	 nPhoto = 1;
	 TakePhoto();
 }
 public void TakePhoto2Click(View v)
 {
	 nPhoto = 2;
	 TakePhoto();
 }
 public void TakePhoto3Click(View v)
 {
	 nPhoto = 3;
	 TakePhoto();
 }
 public void TakePhoto4Click(View v)
 {
	 nPhoto = 4;
	 TakePhoto();
 }
 public void ViewPhoto1Click(View v)
 {
	 ShowViewer(1);
 }
 public void ViewPhoto2Click(View v)
 {
	 ShowViewer(2);
 }
 public void ViewPhoto3Click(View v)
 {
	 ShowViewer(3);
 }
 public void ViewPhoto4Click(View v)
 {
	 ShowViewer(4);
 }
 public void ShowViewer(int nphoto)
 {
	 Intent pviewer = new Intent(getApplicationContext(), PhotoViewer.class);
	 // The viewer reads this static field in its onCreate, so it must be set before startActivity.
	 PhotoViewer.nPhoto = nphoto;
	 startActivity(pviewer);
 }
 /**
  * A slot with no saved file throws FileNotFoundException, and the method returns with that image
  * left as it was. Slot numbers outside 1 to 4 decode nothing.
  */
 public void LoadPhotos(int nphoto)
 {
	// load the saved photo into its image control
	 String file = String.format("pcphoto%1$d.png", nphoto); // photo file name
	 FileInputStream in;
	 try {
		in = openFileInput(file); // open the photo file to read the data
	} catch (FileNotFoundException e) {
		e.printStackTrace();
		return;
	}
	 if (nphoto == 1 )
		 imgphoto1.setImageBitmap(BitmapFactory.decodeStream(in));  // display the image on the screen
	 if (nphoto == 2 )
		 imgphoto2.setImageBitmap(BitmapFactory.decodeStream(in));  // display the image on the screen
	 if (nphoto == 3 )
		 imgphoto3.setImageBitmap(BitmapFactory.decodeStream(in));  // display the image on the screen
	 if (nphoto == 4 )
		 imgphoto4.setImageBitmap(BitmapFactory.decodeStream(in));  // display the image on the screen
	 try {
		in.close();
	} catch (IOException e) {
		e.printStackTrace();
	}
 }
 public void TakePhoto()
 {
	 //------------call up the default camera app and take a photo ---//
	 Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
	 startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);
 }
 @Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
     super.onActivityResult(requestCode, resultCode, data);

     if (requestCode == CAMERA_PIC_REQUEST) {
         if (resultCode == RESULT_OK) {
             // With no output URI given, the camera returns its picture in the "data" extra, which
             // can be null.
             Bitmap bm = (Bitmap)data.getExtras().get("data");
             if (bm != null) {
            	 // update the control to display the photo
            	 switch (nPhoto) {
            	 case 1:
            		 imgphoto1.setImageBitmap(bm);
            		 break;
            	 case 2:
            		 imgphoto2.setImageBitmap(bm);
            		 break;
            	 case 3:
            		 imgphoto3.setImageBitmap(bm);
            		 break;
            	 case 4:
            		 imgphoto4.setImageBitmap(bm);
            		 break;
                 }
            	 // Saved under the slot in nPhoto, so the next LoadPhotos call shows this picture
            	 // again.
            	 SavePhoto(bm);  // save the photo to memory
            	 }
         }
     }
 }
 public void SavePhoto(Bitmap takenPicture)
 {
	 // The file name must match the pattern used by LoadPhotos and PhotoViewer.
	 String photofile = String.format("pcphoto%1$d.png", nPhoto);
     FileOutputStream out = null;

     try {
            // MODE_PRIVATE overwrites any earlier photo in the same slot.
            out = openFileOutput(photofile, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // PNG ignores the quality value of 100, since it is lossless.
        takenPicture.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
	 
 }

}
