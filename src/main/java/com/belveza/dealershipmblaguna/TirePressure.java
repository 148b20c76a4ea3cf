/*
 * Lets the user edit four tire pressure values through a numeric dialog and persists them.
 * onCreate labels each button from the global array, and each button's click handler calls
 * ShowGetTP with its number, which stores that number in tpbutton and opens an input dialog. On Ok
 * the entered text is set on the button labels, then SaveTP reads those labels back and writes
 * them to both SharedPreferences and the global array.
 */
package com.belveza.dealershipmblaguna;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Screen for four tire pressure values; each button shows one value, kept in Globals.aDealerInfo
 * slots TP1 to TP4 and stored under keys of the same names.
 */
public class TirePressure extends Activity {
	
	Button btntp1, btntp2, btntp3, btntp4;
	/**
	 * Remembers which button opened the latest dialog; the Ok listener reads this field at click
	 * time rather than the ntp argument.
	 */
	int tpbutton = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tirepressure);
		
		btntp1 = (Button)findViewById(R.id.btnTP1); btntp2 = (Button)findViewById(R.id.btnTP2);
		btntp3 = (Button)findViewById(R.id.btnTP3); btntp4 = (Button)findViewById(R.id.btnTP4);
		// Labels come from the in-memory array, not from the stored preferences.
		btntp1.setText(Globals.aDealerInfo[Globals.TP1]); btntp2.setText(Globals.aDealerInfo[Globals.TP2]);
		btntp3.setText(Globals.aDealerInfo[Globals.TP3]); btntp4.setText(Globals.aDealerInfo[Globals.TP4]);
	}
	
	public void ShowGetTP(int ntp){
		tpbutton = ntp;
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText input = new EditText(this);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Together with the number input type, this limits entry to at most three digits, e.g.
		// "325"; an empty entry is still accepted and saved as "".
		input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3)} );
		alert.setView(input);
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {				
				String value = input.getText().toString().trim();
				// setting button 1 or 3 also sets its paired button
				if (tpbutton == 1){
					btntp1.setText(value);
					btntp2.setText(value);
				}
				if (tpbutton == 2){btntp2.setText(value);}
				if (tpbutton == 3){
					btntp3.setText(value);
					btntp4.setText(value);
				}
				if (tpbutton == 4){btntp4.setText(value);}
				// SaveTP reads the value back from the button text, so it must run after the
				// setText calls above.
				SaveTP(tpbutton);
			}
		});
		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
			 dialog.cancel();
			}
		});
		alert.show();
		// Focus is requested after show so the field is ready for typing once the dialog is up.
		input.setFocusable(true);
		input.requestFocus();
	}
	
	/**
	 * Each handler takes a View, matching the signature Android uses for layout onClick handlers.
	 */
	public void TP1Click(View v){
		ShowGetTP(1);
	}
	public void TP2Click(View v){
		ShowGetTP(2);
	}
	public void TP3Click(View v){
		ShowGetTP(3);
	}
	public void TP4Click(View v){
		ShowGetTP(4);
	}
	
	/**
	 * Keeps the preference and the Globals slot in step; for ntp 1, entering 32 stores "32" under
	 * TP1 and TP2. Any ntp outside 1 to 4 writes nothing but still commits.
	 */
	public void SaveTP(int ntp){
		SharedPreferences settings = getSharedPreferences(Globals.SETTINGS_FILE, MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = settings.edit();
		String newtp;
		if (ntp == 1){
			newtp = btntp1.getText().toString();
			prefEditor.putString("TP1", newtp); Globals.aDealerInfo[Globals.TP1] = newtp;
			prefEditor.putString("TP2", newtp); Globals.aDealerInfo[Globals.TP2] = newtp;
		}
		if (ntp == 2){
			newtp = btntp2.getText().toString();
			prefEditor.putString("TP2", newtp); Globals.aDealerInfo[Globals.TP2] = newtp;
		}
		if (ntp == 3){
			newtp = btntp3.getText().toString();
			prefEditor.putString("TP3", newtp); Globals.aDealerInfo[Globals.TP3] = newtp;
			prefEditor.putString("TP4", newtp); Globals.aDealerInfo[Globals.TP4] = newtp;
		}
		if (ntp == 4){
			newtp = btntp4.getText().toString();
			prefEditor.putString("TP4", newtp); Globals.aDealerInfo[Globals.TP4] = newtp;
		}
		// commit writes synchronously and returns a success flag, which is ignored here.
		prefEditor.commit();
	}
	
}
