/*
 * Builds the eight-row action menu for the current dealer and handles taps on it.
 * CreateNewDataAdapter turns entries of Globals.aDealerInfo into list rows and attaches a click
 * listener that switches on the row position, so the order in which rows are added must match the
 * case numbers. Taps dial, browse through DealershipActivity.global, open other activities, or
 * show the social media dialog. The tire pressure screen is started for a result, and
 * onActivityResult rebuilds the whole adapter so the row text is read again from the array.
 */
package com.belveza.dealershipmblaguna;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

public class MenuChoices extends Activity {
	
	private static final String DEALERIMAGEKEY = "dealerimage";
	private static final String DEALERNAMEKEY = "dealername";
	private static final String DEALERPHONEKEY = "dealerphone";
	private static final String BUTTONTEXTKEY = "buttontext";
	private ArrayList<HashMap<String, Object>> myChoices ;
	/**
	 * Matched by position to the from-keys passed to SimpleAdapter: the image key fills
	 * imgChoiceButton and the text key fills lblButtonText.
	 */
	private int[] viewIds = {R.id.imgChoiceButton,R.id.lblButtonText};
	private SimpleAdapter adapter;
	private Context mContext;
	ListView listChoices;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menuchoices);
		
		listChoices = (ListView)findViewById(R.id.listChoices);

		listChoices.setDivider(null);
		listChoices.setDividerHeight(0);
		
		// Do initial load and display of adapter items
		CreateNewDataAdapter();
		
		// Assigned after the adapter is built, but it is only read in SocialMediaClick, which a
		// tap triggers only after onCreate has returned.
		mContext = this;
		
		
		
	}
	
	/**
	 * Called from onCreate and again from onActivityResult; each call builds a new list, a new
	 * adapter and a new listener from the current aDealerInfo, which must already be loaded or the
	 * first read throws NullPointerException.
	 */
	public void CreateNewDataAdapter() {
		myChoices = new ArrayList<HashMap<String, Object>>();
		
		HashMap<String, Object> hm = new HashMap<String,Object>();
		hm.put(DEALERIMAGEKEY, R.drawable.btnroadside);
		hm.put(BUTTONTEXTKEY,"Tap here to call " + Globals.aDealerInfo[Globals.ROADSIDEPHONE]);
		
		myChoices.add(hm);
		
		HashMap<String, Object> hm1 = new HashMap<String,Object>();
		hm1.put(DEALERIMAGEKEY, R.drawable.btndeptphone);
		hm1.put(BUTTONTEXTKEY,"Tap here to view our departments");
		
		myChoices.add(hm1);
		
		HashMap<String, Object> hm2 = new HashMap<String,Object>();
		hm2.put(DEALERIMAGEKEY, R.drawable.btnemaildealership);
		hm2.put(BUTTONTEXTKEY,"Tap here to email us");
		
		myChoices.add(hm2);
		
		HashMap<String, Object> hm3 = new HashMap<String,Object>();
		hm3.put(DEALERIMAGEKEY, R.drawable.btndealershipdirections);
		hm3.put(BUTTONTEXTKEY,"Get directions from anywhere");
		
		myChoices.add(hm3);
		
		HashMap<String, Object> hm4 = new HashMap<String,Object>();
		hm4.put(DEALERIMAGEKEY, R.drawable.btnsocialmedia);
		hm4.put(BUTTONTEXTKEY,"Visit us on the web");
		
		myChoices.add(hm4);
		
		HashMap<String, Object> hm5 = new HashMap<String,Object>();
		hm5.put(DEALERIMAGEKEY, R.drawable.btnvisitwebsite);
		hm5.put(BUTTONTEXTKEY,Globals.aDealerInfo[Globals.WEBSITE]);
		
		myChoices.add(hm5);
		
		HashMap<String, Object> hm6 = new HashMap<String,Object>();
		hm6.put(DEALERIMAGEKEY, R.drawable.btnphotocabinet);
		hm6.put(BUTTONTEXTKEY,"Take/View important photos");
		
		myChoices.add(hm6);
		
		HashMap<String, Object> hm7 = new HashMap<String,Object>();
		hm7.put(DEALERIMAGEKEY, R.drawable.btntirepressure);
		
		// Joins the four pressures with two spaces each, so the default values give "33  33  35
		// 35".
		hm7.put(BUTTONTEXTKEY,String.format("%1$s  %2$s  %3$s  %4$s", Globals.aDealerInfo[Globals.TP1],Globals.aDealerInfo[Globals.TP2],Globals.aDealerInfo[Globals.TP3],Globals.aDealerInfo[Globals.TP4]));
		
		myChoices.add(hm7);
		
		
		// Create the Adapter
		adapter = new SimpleAdapter(this, myChoices,
				R.layout.list_menuchoices, new String[]{DEALERIMAGEKEY,BUTTONTEXTKEY},
				viewIds);
		
		listChoices.setAdapter(adapter);

		listChoices.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		listChoices.setAdapter(adapter);

		// Do some stuff when a choice is clicked
		listChoices.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						/**
						 * This switch statement is attached to the order the
						 * choices are added above. Order matters
						 */
						switch (position) {
						// Case values are the indexes at which hm through hm7 were added;
						// inserting a row shifts every later case.
						case 0:
							DealershipActivity.global.DialPhone(MenuChoices.this, Globals.aDealerInfo[Globals.ROADSIDEPHONE]);
							break;
						case 1:
							// Go to select Department activity
							Intent menudepartments = new Intent(
									getApplicationContext(), MenuDepartments.class);
							startActivity(menudepartments);
							break;
						case 2:
							// Email Us will just bring up Web input to send email
							DealershipActivity.global.OpenWebsite(MenuChoices.this, Globals.aDealerInfo[Globals.EMAIL]);
							break;
						case 3:
							// Dealer Directions -- just open browser with address in it
							String sDirections = Globals.aDealerInfo[Globals.DIRECTIONSWEBSITE];
							// Decodes twice because the stored value is encoded twice; for
							// example, %2520 becomes %20 after the first pass and a space after
							// the second. The one-argument decode uses the platform default
							// charset.
							sDirections =  URLDecoder.decode(URLDecoder.decode(sDirections)); 
							DealershipActivity.global.OpenWebsite(MenuChoices.this, sDirections);
							break;
						case 4:
							SocialMediaClick();
							break;
						case 5:
							String website = String.format("http://%1$s", Globals.aDealerInfo[Globals.WEBSITE]);
							DealershipActivity.global.OpenWebsite(MenuChoices.this, website);
							break;
						case 6:
							Intent pc = new Intent(getApplicationContext(), PhotoCabinet.class);
							startActivity(pc);
							break;
						case 7:
							Intent tpintent = new Intent(getApplicationContext(), TirePressure.class);
							// Request code 0 is not checked in onActivityResult, which rebuilds
							// the rows whatever result comes back, including a cancel.
							startActivityForResult(tpintent,0);
							break;
						
						}
						
					}

				});
		
	}

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Update the tirepressure field with new data
		// then force a refresh on the adapter
		CreateNewDataAdapter();
		// Notifies the adapter that CreateNewDataAdapter just created and set on the list.
		adapter.notifyDataSetChanged();
		
		
	}
	
	public void SocialMediaClick() {
		
		
		// Builds the dialog on the activity context saved in mContext, which the dialog needs for
		// its window.
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Social Media Choices");
        CharSequence[] choicelist = {"Newsletter","Facebook", "Youtube", "Yelp"};
        
        // -1 means no item starts checked, so every tap is a fresh choice.
        int selected = -1;
        builder.setSingleChoiceItems(choicelist, selected,
                        new DialogInterface.OnClickListener(){
						// which is the index into choicelist, so the case order must follow the
						// labels: Newsletter, Facebook, Youtube, Yelp.
						public void onClick(DialogInterface dialog, int which) {
							
							switch (which) {
							case 0:
								DealershipActivity.global.OpenWebsite(MenuChoices.this, Globals.aDealerInfo[Globals.NEWSLETTER]);
								break;
							case 1:
								DealershipActivity.global.OpenWebsite(MenuChoices.this, Globals.aDealerInfo[Globals.FACEBOOK]);
								break;
							case 2:
								DealershipActivity.global.OpenWebsite(MenuChoices.this, Globals.aDealerInfo[Globals.YOUTUBE]);
								break;
							case 3:
								DealershipActivity.global.OpenWebsite(MenuChoices.this, Globals.aDealerInfo[Globals.YELP]);
								break;
							}
							
						}
                        });

                        
        AlertDialog alert = builder.create();
        alert.show();
		
		
	}
}
