package com.belveza.dealershipmblaguna;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class MainMenu extends Activity {
	
	private static final String DEALERIMAGEKEY = "dealerimage";
	private static final String DEALERPHONEKEY = "dealerphone";
	private ArrayList<HashMap<String, Object>> myDealers;
	/**
	 * View id receiving the DEALERIMAGEKEY value in each row.
	 */
	private int[] viewIds = {R.id.imgDealerListButton};
	private SimpleAdapter adapter;
	
	ListView listDealers;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		
		listDealers = (ListView)findViewById(R.id.listDealers);

		

		// Set up data for the new List Adapater
		myDealers = new ArrayList<HashMap<String, Object>>();
		// Both are cleared so rows touch with no gap.
		listDealers.setDivider(null);
		listDealers.setDividerHeight(0);
		
		//
		// Add the Dealers
		// NOTE: *****************************************************
		// THE ORDER THE DEALERS ARE ADDED HERE IS THE ORDER THEY WILL
		// SHOW IN THE LIST. This needs to match the other places like
		// in the OnClickListener --> SWITCH(). Adding them in the order
		// listed here will populate the switch and match the buttons.
		//
		HashMap<String, Object> hm = new HashMap<String,Object>();
		
		// The list position of each map decides which LoadDealerInfo case runs.
		hm.put(DEALERIMAGEKEY, R.drawable.btndealerlist1);
		
		myDealers.add(hm);
		
		HashMap<String, Object> hm1 = new HashMap<String,Object>();
				
		hm1.put(DEALERIMAGEKEY, R.drawable.btndealerlist2);
		
		
		myDealers.add(hm1);
		
		HashMap<String, Object> hm2 = new HashMap<String,Object>();
		
		hm2.put(DEALERIMAGEKEY, R.drawable.btndealerlist3);
		
		
		myDealers.add(hm2);

		// Create the Adapter
		adapter = new SimpleAdapter(this, myDealers,
				R.layout.list_vehicles, new String[]{DEALERIMAGEKEY},
				viewIds);
		
		listDealers.setAdapter(adapter);

		listDealers.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		listDealers.setAdapter(adapter);

		// Do some stuff when a choice is clicked
		listDealers
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						/**
						 * This switch statement is attached to the order the
						 * dealers are added above. Order matters
						 */
						switch (position) {
						// Positions other than 0 to 2 load nothing yet still open MenuChoices.
						case 0:
							LoadDealerInfo(0);
							break;
						case 1:
							LoadDealerInfo(1);
							break;
						case 2:
							LoadDealerInfo(2);
							break;
						
						}
						
						// Go to the menuchoices activity
						
						Intent menuchoiceactivity = new Intent(
								getApplicationContext(), MenuChoices.class);
						startActivity(menuchoiceactivity);

					}

				});
		
	}
	
	/**
	 * All three dealers share one resource; 1 and 2 only change which inventory link the sales
	 * pages use.
	 */
	public void LoadDealerInfo(int nDealer) {
		
		if(nDealer==0) {
			Globals.LoadDealer1(this);
		}
		if(nDealer==1) {
			Globals.LoadDealer1(this);
			// Copies the value at index 47 into both inventory slots, 23 and 29.
			Globals.aDealerInfo[Globals.NEWSALESINVENTORY] = Globals.aDealerInfo[Globals.SPRINTERINVENTORY1];
			Globals.aDealerInfo[Globals.PREOWNEDINVENTORY] = Globals.aDealerInfo[Globals.SPRINTERINVENTORY1];
		}
		if(nDealer==2) {
			Globals.LoadDealer1(this);
			Globals.aDealerInfo[Globals.NEWSALESINVENTORY] = Globals.aDealerInfo[Globals.SMARTINVENTORY1];
			Globals.aDealerInfo[Globals.PREOWNEDINVENTORY] = Globals.aDealerInfo[Globals.SMARTINVENTORY1];
		}
		
		// Load the saved TirePressure values
		SharedPreferences settings = getSharedPreferences(Globals.SETTINGS_FILE, MODE_PRIVATE);
		Globals.aDealerInfo[Globals.TP1] = settings.getString("TP1","33");
		Globals.aDealerInfo[Globals.TP2] = settings.getString("TP2","33");
		Globals.aDealerInfo[Globals.TP3] = settings.getString("TP3","35");
		Globals.aDealerInfo[Globals.TP4] = settings.getString("TP4","35");
		
	}
    
	
	public void AboutClick(View v) {
		
		// Just in case things got goofy
		if(Globals.aDealerInfo==null) Globals.LoadDealer1(this);
		
		// Go to the About Page
		Intent aboutintent = new Intent(getApplicationContext(), AboutPage.class);
		startActivity(aboutintent);
		
	}
}
