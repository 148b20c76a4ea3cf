/*
 * Holds the app-wide dealer data and helpers. Integer constants name positions in the static
 * aDealerInfo string array, which LoadDealer1 fills from a resource array. MainMenu then
 * overwrites some of the entries, and the activities read the entries by these constants. Static
 * fields also record the current department button and type. Two instance methods launch a phone
 * call or a browser view through another activity, and callers reach them via
 * DealershipActivity.global.
 */
package com.belveza.dealershipmblaguna;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Every data member is static, so the values are shared by all activities for the life of the
 * process, no matter which Globals instance is used.
 */
public class Globals extends Application {
	
	/**
	 * SharedPreferences file name; TirePressure saves the tire pressures in it and MainMenu reads them.
	 */
	public static final String SETTINGS_FILE = "DealerPreferences";
	
		
	/**
	 * DEPARTMENT CHOICE BUTTONS
	 */
	public static final int DEPARTMENT_BLUEBUTTON = 1;
	/**
	 * Button identifiers 1 to 4; they are numbered independently of the department choices below,
	 * even though both lists start at 1.
	 */
	public static final int DEPARTMENT_GRAYBUTTON = 2;
	public static final int DEPARTMENT_GREENBUTTON = 3;
	public static final int DEPARTMENT_REDBUTTON = 4;
	
	/**
	 * DEPARTMENT CHOICES
	 */
	public static final int DEPARTMENT_NEWSALES = 1;
	/**
	 * Department identifiers 1 to 5; nDepartmentType holds one of these values.
	 */
	public static final int DEPARTMENT_PREOWNEDSALES = 2;
	public static final int DEPARTMENT_SERVICE = 3;
	public static final int DEPARTMENT_PARTS = 4;
	public static final int DEPARTMENT_CARWASH = 5;
		
	// **********************************************************
	// DATA FIELDS
	// IMPORTANT USE THESE FOR ARRAY READS. They refer to pos in array
	// **********************************************************
	public static final int	DNAME = 0; 
	/**
	 * Indexes run without gaps from 0 to 69, so the resource array loaded into aDealerInfo needs
	 * at least 70 items or reading SMARTINVENTORY2 throws ArrayIndexOutOfBoundsException.
	 */
	public static final int	DTAGLINE = 1; 
	public static final int	ADDRESS1 = 2; 
	public static final int	ADDRESS2 = 3; 
	public static final int	CITY = 4; 
	public static final int	STATE = 5; 
	public static final int	ZIP = 6; 
	public static final int	PHONE = 7; 
	public static final int	FAX = 8; 
	public static final int	EMAIL = 9; 
	public static final int	WEBSITE = 10; 
	public static final int	MAKEAPPTWEBSITE = 11; 
	public static final int	CONTACTWEBSITE = 12;
	public static final int	TESTIMONIALWEBSITE = 13; 
	public static final int	REPUTATIONWEBSITE = 14; 
	public static final int	HISTORYWEBSITE = 15; 
	public static final int	EMPLOYMENTWEBSITE = 16;
	public static final int	ROADSIDEPHONE = 17;
	public static final int	CARWASHPHONE = 18;
	public static final int	CARWASHDAYS = 19;
	public static final int	CARWASHHOURS = 20;
	public static final int	NEWSALESPHONE = 21;
	public static final int	NEWSALESEMAIL = 22;
	public static final int	NEWSALESINVENTORY = 23;
	public static final int	NEWSALESSPECIALS = 24;
	public static final int	NEWSALESHOURS = 25;
	public static final int	NEWSALESDAYS = 26;
	public static final int	PREOWNEDPHONE = 27;
	public static final int	PREOWNEDEMAIL = 28;
	public static final int	PREOWNEDINVENTORY = 29;
	public static final int	PREOWNEDSPECIALS = 30;
	public static final int	PREOWNEDHOURS = 31;
	public static final int	PREOWNEDDAYS = 32;
	public static final int	SERVICEPHONE = 33;
	public static final int	SERVICEEMAIL = 34;
	public static final int	SERVICEHOURS = 35;
	public static final int	SERVICEDAYS = 36;
	public static final int	SERVICESPECIALS = 37;
	public static final int	PARTSPHONE = 38;
	public static final int	PARTSFAX = 39;
	public static final int	PARTSEMAIL = 40;
	public static final int	PARTSHOURS = 41;
	public static final int	PARTSDAYS = 42;
	public static final int	PARTSSPECIALS = 43;
	public static final int	KBBWEBSITE = 44;
	public static final int	FINANCIALWEBSITE = 45;
	public static final int	LOANWEBSITE =  46;
	/**
	 * For the second dealer list entry, MainMenu copies this entry over both the new and pre-owned
	 * inventory slots; SMARTINVENTORY1 plays the same role for the third.
	 */
	public static final int	SPRINTERINVENTORY1 =  47;
	public static final int	SPRINTERINVENTORY2 =  48;
	public static final int	MISC1 =  49;
	public static final int	MISC2 =  50;
	public static final int	MISC3 =  51;
	public static final int	MISC4 =  52;
	public static final int	MISC5 =  53;
	/**
	 * These four slots do not keep their resource values: MainMenu replaces them with saved tire
	 * pressures, defaulting to 33, 33, 35, 35.
	 */
	public static final int	TP1 =  54;
	public static final int	TP2 =  55;
	public static final int	TP3 =  56;
	public static final int	TP4 =  57;
	public static final int	NEWSLETTER =  58;
	public static final int	FACEBOOK =  59;
	public static final int	TWITTER =  60;
	public static final int	YOUTUBE =  61;
	public static final int	EBAY =  62;
	public static final int YELP = 63;
	public static final int	ABOUTUSWEBSITE =  64;
	public static final int	NOTES =  65;
	public static final int BENEFITSWEBSITE = 66;
	public static final int DIRECTIONSWEBSITE = 67;
	public static final int SMARTINVENTORY1 = 68;
	public static final int SMARTINVENTORY2 = 69;
	
	
	// ======================================================
	// STATIC OBJECTS
	public static String[] aDealerInfo;
	
	// ======================================================
	// Current information choices user has made
	public static int nDepartmentButton = DEPARTMENT_BLUEBUTTON; 
	/**
	 * Start as the blue button and new sales; being static, any change persists across activities
	 * until the process ends.
	 */
	public static int nDepartmentType = DEPARTMENT_NEWSALES;
	
	// ======================================================
	// Phone and Email program launchers
	// ======================================================
	 public void DialPhone(Activity activity, String sNumber) {
		 
		try {
			// ACTION_CALL places the call directly, without the dialer confirmation that
			// ACTION_DIAL would show. For example, "555-0100" becomes the URI tel:555-0100.
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:" + sNumber));
			activity.startActivity(callIntent);
		} catch (ActivityNotFoundException e) {
			
		}
	 }
	 
	 /**
	  * Has no try block, so if no installed app can handle the URI, the ActivityNotFoundException
	  * reaches the caller.
	  */
	 public void OpenWebsite(Activity activity, String website ) {
		    Uri uriUrl = Uri.parse( website );
		    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		    activity.startActivity( launchBrowser );
		}
		
		
	 // COPY THIS METHOD FOR EACH NEW DEALERSHIP
	 // FUNCTION: Loads the dealer into the array
	 public static void LoadDealer1(Activity activity) {
		 // Each call replaces the array with a fresh copy from resources, which discards earlier
		 // overrides such as inventory swaps or tire pressures; that is why MainMenu reloads
		 // before applying its own changes.
		 Globals.aDealerInfo = activity.getResources().getStringArray(R.array.Dearler1);
	 }
	 
}
