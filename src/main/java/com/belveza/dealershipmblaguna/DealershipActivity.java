/*
 * Runs the splash screen: five stars fade in one after another, a sparkle spins, and then the
 * activity opens MainMenu and finishes itself. onCreate starts StartStarAnimation, whose timer
 * fades in star nStar on each tick; when that timer finishes it reveals the sparkle and chains
 * into StartCountDownTimer, and that timer's finish calls GoToMainMenu. bStopAnimation is set in
 * onPause and cleared in onRestart, so a user who leaves mid-sequence is not pulled into the menu,
 * and coming back restarts the sequence from star one. The static global instance created here is
 * what other screens use to dial and browse.
 */
package com.belveza.dealershipmblaguna;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class DealershipActivity extends Activity {
    
	/**
	 * Null until onCreate runs here; AboutPage and MenuChoices call DialPhone and OpenWebsite
	 * through it, so those screens depend on this activity having been created in the same
	 * process.
	 */
	public static Globals global;
	ImageView imgStar1;
	ImageView imgStar2;
	ImageView imgStar3;
	ImageView imgStar4;
	ImageView imgStar5;
	ImageView imgSparkle;
	ImageView imgDealerTag;
	
	/**
	 * Next star to fade in, counting 1 to 5; onTick increments it past 5, where no switch case
	 * matches, and onRestart resets it to 1.
	 */
	int nStar = 1;
	/**
	 * Lets a timer that finishes while the activity is paused skip the navigation instead of
	 * launching MainMenu in the background.
	 */
	boolean bStopAnimation = false;
	/**
	 * The star or one-second timer now running; onRestart cancels it before replaying.
	 */
	CountDownTimer timer;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
       
        
        global = new Globals();
        
        imgStar1 = (ImageView)findViewById(R.id.imgStar1);
        imgStar2 = (ImageView)findViewById(R.id.imgStar2);
        imgStar3 = (ImageView)findViewById(R.id.imgStar3);
        imgStar4 = (ImageView)findViewById(R.id.imgStar4);
        imgStar5 = (ImageView)findViewById(R.id.imgStar5);
        imgSparkle = (ImageView)findViewById(R.id.imgSparkle);
        imgDealerTag = (ImageView)findViewById(R.id.imageView4);
        
        // setAlpha(int) takes 0 to 255, so 150 leaves the tag about 59% opaque.
        imgDealerTag.setAlpha(150);
        // Each star gets full image alpha; the AlphaAnimation started on each tick animates it
        // from invisible up to that level.
        ShowStarsAlpha(true);
        // The sparkle rotates from the start but stays invisible until the star timer's onFinish
        // sets its alpha to 255.
        imgSparkle.setAlpha(0);
      
        // Start the First Star
        StartStarAnimation();
        
        // Rotate Sparkle
        RotateView(imgSparkle);
        
    }
    
    private void RotateView(View v) {
    	 
    	// This constructor takes the pivot in absolute pixels, so the sparkle turns about the
    	// point (33, 33) of its own view, not necessarily its centre.
    	RotateAnimation anim = new RotateAnimation(0f, 360f, 33f, 33f);
    	anim.setInterpolator(new LinearInterpolator());
    	// An infinite repeat with a linear interpolator gives a steady rate of one full turn every
    	// 3.5 seconds with no pause between turns.
    	anim.setRepeatCount(Animation.INFINITE);
    	anim.setDuration(3500);
    	v.startAnimation(anim);
    	
    }
    
    
    private void ShowStars(boolean tf) {
    	int i = View.VISIBLE;
    	
    	if(!tf) i = View.GONE;
    	imgStar1.setVisibility(i);
    	imgStar2.setVisibility(i);
    	imgStar3.setVisibility(i);
    	imgStar4.setVisibility(i);
    	imgStar5.setVisibility(i);
    }
    
    @SuppressWarnings("deprecation")
	private void ShowStarsAlpha(boolean tf) {
    	int i = 255;
    	
    	if(!tf) i = 0;
    	imgStar1.setAlpha(i);
    	imgStar2.setAlpha(i);
    	imgStar3.setAlpha(i);
    	imgStar4.setAlpha(i);
    	imgStar5.setAlpha(i);
    }
    
    
    private void MoveSparkle() {
    	
    	AnimationSet animSet = new AnimationSet(true);
    	TranslateAnimation anim = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 150.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -200);
    	anim.setInterpolator(new DecelerateInterpolator()); 
    	anim.setDuration(400);
    	
    	RotateAnimation ranim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    	ranim.setDuration(400);
    	ranim.setInterpolator(new DecelerateInterpolator());
    	
    	animSet.addAnimation(ranim);
    	animSet.addAnimation(anim);
    	
    	imgSparkle.startAnimation(animSet);
    }
    
    private void StartStarAnimation() {
    	
    	// Runs for 3000 ms with a tick every 500 ms, and each fade lasts 1000 ms, so the fades
    	// overlap: star 2 starts when star 1 is about half visible.
    	timer = new CountDownTimer(3000, 500) {
    		
    		public void onTick(long millisUntilFinished) { 
    			
    			  Animation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
    			  fadeAnim.setDuration(1000);
    			  
    			  switch(nStar) {
    			  case 1:
    				  imgStar1.startAnimation(fadeAnim);
    				  break;
    			  case 2:
    				  imgStar2.startAnimation(fadeAnim);
    				  break;
    			  case 3:
    				  imgStar3.startAnimation(fadeAnim);
    				  break;
    			  case 4:
    				  imgStar4.startAnimation(fadeAnim);
    				  break;
    			  case 5:
    				  imgStar5.startAnimation(fadeAnim);
    				  break;
    			  }
    		  // Keeps counting after star 5, so any further ticks fall through the switch and do
    		  // nothing.
    		  nStar++;	  
    			
    		 }
    		                      
    		 public void onFinish() {
    			
    			 
    			 // The star phase is over, so the sparkle becomes visible, and one more second
    			 // passes before navigation.
    			 imgSparkle.setAlpha(255);
    			 StartCountDownTimer();
    		 }
    		}.start();
    }

    @Override
    protected void onPause() {
    	super.onPause();
    	
    	// The timers keep running after a pause; only the flag checked in GoToMainMenu stops the
    	// jump to the menu.
    	bStopAnimation = true;
    	
    }
    
    @SuppressWarnings("deprecation")
	@Override
    protected void onRestart() {
    	super.onRestart();
    	
    	// Returning to a splash left midway replays it in full and navigates again.
    	timer.cancel();
    	bStopAnimation = false;
    	nStar = 1;
    	ShowStarsAlpha(true);
         imgSparkle.setAlpha(0);
       
         // Start the First Star
         StartStarAnimation();
    	
    }
    
    private void GoToMainMenu() {
    	// finish() removes the splash from the back stack, so pressing Back in MainMenu does not
    	// return here.
    	if(!bStopAnimation) {
    	
	        Intent mm = new Intent(getApplicationContext(), MainMenu.class);
	        startActivity(mm);
	        finish();
    	}
    }
    
  public void StartCountDownTimer() {
	  // A single 1000 ms period means onTick has no work to do; only onFinish matters. The timer
	  // is kept in the field so onRestart can cancel it.
	  timer = new CountDownTimer(1000, 1000) {

	
		public void onTick(long millisUntilFinished) {
			        
		     
		 }
		 
		public void onFinish() {
			// Clears any star animation still attached before the activity leaves.
			imgStar1.setAnimation(null);
			imgStar2.setAnimation(null);
			imgStar3.setAnimation(null);
			imgStar4.setAnimation(null);
			imgStar5.setAnimation(null);
			
			GoToMainMenu();
			 
			
		}
   	 }.start();
  }
}
