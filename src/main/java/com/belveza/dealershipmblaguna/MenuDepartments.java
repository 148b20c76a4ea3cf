/*
 * Builds the department menu: five rows, each a map of a drawable id, a title and a text taken
 * from Globals.aDealerInfo, which a SimpleAdapter binds to the row layout. Tapping a row stores
 * the chosen department in the shared Globals.nDepartmentType and then opens MenuDetailInfo, which
 * reads that value to pick its own rows. The global must therefore be set before startActivity.
 * The car wash row shows its text in a long toast instead and opens nothing.
 */
package com.belveza.dealershipmblaguna;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuDepartments extends Activity {
	
	ListView listDepartments;
	
	/**
	 * The order of rows added to this list is the position the click listener switches on, so
	 * reordering rows changes which department a tap selects.
	 */
	private ArrayList<HashMap<String, Object>> myDepartments;
	
	//----define SimpleAdapter objects for title and subtitle----//
	private SimpleAdapter adapter;
	private int[] viewIds={R.id.imgDeptButton, R.id.lblDeptTitle,
			R.id.lblDeptData };
	private static final String DEALERIMAGEKEY="dealerimagekey";
	private static final String DEPTTITLEKEY="depttitletext";  
	private static final String DEPTDATAKEY="deptdatatext";
	/**
	 * Keys and viewIds pair by index: the drawable id fills imgDeptButton, the title fills
	 * lblDeptTitle and the department text fills lblDeptData.
	 */
	private String[] aKeys=new String[]{DEALERIMAGEKEY, DEPTTITLEKEY,DEPTDATAKEY};
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menudepartments);
        
      //---Get the listview handle---//
        listDepartments = (ListView) findViewById(R.id.listDepartments);
        
      //----create the ArrayList for the listview items----//
    	myDepartments=new ArrayList<HashMap<String,Object>>();
    	
    	// Dropping the divider and setting its height to zero leaves no gap line between the
    	// button rows.
    	listDepartments.setDivider(null);
    	listDepartments.setDividerHeight(0);
    	// A fresh map is created for every row because the list keeps a reference to each one;
    	// refilling a single map would make every row show the last values.
    	HashMap<String,Object> hm ;
    	
    	//------ Add each department to the list view ---//
    	hm=new HashMap<String,Object>();
        hm.put(DEALERIMAGEKEY, R.drawable.btndeptblue);
        hm.put(DEPTTITLEKEY, "New Sales");
        hm.put(DEPTDATAKEY, Globals.aDealerInfo[Globals.NEWSALESDAYS]);
        myDepartments.add(hm);
        
        hm=new HashMap<String,Object>();
        hm.put(DEALERIMAGEKEY, R.drawable.btndeptgray);
        hm.put(DEPTTITLEKEY, "Pre-owned Sales");
        hm.put(DEPTDATAKEY, Globals.aDealerInfo[Globals.PREOWNEDDAYS]);
        myDepartments.add(hm);
        
        hm=new HashMap<String,Object>();
        hm.put(DEALERIMAGEKEY, R.drawable.btndeptgreen);
        hm.put(DEPTTITLEKEY, "Service");
        hm.put(DEPTDATAKEY, Globals.aDealerInfo[Globals.SERVICEDAYS]);
        myDepartments.add(hm);
        
        hm=new HashMap<String,Object>();
        hm.put(DEALERIMAGEKEY, R.drawable.btndeptred);
        hm.put(DEPTTITLEKEY, "Parts");
        hm.put(DEPTDATAKEY, Globals.aDealerInfo[Globals.PARTSDAYS]);
        myDepartments.add(hm);
        
        hm=new HashMap<String,Object>();
        hm.put(DEALERIMAGEKEY, R.drawable.btndeptgray);
        hm.put(DEPTTITLEKEY, "Car Wash");
        // CARWASHDAYS is the same text that the Car Wash toast shows when the row is tapped.
        hm.put(DEPTDATAKEY, Globals.aDealerInfo[Globals.CARWASHDAYS]);
        myDepartments.add(hm);
        
        //-----link ListControl with ArrayList via SimpleAdapter-----//
        adapter=new SimpleAdapter(this, myDepartments, R.layout.list_menudepartments, aKeys, viewIds);        
        listDepartments.setAdapter(adapter);
        listDepartments.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listDepartments.setAdapter(adapter);
        listDepartments.setOnItemClickListener(new AdapterView.OnItemClickListener(){  
		    @Override
		    public void onItemClick(AdapterView<?> parent, View view,
		            int position, long id)
		    {
		    	// Positions 0 to 3 become the department types that MenuDetailInfo reads.
		    	// DEPARTMENT_CARWASH is never set here.
		    	switch (position) {
					case 0: // new sales
							Globals.nDepartmentType = Globals.DEPARTMENT_NEWSALES;
							break ;
					case 1: // pre-owned sales
						Globals.nDepartmentType = Globals.DEPARTMENT_PREOWNEDSALES;
						break;
					case 2: // service 
						Globals.nDepartmentType = Globals.DEPARTMENT_SERVICE;
						break;
					case 3: // parts
						Globals.nDepartmentType = Globals.DEPARTMENT_PARTS;
						break;
					// Returning here skips the intent below, so the car wash row never reaches
					// MenuDetailInfo.
					case 4: // car wash
						Toast.makeText(getApplicationContext(), Globals.aDealerInfo[Globals.CARWASHDAYS], Toast.LENGTH_LONG).show();
						return;					
				}
		    	// Only positions 0 to 3 get this far, each after setting nDepartmentType.
		    	Intent menudetailinfointent = new Intent(getApplicationContext() ,MenuDetailInfo.class);
    			startActivity(menudetailinfointent);
		    }});
    }
}
