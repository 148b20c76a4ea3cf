/*
 * Shows the bundled about.html in a transparent WebView with JavaScript enabled, and offers two
 * button handlers that open a website or dial the current dealer's phone through the shared
 * Globals instance.
 */
package com.belveza.dealershipmblaguna;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public class AboutPage extends Activity {
	WebView webAbout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.aboutpage);
	    
	    webAbout = (WebView)findViewById(R.id.webAbout);
	    
	    webAbout.setBackgroundColor(Color.TRANSPARENT);
	    webAbout.getSettings().setJavaScriptEnabled(true);
	    webAbout.loadUrl("file:///android_asset/about.html");
	    
	}
	
	/**
	 * Public with a single View parameter, the signature an android:onClick handler needs.
	 */
	public void AboutThisAppClick(View v) {
		DealershipActivity.global.OpenWebsite(this, "http://www.appdeveloper.example");
	}
	
	public void DialDealerClick(View v) {
		// Reads the phone from the static dealer array, so a dealer must already be loaded;
		// MainMenu.AboutClick loads the first dealer if the array is null before opening this
		// page.
		DealershipActivity.global.DialPhone(this, Globals.aDealerInfo[Globals.PHONE]);
	}

}
