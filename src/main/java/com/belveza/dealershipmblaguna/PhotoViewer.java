package com.belveza.dealershipmblaguna;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Shows one saved photo full size. The slot comes from the static nPhoto set by
 * PhotoCabinet.ShowViewer.
 */
public class PhotoViewer extends Activity {
	
	ImageView imgPhotoView;
	public static int nPhoto = 1;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoviewer);
        imgPhotoView = (ImageView) findViewById(R.id.imgPhotoView);
        
     	// load the selected saved photo
   	 String file = String.format("pcphoto%1$d.png", nPhoto);
   	 // If the slot has no saved file, the image view stays empty.
   	 try {
   		FileInputStream in = openFileInput(file);
   		 imgPhotoView.setImageBitmap(BitmapFactory.decodeStream(in));  // display the image on the screen
   		 in.close();
   		} catch (IOException e) {
   			e.printStackTrace();
   			}   	 
    }
}
