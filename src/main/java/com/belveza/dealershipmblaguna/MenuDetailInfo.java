package com.belveza.dealershipmblaguna;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the actions for the department chosen in MenuDepartments, driven by the shared
 * Globals.nDepartmentType rather than intent extras.
 */
public class MenuDetailInfo extends Activity {
	
	ListView listMenuDetailChoices;
	
	private ArrayList<HashMap<String, Object>> myMenuDetailChoices;
	
	//----define SimpleAdapter objects for title and subtitle----//
	private SimpleAdapter adapter;
	/**
	 * Ids line up by position with the key array passed to the adapter: image, phone icon, title,
	 * data.
	 */
	private int[] viewIds={R.id.imgDeptDetailButton, R.id.imgPhoneIconDetail,
			R.id.lblDeptDetailsTitle, R.id.lblDeptDetailsData };
	private static final String DEALERIMAGEKEY="dealerimage";
	private static final String DEALERPHONEICONKEY="dealerphoneiconkey";
	private static final String BUTTONTITLEKEY="buttontitlekey";  
	private static final String BUTTONDATAKEY="buttondatakey";
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menudetailinfo);
        
      //---Get the listview handle---//
        listMenuDetailChoices = (ListView) findViewById(R.id.listDepartmentsDetails);
        listMenuDetailChoices.setDivider(null);
        listMenuDetailChoices.setDividerHeight(0);
        // The list is built once here, so a later change to Globals.nDepartmentType does not show
        // until the activity is created again.
        CreateNewDataAdapter();
	} 
	    /**
	     * Builds one row per action for the current department type. Any other type gives an empty
	     * list.
	     */
	    public void CreateNewDataAdapter() {

    	//----create the ArrayList for the listview items----//
    	myMenuDetailChoices=new ArrayList<HashMap<String,Object>>();

    	HashMap<String,Object> hm ;
    	
    	/* text options:
    	 * new sales
    	 * 		call (sales dept phone)
    	 * 		view inventory (dealer web site inventory page)
    	 * used sales
    	 * 		call (sales dept phone)
    	 * 		view inventory (dealer web site inventory page)
    	 * 		view specials page
    	 * service
    	 * 		call (service dept phone)
    	 * 		schedule appointment (web site page)
    	 * 		service specials
    	 * parts
    	 * 		call (parts dept phone)
    	 *  	order parts
    	 * car wash
    	 * 		show car wash info message
    	 */
    	
    	if (Globals.nDepartmentType == Globals.DEPARTMENT_NEWSALES) { // new sales
    		hm=new HashMap<String,Object>();
    		hm.put(DEALERIMAGEKEY, R.drawable.btndeptblue);
    		hm.put(DEALERPHONEICONKEY, R.drawable.phone);
    		hm.put(BUTTONTITLEKEY, "Call");
    		// The same index is dialed on click, so the shown number and the dialed number stay
    		// the same.
    		hm.put(BUTTONDATAKEY, Globals.aDealerInfo[Globals.NEWSALESPHONE]); // sales dept phone
    		myMenuDetailChoices.add(hm);
    		
    		hm=new HashMap<String,Object>();
    		hm.put(DEALERIMAGEKEY, R.drawable.btndeptblue);
    		hm.put(DEALERPHONEICONKEY, R.drawable.btnblank);
    		hm.put(BUTTONTITLEKEY, "Inventory");
    		hm.put(BUTTONDATAKEY, "Tap here to view");
    		myMenuDetailChoices.add(hm);
    	}
    	
    	if (Globals.nDepartmentType == Globals.DEPARTMENT_PREOWNEDSALES) { // pre-owned sales
    		hm=new HashMap<String,Object>();
    		hm.put(DEALERIMAGEKEY, R.drawable.btndeptgray);
    		hm.put(DEALERPHONEICONKEY, R.drawable.phone);
    		hm.put(BUTTONTITLEKEY, "Call");
    		hm.put(BUTTONDATAKEY, Globals.aDealerInfo[Globals.PREOWNEDPHONE]); // used veh sales phone
    		myMenuDetailChoices.add(hm);
    		
    		hm=new HashMap<String,Object>();
    		hm.put(DEALERIMAGEKEY, R.drawable.btndeptgray);
    		hm.put(DEALERPHONEICONKEY, R.drawable.btnblank);
    		hm.put(BUTTONTITLEKEY, "Inventory");
    		hm.put(BUTTONDATAKEY, "Tap here to view");
    		myMenuDetailChoices.add(hm);
    		
    		hm=new HashMap<String,Object>();
    		hm.put(DEALERIMAGEKEY, R.drawable.btndeptgray);
    		hm.put(DEALERPHONEICONKEY, R.drawable.btnblank);
    		hm.put(BUTTONTITLEKEY, "Specials");
    		hm.put(BUTTONDATAKEY, "Tap here to view");
    		myMenuDetailChoices.add(hm);
    	}
    	if (Globals.nDepartmentType == Globals.DEPARTMENT_SERVICE) { // service
    		hm=new HashMap<String,Object>();
    		hm.put(DEALERIMAGEKEY, R.drawable.btndeptgreen);
    		hm.put(DEALERPHONEICONKEY, R.drawable.phone);
    		hm.put(BUTTONTITLEKEY, "Call");
    		hm.put(BUTTONDATAKEY, Globals.aDealerInfo[Globals.SERVICEPHONE]); // service dept phone
    		myMenuDetailChoices.add(hm);
    		
    		hm=new HashMap<String,Object>();
    		hm.put(DEALERIMAGEKEY, R.drawable.btndeptgreen);
    		hm.put(DEALERPHONEICONKEY, R.drawable.btnblank);
    		hm.put(BUTTONTITLEKEY, "Schedule Appointment");
    		hm.put(BUTTONDATAKEY, "Tap here to view");
    		myMenuDetailChoices.add(hm);
    		
    		hm=new HashMap<String,Object>();
    		hm.put(DEALERIMAGEKEY, R.drawable.btndeptgreen);
    		hm.put(DEALERPHONEICONKEY, R.drawable.btnblank);
    		hm.put(BUTTONTITLEKEY, "Service Specials");
    		hm.put(BUTTONDATAKEY, "Tap here to view");
    		myMenuDetailChoices.add(hm);
    	}
    	if (Globals.nDepartmentType == Globals.DEPARTMENT_PARTS) { // parts
    		hm=new HashMap<String,Object>();
    		hm.put(DEALERIMAGEKEY, R.drawable.btndeptred);
    		hm.put(DEALERPHONEICONKEY, R.drawable.phone);
    		hm.put(BUTTONTITLEKEY, "Call");
    		hm.put(BUTTONDATAKEY, Globals.aDealerInfo[Globals.PARTSPHONE]); // parts dept phone
    		myMenuDetailChoices.add(hm);
    		
    		hm=new HashMap<String,Object>();
    		hm.put(DEALERIMAGEKEY, R.drawable.btndeptred);
    		hm.put(DEALERPHONEICONKEY, R.drawable.btnblank);
    		hm.put(BUTTONTITLEKEY, "Order Parts");
    		// This row shows no subtitle text, unlike the other link rows.
    		hm.put(BUTTONDATAKEY, "");
    		myMenuDetailChoices.add(hm);
    	}
    	if (Globals.nDepartmentType == Globals.DEPARTMENT_CARWASH) { // car wash
    		hm=new HashMap<String,Object>();
    		hm.put(DEALERIMAGEKEY, R.drawable.btndeptgray);
    		hm.put(DEALERPHONEICONKEY, R.drawable.btnblank);
    		hm.put(BUTTONTITLEKEY, "Car Wash");
    		hm.put(BUTTONDATAKEY, Globals.aDealerInfo[Globals.CARWASHDAYS]);
    		myMenuDetailChoices.add(hm);
    	}
         
    	
        //-----link ListControl with ArrayList via SimpleAdapter-----//
    	adapter=new SimpleAdapter(this, 
        		myMenuDetailChoices, 
        		R.layout.list_menudetailinfo, 
        		new String[] {DEALERIMAGEKEY, DEALERPHONEICONKEY, BUTTONTITLEKEY, BUTTONDATAKEY}, 
        		viewIds);
    	
        listMenuDetailChoices.setAdapter(adapter);
        listMenuDetailChoices.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listMenuDetailChoices.setAdapter(adapter);

        listMenuDetailChoices.setOnItemClickListener(new AdapterView.OnItemClickListener(){
		    @Override
		    public void onItemClick(AdapterView<?> parent, View view,
		            int position, long id)
		    {   	
		    	// Each outer case must list the same positions as the rows built for that type. A
		    	// position with no case does nothing.
		    	switch(Globals.nDepartmentType)
		    	{
			    	case Globals.DEPARTMENT_NEWSALES:
			    		switch (position) {
							case 0: // New Sales - Call
								// The phone and website actions run through the shared instance on
								// DealershipActivity, with this activity as the context.
								DealershipActivity.global.DialPhone(MenuDetailInfo.this, Globals.aDealerInfo[Globals.NEWSALESPHONE]);
								//------ Call dept phone ----//
								break;
							case 1: // New Sales - Inventory
								DealershipActivity.global.OpenWebsite(MenuDetailInfo.this, Globals.aDealerInfo[Globals.NEWSALESINVENTORY]);
								//----- View inventory web page ----//
								break;
							
			    		}
			    		break;
			    	case Globals.DEPARTMENT_PREOWNEDSALES:
			    		switch (position) {
						case 0: // Pre-owned Sales - Call
							DealershipActivity.global.DialPhone(MenuDetailInfo.this, Globals.aDealerInfo[Globals.PREOWNEDPHONE]);
							//------ Call dept phone ----//
							break;
						case 1: // Pre-owned Sales - Inventory
							DealershipActivity.global.OpenWebsite(MenuDetailInfo.this, Globals.aDealerInfo[Globals.PREOWNEDINVENTORY]);
							//----- View inventory web page ----//
							break;
						case 2: // Pre-owned Sales - Specials
							DealershipActivity.global.OpenWebsite(MenuDetailInfo.this, Globals.aDealerInfo[Globals.PREOWNEDSPECIALS]);
							//----- View specials web page ----//
							break;
		    			}
			    		break;			    		
			    	case Globals.DEPARTMENT_SERVICE:
			    		switch (position) {
						case 0: // Service - Call
							DealershipActivity.global.DialPhone(MenuDetailInfo.this, Globals.aDealerInfo[Globals.SERVICEPHONE]);
							//------ Call dept phone ----//
							break;
						case 1: // Service - Schedule   Appointment
							// Schedule Appointment opens the dealer's MAKEAPPTWEBSITE link, not a SERVICE one.
							DealershipActivity.global.OpenWebsite(MenuDetailInfo.this, Globals.aDealerInfo[Globals.MAKEAPPTWEBSITE]);
							//----- Schedule Appointment web page ----//
							break;
						case 2: // Service Specials
							DealershipActivity.global.OpenWebsite(MenuDetailInfo.this, Globals.aDealerInfo[Globals.SERVICESPECIALS]);
							//----- View Service Specials web page ----//
							break;
		    			}
			    		break;			    		
				    case Globals.DEPARTMENT_PARTS:
				    	switch (position) {
							case 0: // parts - Call
								DealershipActivity.global.DialPhone(MenuDetailInfo.this, Globals.aDealerInfo[Globals.PARTSPHONE]);
								//------ Call dept phone ----//
								break;
							case 1: // parts - order parts
								DealershipActivity.global.OpenWebsite(MenuDetailInfo.this, Globals.aDealerInfo[Globals.PARTSSPECIALS]);
								//----- View Parts order web page ----//
								break;
			    		}
			    		break;
			    	case Globals.DEPARTMENT_CARWASH:
						// Car wash has one row, so any tap shows the car wash text.
						Toast.makeText(getApplicationContext(), Globals.aDealerInfo[Globals.CARWASHDAYS], Toast.LENGTH_LONG).show();
						//-----Car Wash info ----//
						break;
						
				} // end of switch
			} });
    }    
}
